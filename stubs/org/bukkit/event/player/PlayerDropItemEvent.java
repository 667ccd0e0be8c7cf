// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public interface PlayerDropItemEvent{
	Player getPlayer();
	void setCancelled(boolean c);
}
