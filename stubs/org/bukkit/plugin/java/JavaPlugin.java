// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final Config config = new Config();

    public static JavaPlugin load() throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command(name)));
        return plugin;
    }

    public abstract void onEnable();
    public Command getCommand(String name) { return commands.get(name); }
    public void saveDefaultConfig() { config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml"))); }
    public Config getConfig() { return config; }
    /**
     * Does nothing here; Bukkit writes the config to the plugin's data folder.
     */
    public void saveConfig() {}
    public Logger getLogger() { return System.out::println; }

    public static class Config extends HashMap<String, Object> {
        public void set(String path, Object value) { if (value == null) remove(path); else put(path, value); }
        /**
         * Plain key lookup; Bukkit treats dots as nested sections.
         */
        public boolean contains(String path) { return containsKey(path); }
    }

    public interface Logger {
        void info(String message);
    }
}
