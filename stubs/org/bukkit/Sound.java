// Stand-in.
package org.bukkit;

/**
 * Only two constants, unlike Bukkit's large Sound enum.
 */
public enum Sound{ CAT_MEOW, WOLF_BARK }
