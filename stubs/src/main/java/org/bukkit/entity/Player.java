/*
 * Stand-in for the game server's API: an online player. What the player sees (messages, menus,
 * teleports) is printed by the stand-in server.
 */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements HumanEntity, CommandSender {

    private final String name;
    /** Slot 0 is the hand. */
    private final Inventory inventory = new Inventory(null, 36, "Inventory");
    /** Every permission is held but these. */
    public final Set<String> denied = new HashSet<>();
    public Location location;
    /** The menu the player has open, or null. */
    public Inventory open;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return true;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        // Always slot 0; in Bukkit the hand is whichever hotbar slot is selected.
        return inventory.getItem(0);
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public void sendMessage(String message) {
        StandInServer.out.println(name + ": " + StandInServer.plain(message));
    }

    @Override
    public boolean hasPermission(String permission) {
        return !denied.contains(permission);
    }

    public boolean teleport(Location to) {
        location = to;
        StandInServer.out.println("* " + name + " teleports to " + to.getWorld().getName() + " " + to.getBlockX() + " " + to.getBlockY() + " " + to.getBlockZ());
        return true;
    }

    /** Prints the title and each slot's item; a run of equal items is printed once. */
    public void openInventory(Inventory inv) {
        open = inv;
        StandInServer.out.println("* " + name + " opens \"" + StandInServer.plain(inv.getTitle()) + "\"");
        for (int i = 0; i < inv.getSize(); i++) {
            if (inv.getItem(i) == null)
                continue;
            int last = i;
            while (last + 1 < inv.getSize() && inv.getItem(i).toString().equals(String.valueOf(inv.getItem(last + 1))))
                last++;
            StandInServer.out.println("  " + (last > i ? i + "-" + last : i) + ": " + StandInServer.plain(inv.getItem(i).toString()));
            i = last;
        }
    }

    public void closeInventory() {
        open = null;
        StandInServer.out.println("* " + name + " closes the menu");
    }
}
