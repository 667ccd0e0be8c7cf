// Stand-in.
package org.bukkit;

public enum Material{
	AIR, DIAMOND_HOE;

	/**
	 * Unknown names throw here, whereas Bukkit returns null.
	 */
	public static Material getMaterial(String n){ return valueOf(n); }
}
