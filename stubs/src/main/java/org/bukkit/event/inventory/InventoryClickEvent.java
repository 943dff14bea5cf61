/* Stand-in for the game server's API: a click on a slot of an open inventory. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Inventory inventory;
    private final HumanEntity who;
    private final ItemStack current;

    public InventoryClickEvent(Inventory inventory, HumanEntity who, ItemStack current) {
        this.inventory = inventory;
        this.who = who;
        this.current = current;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public HumanEntity getWhoClicked() {
        return who;
    }

    public ItemStack getCurrentItem() {
        return current;
    }
}
