// Bukkit stand-in; main is the start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    public static final List<ShapedRecipe> recipes = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    public static Bukkit getPluginManager() { return server; }
    public static Bukkit getScheduler() { return server; }
    public static BanList getBanList(BanList.Type type) { return new BanList(); }
    public static OfflinePlayer getOfflinePlayer(String name) { return () -> name; }
    public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
    public static void broadcastMessage(String message) { System.out.println("Broadcast: " + message); }
    /**
     * Size and owner are ignored here, while Bukkit sizes the inventory by them.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, new TreeMap<>()); }
    public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
    /**
     * The delay is ignored: tasks run at the end of the next callEvent, whereas Bukkit waits the
     * given ticks.
     */
    public void runTaskLater(Object plugin, Runnable task, long delay) { tasks.add(task); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
        }
        while (!tasks.isEmpty()) tasks.remove(0).run();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Player user = new Player(args[1]);
        server.callEvent(new PlayerDeathEvent(new Player(args[0])));
        plugin.getCommand("revivepotion").execute(user, "revivepotion", null);
        server.callEvent(new PlayerInteractEvent(user, recipes.get(0).getResult().renamed(args[2])));
    }
}
