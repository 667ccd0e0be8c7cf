// Stand-in: an item stack with its meta.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	Material t;
	int n;
	Map<String, Object> m = new HashMap<>();

	public ItemStack(Material t, int n){
		this.t = t;
		this.n = n;
	}
	public Material getType(){ return t; }
	public ItemMeta getItemMeta(){ return Bukkit.p(new HashMap<>(m), ItemMeta.class); }
	public void setItemMeta(ItemMeta i){ m = Bukkit.v(i); }
	public String toString(){ return n + " " + t + " " + m; }
}
