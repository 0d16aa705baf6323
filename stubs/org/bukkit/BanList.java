// Bukkit stand-in.
package org.bukkit;

public class BanList {
    public enum Type { NAME }
    /**
     * Only prints; Bukkit stores the ban.
     */
    public void addBan(String target, String reason, Object expires, String source) { System.out.println("Banned " + target + ": " + reason); }
    public void pardon(String target) { System.out.println("Pardoned " + target); }
}
