// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public interface ProjectileHitEvent{ Projectile getEntity(); }
