// Bukkit stand-in.
package org.bukkit.entity;

/**
 * Messages, kicks and opened inventories are only printed to standard output.
 */
public record Player(String getName) implements org.bukkit.OfflinePlayer, org.bukkit.command.CommandSender {
    public void sendMessage(String message) { System.out.println("To " + getName + ": " + message); }
    public void kickPlayer(String message) { System.out.println("Kicked " + getName + ": " + message); }
    public void openInventory(Object inventory) { System.out.println(getName + " opened " + inventory); }
}
