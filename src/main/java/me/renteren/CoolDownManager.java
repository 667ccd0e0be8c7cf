/*
 * Each run lowers by one every online player's entry in the plugin's shared cooldowns map, which
 * is keyed by player name.
 */
package me.renteren;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class CoolDownManager extends BukkitRunnable{

	Main plugin;

	public CoolDownManager(Main plugin){
		this.plugin = plugin;
	}
	@Override
	public void run(){
		// Counts each online player's value down to 0; a player with none gets 0.
		for(Player p : Bukkit.getServer().getOnlinePlayers()){
			Integer c = plugin.cooldowns.get(p.getName());
			// Negative values also become 0 here.
			plugin.cooldowns.put(p.getName(), c == null || c < 1 ? 0 : c - 1);
		}
	}
}
