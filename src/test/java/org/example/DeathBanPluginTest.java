/*
 * Runs the plugin inside the stub server with standard output captured, so every ban, kick,
 * message and broadcast is checked as printed text. Class setup drives Bukkit.main through one
 * death, one recipe command and one revive, and keeps that transcript in start. play feeds more
 * events through the same registered listeners and returns only what was printed since its last
 * call. The second test starts from the state setup left, where Steve has just been pardoned.
 */
package org.example;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class DeathBanPluginTest {
    static ByteArrayOutputStream out = new ByteArrayOutputStream();
    static String start;

    static String play(Object... events) throws Exception {
        for (Object event : events) Bukkit.getPluginManager().callEvent(event);
        String text = out.toString("UTF-8");
        // Clearing keeps the next call's text limited to what its own events print; with no
        // events, play just collects earlier output, as setup does.
        out.reset();
        return text;
    }

    @BeforeClass
    public static void start() throws Exception {
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // args[0] dies and is banned, args[1] runs the recipe command and uses the potion, and
        // args[2] is the name written on that potion.
        Bukkit.main(new String[] {"Steve", "Alex", "Steve"});
        start = play();
    }

    @Test
    public void startEnablesBansShowsTheRecipeAndRevives() {
        // The menu has rows of nine slots, so slots 10 to 12, 19 to 21 and 28 to 30 form the 3x3
        // grid GEG, EPE, GEG, and slot 24 holds the result.
        assertEquals("""
        DeathBanPlugin enabled! Author: ExampleDev
        Banned Steve: You died and are death banned!
        Kicked Steve: \u00a7cYou died!
        You are death banned.
        Alex opened Inventory[getTitle=\u00a7aRevive Potion Recipe, items={10=GOLD_BLOCK, 11=ENDER_EYE, 12=GOLD_BLOCK, 19=ENDER_EYE, 20=POTION, \
        21=ENDER_EYE, 24=POTION(\u00a7aRevive Potion [\u00a77Rename this potion, \u00a77to a banned player name]), 28=GOLD_BLOCK, 29=ENDER_EYE, 30=GOLD_BLOCK}]
        Pardoned Steve
        Broadcast: \u00a7aAlex revived Steve!
        """, start);
        ShapedRecipe recipe = Bukkit.recipes.get(0);
        assertEquals("[GEG, EPE, GEG] {P=POTION, E=ENDER_EYE, G=GOLD_BLOCK}", recipe.shape() + " " + recipe.ingredients());
    }

    @Test
    public void onlyARenamedPotionAPlayerAndTheMenuAreActedOn() throws Exception {
        ItemStack unnamed = Bukkit.recipes.get(0).getResult(), revived = unnamed.renamed("Steve");
        InventoryClickEvent chest = new InventoryClickEvent(new Inventory("Chest", null));
        InventoryClickEvent menu = new InventoryClickEvent(new Inventory(ChatColor.GREEN + "Revive Potion Recipe", null));
        // A sender that is not a Player, built as a lambda that drops messages, must still get
        // true from the handler.
        assertTrue(new DeathBanPlugin().onCommand(message -> {}, null, null, null));
        // Of these four events only Alex's use of a potion naming a player who is not banned may
        // print anything.
        assertEquals("To Alex: \u00a7cThat player is not death banned!\n",
                play(new PlayerInteractEvent(null, unnamed), new PlayerInteractEvent(new Player("Alex"), revived), chest, menu));
        assertTrue(!chest.cancelled && menu.cancelled);
        // Steve dies again, so the renamed potion now names a banned player and is used up, taking
        // its amount from 1 to 0.
        play(new org.bukkit.event.entity.PlayerDeathEvent(new Player("Steve")), new PlayerInteractEvent(new Player("Alex"), revived));
        assertEquals(0, revived.getAmount());
    }
}
