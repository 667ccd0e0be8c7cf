// Stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	Material t;
	Map<String, Object> m = new HashMap<>();

	/**
	 * Ignores the amount n, which Bukkit stores.
	 */
	public ItemStack(Material t, int n){ this.t = t; }
	public Material getType(){ return t; }
	public ItemMeta getItemMeta(){ return Bukkit.p(new HashMap<>(m), ItemMeta.class); }
	public void setItemMeta(ItemMeta i){ m = Bukkit.v(i); }
	public String toString(){ return t + " " + m; }
}
