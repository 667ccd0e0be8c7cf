// Stand-in: a task run on ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable{
	public long wait, period;

	/**
	 * A delay of 0 never runs here, whereas Bukkit runs it.
	 */
	public void runTaskTimer(JavaPlugin p, long d, long t){
		wait = d;
		period = t;
		Bukkit.tasks.add(this);
	}
}
