// Stand-in.
package org.bukkit;

public interface World{
	String getName();
	/**
	 * Locations are Object here, not Bukkit's Location.
	 */
	void playSound(Object l, Sound s, float v, float p);
	void playEffect(Object l, Effect e, int d);
}
