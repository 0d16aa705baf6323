// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final org.bukkit.Material type;
    private int amount = 1;
    private ItemMeta meta;
    public ItemStack(org.bukkit.Material type) { this.type = type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public boolean hasItemMeta() { return meta != null; }
    /**
     * Returns the stored meta itself, not a copy as Bukkit does; with none set, a fresh unsaved
     * one.
     */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }
    @Override public String toString() { return type + (meta == null ? "" : "(" + meta.getDisplayName() + " " + meta.get("lore") + ")"); }

    public ItemStack renamed(String name) {
        ItemStack copy = new ItemStack(type);
        copy.meta = (ItemMeta) meta.clone();
        copy.meta.setDisplayName(name);
        return copy;
    }
}
