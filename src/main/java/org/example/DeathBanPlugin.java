/*
 * Bans players by name when they die, records each one under "deathbanned.<uuid>" in the plugin
 * config, and lets them be revived with a craftable, tagged potion. onEnable must run first,
 * because it sets reviveKey, which both the crafted potion and the interact check rely on.
 * Renaming that potion to a banned player's name and using it pardons the name and removes the
 * config entry. The revivepotion command opens a locked chest view of the recipe.
 */
package org.example;

import java.util.Arrays;
import java.util.UUID;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class DeathBanPlugin extends JavaPlugin implements Listener, CommandExecutor {
    private NamespacedKey reviveKey;
    private String recipeTitle = ChatColor.GREEN + "Revive Potion Recipe";

    @Override
    public void onEnable() {
        // Must be assigned before createRecipe runs, since createRevivePotion tags the recipe
        // result with this key.
        reviveKey = new NamespacedKey(this, "revive_potion");
        Bukkit.getPluginManager().registerEvents(this, this);
        getCommand("revivepotion").setExecutor(this);
        createRecipe();
        saveDefaultConfig();
        getLogger().info("DeathBanPlugin enabled! Author: ExampleDev");
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        // Maps the UUID to the last known name. The revive check looks up this entry, not the ban
        // list, to decide whether a revive is allowed.
        getConfig().set("deathbanned." + player.getUniqueId(), player.getName());
        saveConfig();
        Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), "You died and are death banned!", null, "DeathBanPlugin");
        // The kick is delayed one tick, so it runs after the death event has finished rather than
        // inside it.
        Bukkit.getScheduler().runTaskLater(this, new Runnable() {
            @Override
            public void run() {
                player.kickPlayer(ChatColor.RED + "You died!\nYou are death banned.");
            }
        }, 1L);
    }

    private ItemStack createRevivePotion() {
        ItemStack item = new ItemStack(Material.POTION);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + "Revive Potion");
        meta.setLore(Arrays.asList(ChatColor.GRAY + "Rename this potion", ChatColor.GRAY + "to a banned player name"));
        // Marker: store a flag in PersistentDataContainer
        meta.getPersistentDataContainer().set(reviveKey, PersistentDataType.BYTE, (byte)1);
        item.setItemMeta(meta);
        return item;
    }

    private void createRecipe() {
        NamespacedKey key = new NamespacedKey(this, "revive_recipe");
        ShapedRecipe recipe = new ShapedRecipe(key, createRevivePotion());
        // The rows place gold blocks in the corners, ender eyes on the edges and a potion in the
        // centre, the same layout the recipe view shows.
        recipe.shape("GEG", "EPE", "GEG");
        recipe.setIngredient('G', Material.GOLD_BLOCK);
        recipe.setIngredient('E', Material.ENDER_EYE);
        recipe.setIngredient('P', Material.POTION);
        Bukkit.addRecipe(recipe);
    }

    @EventHandler
    public void useRevivePotion(PlayerInteractEvent event) {
        ItemStack item = event.getItem();
        if (item == null || !item.hasItemMeta()) return;
        ItemMeta meta = item.getItemMeta();
        // Only allow our special Revive Potion items
        if (!meta.getPersistentDataContainer().has(reviveKey, PersistentDataType.BYTE)) return;
        // Colour codes are stripped before comparing. A potion that was never renamed still reads
        // "Revive Potion" and is ignored.
        String name = ChatColor.stripColor(meta.getDisplayName());
        if (name.equals("Revive Potion")) return; // Must be renamed

        // The typed name is resolved to a UUID. A name with no matching config entry gets the
        // not-banned message instead.
        OfflinePlayer target = Bukkit.getOfflinePlayer(name);
        UUID uuid = target.getUniqueId();
        if (!getConfig().contains("deathbanned." + uuid)) {
            event.getPlayer().sendMessage(ChatColor.RED + "That player is not death banned!");
            return;
        }

        // The pardon is by name, matching the name-based ban added in onDeath.
        Bukkit.getBanList(BanList.Type.NAME).pardon(name);
        getConfig().set("deathbanned." + uuid, null);
        saveConfig();
        Bukkit.broadcastMessage(ChatColor.GREEN + event.getPlayer().getName() + " revived " + name + "!");
        // Uses up one potion from the held stack.
        item.setAmount(item.getAmount() - 1);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders get true, so Bukkit prints no usage text.
        if (!(sender instanceof Player)) return true;
        Player player = (Player) sender;
        if (command.getName().equalsIgnoreCase("revivepotion")) {
            // 45 slots make five rows of nine. Slots 10–12, 19–21 and 28–30 are columns 1–3 of
            // rows 1–3, for example 19 = 9×2+1, and slot 24 is row 2, column 6.
            Inventory gui = Bukkit.createInventory(null, 45, recipeTitle);
            // Show the recipe shape as a 3x3 grid
            gui.setItem(10, new ItemStack(Material.GOLD_BLOCK));
            gui.setItem(11, new ItemStack(Material.ENDER_EYE));
            gui.setItem(12, new ItemStack(Material.GOLD_BLOCK));
            gui.setItem(19, new ItemStack(Material.ENDER_EYE));
            gui.setItem(20, new ItemStack(Material.POTION));
            gui.setItem(21, new ItemStack(Material.ENDER_EYE));
            gui.setItem(28, new ItemStack(Material.GOLD_BLOCK));
            gui.setItem(29, new ItemStack(Material.ENDER_EYE));
            gui.setItem(30, new ItemStack(Material.GOLD_BLOCK));
            gui.setItem(24, createRevivePotion()); // Output example
            player.openInventory(gui);
            return true;
        }
        // Returning false makes Bukkit show the command's usage message.
        return false;
    }

    @EventHandler
    public void blockRecipeTake(InventoryClickEvent event) {
        // Views are matched by title alone, so any inventory titled the same way is also locked.
        if (event.getView().getTitle().equals(recipeTitle)) {
            event.setCancelled(true);
        }
    }
}
