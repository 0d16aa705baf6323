// Bukkit stand-in.
package org.bukkit;

public enum Material { POTION, GOLD_BLOCK, ENDER_EYE }
