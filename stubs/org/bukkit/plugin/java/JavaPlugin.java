// Stand-in: a plug-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin{
	File f = new File(Bukkit.dir, "config.yml");
	Map<String, Object> c;

	public void onEnable(){}
	public boolean onCommand(CommandSender s, Command c, String l, String[] a){ return false; }
	public Server getServer(){ return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription(){ return Bukkit.p(Bukkit.desc, PluginDescriptionFile.class); }
	public FileConfiguration getConfig(){
		if(c == null) reloadConfig();
		return Bukkit.p(c, FileConfiguration.class);
	}
	public void reloadConfig(){
		// Reads only the file if it exists, otherwise the bundled config.yml. Bukkit also keeps
		// the bundled file as defaults.
		try(InputStream i = f.exists() ? new FileInputStream(f) : getClass().getResourceAsStream("/config.yml")){
			c = new Yaml().load(i);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public void saveDefaultConfig(){
		if(!f.exists()){
			getConfig();
			saveConfig();
		}
	}
	public void saveConfig(){
		f.getParentFile().mkdirs();
		try{
			Files.write(f.toPath(), new Yaml().dump(c).getBytes("UTF-8"));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
