// Stand-in for a Minecraft server, run from console lines; one proxy over a map backs all it hands out.
package org.bukkit;

import java.io.File;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements InvocationHandler{

	public static File dir;
	public static Map<String, Object> desc;
	public static List<BukkitRunnable> tasks;
	static List<Object> listeners, hits;
	static Map<String, Player> players;
	static JavaPlugin plugin;
	Map<String, Object> v;

	Bukkit(Map<String, Object> v){ this.v = v; }

	public static Server getServer(){ return p(m("onlineplayers", players.values()), Server.class); }
	public static Map<String, Object> v(Object o){ return ((Bukkit) Proxy.getInvocationHandler(o)).v; }
	public static <T> T p(Map<String, Object> v, Class<?>... c){
		return (T) Proxy.newProxyInstance(Bukkit.class.getClassLoader(), c, new Bukkit(v));
	}
	static Map<String, Object> m(Object... a){
		Map<String, Object> r = new HashMap<>();
		for(int i = 0; i < a.length; i += 2) r.put((String) a[i], a[i + 1]);
		return r;
	}
	static void out(Object who, Object s){ System.out.println("[" + who + "] " + s); }

	public Object invoke(Object o, Method me, Object[] a){
		String n = me.getName(), k = n.substring(3).toLowerCase();
		Map<Integer, Object> it = (Map) v.get("items");
		switch(n){
		case "sendMessage": out(v.get("name"), a[0]); break;
		case "hasPermission": return !v.containsKey("perms") || ((Set) v.get("perms")).contains(a[0]);
		case "playSound": case "playEffect": out(v.get("name"), n + " " + a[1]); break;
		case "updateInventory": out(v.get("name"), "inventory " + it); break;
		// Slot i is stored under key i + 1, and getItemInHand always reads key 1, so slot 0 counts
		// as held. Bukkit uses the selected hotbar slot instead.
		case "setItem": it.put((Integer) a[0] + 1, a[1]); return null;
		case "getItemInHand": return it.containsKey(1) ? it.get(1) : new ItemStack(Material.AIR, 0);
		case "launchProjectile":
			Object s = p(m("world", v.get("world")), (Class) a[0]);
			hits.add(s);
			return s;
		case "getString": case "getInt":
			Object x = v;
			for(String c : ((String) a[0]).split("\\.")) x = x instanceof Map ? ((Map) x).get(c) : null;
			// A missing key makes getInt throw a NullPointerException, whereas Bukkit's
			// FileConfiguration returns 0.
			return n.equals("getInt") ? ((Number) x).intValue() : x == null ? null : String.valueOf(x);
		case "registerEvents": listeners.add(a[0]); break;
		case "getPlugin": return plugin;
		case "getPluginManager": case "getInventory": return o;
		}
		if(n.startsWith("set")) v.put(k, a[0]);
		return v.get(k);
	}

	static void call(Object e){
		for(Object l : listeners) for(Method me : l.getClass().getMethods()){
			if(me.isAnnotationPresent(EventHandler.class) && me.getParameterTypes()[0].isInstance(e)) try{
				me.invoke(l, e);
			}catch(Exception x){
				x.getCause().printStackTrace();
			}
		}
	}
	public static void start(File f) throws Exception{
		desc = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		dir = new File(f, (String) desc.get("name"));
		tasks = new ArrayList<>();
		listeners = new ArrayList<>();
		hits = new ArrayList<>();
		players = new HashMap<>();
		plugin = (JavaPlugin) Class.forName((String) desc.get("main")).newInstance();
		plugin.onEnable();
	}
	public static void line(String l){
		String[] a = l.trim().split("\\s+");
		if(a[0].equals("join")) players.put(a[1], p(m("name", a[1], "world", p(m("name", a[2]), World.class), "gamemode", GameMode.valueOf(a[3]), "perms", new HashSet<>(Arrays.asList(a).subList(4, a.length)), "items", new TreeMap<>()), Player.class));
		Player pl = players.get(a[1]);
		Map<String, Object> e = m("player", pl, "whoclicked", pl, "entity", pl, "cancelled", false);
		switch(a[0]){
		case "join": call(p(e, PlayerJoinEvent.class)); return;
		case "respawn": call(p(e, PlayerRespawnEvent.class)); return;
		case "use":
			e.put("action", Action.valueOf(a[2]));
			call(p(e, PlayerInteractEvent.class));
			return;
		case "drop": case "click":
			call(p(e, a[0].equals("drop") ? PlayerDropItemEvent.class : InventoryClickEvent.class));
			out(a[1], a[0] + " cancelled: " + e.get("cancelled"));
			return;
		case "die":
			Map<?, ?> it = (Map) v(pl).get("items");
			e.put("drops", new ArrayList<>(it.values()));
			it.clear();
			call(p(e, EntityDeathEvent.class));
			out(a[1], "drops " + e.get("drops"));
			return;
		case "wait":
			// Each tick first fires hits for projectiles launched before it, so a shot always hits
			// one tick later. In Bukkit it flies until it strikes something.
			for(int t = Integer.parseInt(a[1]); t > 0; t--){
				List<Object> h = hits;
				hits = new ArrayList<>();
				for(Object s : h) call(p(m("entity", s), ProjectileHitEvent.class));
				for(BukkitRunnable r : tasks) if(--r.wait == 0){
					r.wait = r.period;
					r.run();
				}
			}
			return;
		}
		CommandSender s = a[0].equals("console") ? p(m("name", "console"), CommandSender.class) : players.get(a[0]);
		if(!plugin.onCommand(s, p(m("name", a[1]), Command.class), a[1], Arrays.copyOfRange(a, 2, a.length))) s.sendMessage("/" + a[1]);
	}
	public static void main(String[] a) throws Exception{
		start(new File("plugins"));
		for(Scanner s = new Scanner(System.in); s.hasNextLine();) try{
			line(s.nextLine());
		}catch(Exception e){
			System.out.println(e);
		}
	}
}
