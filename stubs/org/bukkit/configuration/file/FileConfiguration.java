// Stand-in.
package org.bukkit.configuration.file;

public interface FileConfiguration{
	String getString(String p);
	int getInt(String p);
}
