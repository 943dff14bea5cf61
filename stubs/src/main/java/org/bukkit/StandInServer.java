/*
 * Stand-in for the game server itself: loads the plug-in that plugin.yml names, enables it, and
 * takes one action a line from standard input until "stop" or the end, then disables it. It
 * prints what the players and the console see.
 *
 *   <player> /<command> [args...]     console /<command> [args...]
 *   <player> deny <permission>        <player> move <world> <x> <y> <z> [<yaw> <pitch>]
 *   <player> hold <material>          <player> use [sign]
 *   <player> sign <line1> [<line2>]   <player> click <slot>
 *
 * A player joins on first mention: in world "world" at 0 64 0, nothing in hand, every permission.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    /** Where what players and the console see is printed. */
    public static PrintStream out = System.out;
    /** The last sign each player wrote. */
    private static final Map<Player, Block> signs = new HashMap<>();

    private static final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            out.println("console: " + plain(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public static void main(String[] args) throws Exception {
        run(new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    /** Runs the server on these actions with no player online, printing to the given stream. */
    public static void run(BufferedReader in, PrintStream print) throws Exception {
        out = print;
        Bukkit.players.clear();
        Bukkit.pluginManager = new PluginManager();
        signs.clear();
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            if (line.trim().isEmpty())
                continue;
            try {
                act(plugin, line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                out.println("* error: " + e);
            }
        }
        plugin.onDisable();
    }

    /** Text without its colour codes. */
    public static String plain(String text) {
        return text.replaceAll("\u00A7.", "");
    }

    private static void act(JavaPlugin plugin, String[] w) {
        CommandSender sender = w[0].equals("console") ? console : Bukkit.players.computeIfAbsent(w[0].toLowerCase(),
                name -> new Player(w[0], new Location(Bukkit.getWorld("world"), 0, 64, 0, 0, 0)));
        if (w[1].startsWith("/")) {
            PluginCommand command = plugin.getCommand(w[1].substring(1));
            if (command == null)
                out.println("* unknown command " + w[1]);
            else
                command.execute(sender, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
            return;
        }
        Player p = (Player) sender;
        switch (w[1]) {
        case "deny":
            p.denied.add(w[2]);
            break;
        case "move":
            if (Bukkit.getWorld(w[2]) == null)
                throw new IllegalArgumentException("no world " + w[2]);
            p.location = new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]),
                    w.length > 7 ? Float.parseFloat(w[6]) : 0, w.length > 7 ? Float.parseFloat(w[7]) : 0);
            break;
        case "hold":
            Material type = Material.matchMaterial(w[2]);
            if (type == null)
                throw new IllegalArgumentException("no material " + w[2]);
            p.getInventory().setItem(0, type == Material.AIR ? null : new ItemStack(type, 1));
            break;
        case "use":
            call(new PlayerInteractEvent(p, p.getItemInHand(), w.length > 2 ? signs.get(p) : null));
            break;
        case "sign":
            String[] lines = { w[2], w.length > 3 ? w[3] : null, null, null };
            signs.put(p, new Block(Material.SIGN_POST, new Sign(lines)));
            call(new SignChangeEvent(p, lines));
            out.println("* " + p.getName() + "'s sign reads: " + plain(lines[0]) + " | " + lines[1]);
            break;
        case "click":
            Inventory menu = p.open;
            if (menu == null)
                throw new IllegalStateException(p.getName() + " has no menu open");
            call(new InventoryClickEvent(menu, p, menu.getItem(Integer.parseInt(w[2]))));
            break;
        default:
            throw new IllegalArgumentException("unknown action " + w[1]);
        }
    }

    private static void call(Event event) {
        Bukkit.pluginManager.callEvent(event);
        if (event.isCancelled())
            out.println("* cancelled");
    }
}
