// Stand-in.
package org.bukkit;

/**
 * Holds far fewer constants than Bukkit's Effect.
 */
public enum Effect{ POTION_BREAK, BLAZE_SHOOT, ENDER_SIGNAL, EXTINGUISH, MOBSPAWNER_FLAMES, BOW_FIRE, SMOKE }
