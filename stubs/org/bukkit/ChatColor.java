// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN, GRAY, RED;
    @Override public String toString() { return "\u00a7" + "a7c".charAt(ordinal()); }
    /**
     * Removes § with any following character, unlike Bukkit, which removes only valid codes.
     */
    public static String stripColor(String input) { return input.replaceAll("\u00a7.", ""); }
}
