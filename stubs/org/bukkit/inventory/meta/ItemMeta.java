// Bukkit stand-in.
package org.bukkit.inventory.meta;

public class ItemMeta extends java.util.HashMap<Object, Object> {
    public String getDisplayName() { return (String) get("name"); }
    public void setDisplayName(String name) { put("name", name); }
    public void setLore(java.util.List<String> lore) { put("lore", lore); }
    public ItemMeta getPersistentDataContainer() { return this; }
    public void set(Object key, Object type, Object value) { put(key, value); }
    /**
     * Ignores the type; Bukkit also requires a matching type.
     */
    public boolean has(Object key, Object type) { return containsKey(key); }
}
