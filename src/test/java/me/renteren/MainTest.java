/*
 * Runs the plugin on the stub server from console lines and checks what it prints. run() always
 * joins player a first, in survival and with both renteren permissions, and then replays the
 * test's own comma-separated lines.
 */
package me.renteren;

import static org.junit.Assert.*;
import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest{

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void start() throws Exception{
		Bukkit.start(tmp.getRoot());
	}
	String run(String ls) throws Exception{
		PrintStream o = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true, "UTF-8"));
		for(String l : ("join a world SURVIVAL renteren.receive renteren.use," + ls).split(",")) Bukkit.line(l);
		System.setOut(o);
		return b.toString("UTF-8");
	}
	@Test
	public void gun() throws Exception{
		String g = "[a] inventory {1=DIAMOND_HOE {lore=[§7Right click to shoot], displayname=§6§lSnowball Gun}}\n";
		// Player b joins without permissions and prints nothing. The empty drops list shows the
		// gun was taken out of a's death drops, and respawning gives it back.
		assertEquals(g + "[a] drops []\n" + g, run("join b world SURVIVAL,die a,respawn a"));
	}
	@Test
	public void shoot() throws Exception{
		String s = run("wait 20,use a RIGHT_CLICK_AIR,wait 21,use a RIGHT_CLICK_BLOCK,wait 80,use a RIGHT_CLICK_AIR,wait 100,use a LEFT_CLICK_AIR,wait 1");
		assertEquals(56, s.split("\n").length);
		assertTrue(s.contains("[a] §cWait 4 seconds"));
	}
	@Test
	public void locks() throws Exception{
		// The output must be one inventory line for a, then a's drop and click cancelled, then c's
		// not cancelled, since c is in creative and has no permissions.
		assertTrue(run("join c world CREATIVE,drop a,click a,drop c,click c").matches(".*\n(.*true\n){2}(.*false\n){2}"));
	}
	@Test
	public void command() throws Exception{
		Writer w = new FileWriter(tmp.getRoot() + "/RenteRen/config.yml", true);
		w.write("cooldown: 6");
		w.close();
		String s = run("console renteren,console renteren reload,a renteren reload,wait 20,use a RIGHT_CLICK_AIR,wait 20,use a RIGHT_CLICK_AIR");
		assertTrue(s.contains("RenteRen v1.0"));
		assertTrue(s.contains("====\n[console] §a§oRenteRen configuration reloaded.\n[a] /renteren\n"));
		// The reloaded file sets the cooldown to 6, so the shot 20 ticks after the first is
		// refused with 5 seconds left.
		assertTrue(s.endsWith("[a] §cWait 5 seconds to shoot again.\n"));
	}
}
