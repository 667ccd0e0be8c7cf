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
		// Counts every online player's remaining value down by one, never below 0; a player with no value yet gets 0.
		for(Player p : Bukkit.getServer().getOnlinePlayers()){
			Integer c = plugin.cooldown1.get(p.getName());
			plugin.cooldown1.put(p.getName(), c == null || c < 1 ? 0 : c - 1);
		}
	}
}
