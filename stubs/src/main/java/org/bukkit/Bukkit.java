/* Stand-in for the game server's API: the server's static front, over the stand-in server's state. */
package org.bukkit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    static final Map<String, Player> players = new LinkedHashMap<>();
    static final Map<String, World> worlds = new HashMap<>();
    static PluginManager pluginManager = new PluginManager();

    static {
        worlds.put("world", new World("world"));
        worlds.put("world_nether", new World("world_nether"));
    }

    public static Logger getLogger() {
        return Logger.getLogger("Server");
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Online players only, by name in any letter case. */
    public static Player getPlayer(String name) {
        // Exact names only; Bukkit also matches a name's prefix.
        return players.get(name.toLowerCase());
    }

    /** Null for a name that is missing or names no loaded world. */
    public static World getWorld(String name) {
        return worlds.get(name);
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        // No multiple-of-9 size check, which Bukkit makes.
        return new Inventory(holder, size, title);
    }

    public static ItemFactory getItemFactory() {
        return new ItemFactory();
    }
}
