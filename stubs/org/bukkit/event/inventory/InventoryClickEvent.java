// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public interface InventoryClickEvent{
	/**
	 * Player here, whereas Bukkit returns HumanEntity.
	 */
	Player getWhoClicked();
	void setCancelled(boolean c);
}
