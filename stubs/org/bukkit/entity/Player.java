// Stand-in, also the inventory.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender{
	String getName();
	World getWorld();
	GameMode getGameMode();
	/**
	 * Returns Player here, whereas Bukkit returns PlayerInventory.
	 */
	Player getInventory();
	void setItem(int i, ItemStack s);
	ItemStack getItemInHand();
	void updateInventory();
	<T extends Projectile> T launchProjectile(Class<? extends T> c);
}
