// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Inventory view;
    public boolean cancelled;
    public InventoryClickEvent(Inventory view) { this.view = view; }
    /**
     * Bukkit returns an InventoryView here.
     */
    public Inventory getView() { return view; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
