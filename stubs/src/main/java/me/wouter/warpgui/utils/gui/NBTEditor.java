/*
 * Stand-in for the outside NBTEditor utility, which reads and writes an item's NBT inside the
 * game server; here it uses the tags that the stand-in ItemStack keeps.
 */
package me.wouter.warpgui.utils.gui;

import org.bukkit.inventory.ItemStack;

public class NBTEditor {

    /** Returns the item, carrying value under key. */
    public static ItemStack setItemTag(ItemStack item, Object value, String key) {
        item.tags.put(key, value);
        return item;
    }

    /** The value under key, or null for an item without it. */
    public static Object getItemTag(ItemStack item, String key) {
        return item.tags.get(key);
    }
}
