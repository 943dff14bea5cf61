/* Stand-in for the game server's API: a right-click with what is in hand, maybe on a block. */
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {

    private final Player player;
    private final ItemStack item;
    private final Block clicked;

    public PlayerInteractEvent(Player player, ItemStack item, Block clicked) {
        this.player = player;
        this.item = item;
        this.clicked = clicked;
    }

    public ItemStack getItem() {
        return item;
    }

    public Player getPlayer() {
        return player;
    }

    public Block getClickedBlock() {
        return clicked;
    }
}
