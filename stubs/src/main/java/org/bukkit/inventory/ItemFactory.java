/* Stand-in for the game server's API: makes the meta that fits an item type. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemFactory {

    public ItemMeta getItemMeta(Material type) {
        return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }
}
