// Stand-in.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface EntityDeathEvent{
	/**
	 * Player here, whereas Bukkit's EntityDeathEvent returns LivingEntity.
	 */
	Player getEntity();
	List<ItemStack> getDrops();
}
