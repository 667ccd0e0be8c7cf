/*
 * Gives players in the configured world a custom-named item on join and respawn, and turns
 * right-clicks with that item type into a volley of three snowballs gated by a per-player
 * cooldown. Config values drive nearly every check: world name, item material, name, lore, slot,
 * cooldown length, drop and click rules, and messages, with & turned into § color codes. Snowball
 * hits play sounds and particle effects, and the drops of anything dying in that world are
 * cleared. A CoolDownManager task built from this plugin is scheduled in onEnable, and the
 * renteren command reloads the config and refreshes the cached cooldown.
 */
package me.renteren;

import java.util.Arrays;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	public CoolDownManager cooldown;
	/**
	 * Player name to cooldown value. onUseItem writes the full cooldown when a volley fires and
	 * fires again only once the stored value is 0 or below.
	 */
	HashMap <String, Integer> cooldowns;
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	/**
	 * Read when the plugin object is constructed and again on reload. onUseItem stores this value,
	 * while its guard compares against the config's current cooldown.
	 */
	private int cooldowntime = getConfig().getInt("cooldown");

	@Override
	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		// Starts a repeating task after a 20-tick delay, then runs it every 20 ticks.
		new CoolDownManager(this).runTaskTimer(this, 20, 20);
		this.cooldowns = new HashMap<String, Integer>();
		// Static handle to this instance, set after listeners are registered and the task is
		// scheduled.
		Main.plugin = this;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		if(event.getPlayer().hasPermission("renteren.receive") && event.getPlayer().getWorld().getName().equals(getConfig().getString("enabled-world"))){
			// The item setting is upper-cased to match a Material constant name, so a value like
			// stick resolves to STICK.
			ItemStack gun = new ItemStack(Material.getMaterial(getConfig().getString("item").toUpperCase()), 1);
			ItemMeta im = gun.getItemMeta();
			im.setDisplayName(getConfig().getString("item-name").replaceAll("&", "§"));
			if(getConfig().getString("item-lore.enabled").equals("true")){
				// The lore is a single line, and it is only set when the setting reads exactly the
				// text true.
				im.setLore(Arrays.asList(getConfig().getString("item-lore.lore").replaceAll("&", "§")));
			}
			gun.setItemMeta(im);	
			// The slot setting counts from 1, so slot 1 becomes inventory index 0, the first
			// hotbar slot.
			event.getPlayer().getInventory().setItem(getConfig().getInt("slot")-1, gun);
			event.getPlayer().updateInventory();
		}
	}
	@EventHandler
	public void onRespawn(PlayerRespawnEvent event){
		// Same item as on join, rebuilt from the current config so a respawned player receives it
		// again.
		if(event.getPlayer().hasPermission("renteren.receive") && event.getPlayer().getWorld().getName().equals(getConfig().getString("enabled-world"))){
			ItemStack gun = new ItemStack(Material.getMaterial(getConfig().getString("item").toUpperCase()), 1);
			ItemMeta im = gun.getItemMeta();
			im.setDisplayName(getConfig().getString("item-name").replaceAll("&", "§"));
			if(getConfig().getString("item-lore.enabled").equals("true")){
				im.setLore(Arrays.asList(getConfig().getString("item-lore.lore").replaceAll("&", "§")));
			}
			gun.setItemMeta(im);	
			event.getPlayer().getInventory().setItem(getConfig().getInt("slot")-1, gun);
			event.getPlayer().updateInventory();
		}
	}
	@EventHandler
	public void onUseItem(PlayerInteractEvent event){
		if(event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK){
			// The held item only has to match by type, not by name or lore. A stored value equal
			// to the configured cooldown makes the click do nothing, with no message, which is the
			// state right after a volley when both settings agree.
			if(event.getPlayer().getInventory().getItemInHand().getType() == Material.getMaterial(getConfig().getString("item").toUpperCase()) && event.getPlayer().getWorld().getName().equals(getConfig().getString("enabled-world")) && event.getPlayer().hasPermission("renteren.use") && cooldowns.get(event.getPlayer().getName()) != getConfig().getInt("cooldown")){
				if(cooldowns.get(event.getPlayer().getName()) <= 0){
					cooldowns.put(event.getPlayer().getName(), cooldowntime);
					event.getPlayer().launchProjectile(Snowball.class);
					event.getPlayer().launchProjectile(Snowball.class);
					event.getPlayer().launchProjectile(Snowball.class);
				}
				else{
					// %s in the message is replaced by the stored value, so a stored 3 shows the
					// number 3 to the player.
					event.getPlayer().sendMessage(getConfig().getString("cooldown-message").replaceAll("&", "§").replaceAll("%s", String.valueOf(cooldowns.get(event.getPlayer().getName()))));
				}
			}
		}
	}

	@EventHandler
	public void projectiles(ProjectileHitEvent event){
		Projectile projectile = event.getEntity();
		// Any snowball hit triggers the effects, not only snowballs fired through the item.
		if(projectile instanceof Snowball){
			Snowball snowball = (Snowball) projectile;
			snowball.getWorld().playSound(snowball.getLocation(), Sound.CAT_MEOW, 2, 1);
			snowball.getWorld().playSound(snowball.getLocation(), Sound.WOLF_BARK, 2, 1);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.POTION_BREAK , 30);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.BLAZE_SHOOT , 10);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.ENDER_SIGNAL, 20);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.EXTINGUISH, 20);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.MOBSPAWNER_FLAMES, 50);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.BOW_FIRE, 10);
			snowball.getWorld().playEffect(snowball.getLocation(), Effect.SMOKE, 15);

		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent event){
		// item-drop is compared as text, and only the exact value false cancels. Only survival or
		// adventure players in the enabled world are affected, so creative players can still drop
		// items.
		if(getConfig().getString("item-drop").equals("false") && event.getPlayer().getWorld().getName().equals(getConfig().getString("enabled-world")) && (event.getPlayer().getGameMode() == GameMode.SURVIVAL || event.getPlayer().getGameMode() == GameMode.ADVENTURE)){
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onMoveItem(InventoryClickEvent event){
		// Same rule as drops, keyed on inventory-interaction; it cancels every click, not only
		// clicks on the given item.
		if(getConfig().getString("inventory-interaction").equals("false") && event.getWhoClicked().getWorld().getName().equals(getConfig().getString("enabled-world")) && (event.getWhoClicked().getGameMode() == GameMode.SURVIVAL || event.getWhoClicked().getGameMode() == GameMode.ADVENTURE)){
			event.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent event){
		// Clears the loot of any entity dying in the enabled world, players included.
		if(event.getEntity().getWorld().getName().equals(getConfig().getString("enabled-world"))){
			event.getDrops().clear();
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(cmd.getName().equalsIgnoreCase("renteren")){
			// With no arguments, any sender sees the info banner, whose version comes from the
			// installed plugin named RenteRen.
			if(args.length < 1){
				sender.sendMessage("§8§l§m====================================");
				sender.sendMessage("§f ");
				sender.sendMessage(" §9§lRenteRen v" + Bukkit.getServer().getPluginManager().getPlugin("RenteRen").getDescription().getVersion() + ": §7Developed by Halvard");
				sender.sendMessage(" §eReload Configuration: §c/renteren reload");
				sender.sendMessage("§f ");
				sender.sendMessage("§8§l§m====================================");
				return true;
			}
			else{
				if(sender.hasPermission("renteren.reload")){
					// Only "reload" is handled and returns true. Any other argument returns false,
					// so Bukkit sends the command's usage text.
					switch(args[0]){
					case "reload":
					reloadConfig();
					// The cached cooldowntime is refreshed here because reloadConfig alone leaves
					// the field unchanged.
					cooldowntime = getConfig().getInt("cooldown");
					// Writes the freshly loaded config back to disk.
					saveConfig();
					sender.sendMessage("§a§oRenteRen configuration reloaded.");
					return true;
					}
				}
			}

		}
		// Reached for other command names, a sender without the reload permission, or any argument
		// other than reload.
		return false; 
	}
}
