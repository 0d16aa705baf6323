// Bukkit stand-in.
package org.bukkit.inventory;

public record Inventory(String getTitle, java.util.Map<Integer, ItemStack> items) {
    public void setItem(int slot, ItemStack item) { items.put(slot, item); }
}
