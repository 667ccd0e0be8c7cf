// Stand-in, also the plugin manager.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public interface Server{
	Server getPluginManager();
	Collection<Player> getOnlinePlayers();
	void registerEvents(Listener l, JavaPlugin p);
	/**
	 * Ignores n, unlike Bukkit, which returns null for unknown names.
	 */
	JavaPlugin getPlugin(String n);
}
