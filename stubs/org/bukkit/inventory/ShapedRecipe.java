// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public record ShapedRecipe(ItemStack getResult, List<String> shape, Map<Character, Material> ingredients) {
    public ShapedRecipe(org.bukkit.NamespacedKey key, ItemStack result) { this(result, new ArrayList<>(), new HashMap<>()); }
    /**
     * Appends rows, where Bukkit replaces the shape.
     */
    public void shape(String... rows) { shape.addAll(List.of(rows)); }
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }
}
