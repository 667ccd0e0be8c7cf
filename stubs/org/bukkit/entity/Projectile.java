// Stand-in.
package org.bukkit.entity;

import org.bukkit.World;

public interface Projectile{
	World getWorld();
	/**
	 * Returns Object here, whereas Bukkit returns Location.
	 */
	Object getLocation();
}
