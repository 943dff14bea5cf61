/*
 * Stand-in for the game server's API: a stack of items with its type, data value, meta, and the
 * tags that the server keeps as the item's NBT.
 */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Identity equality here; Bukkit's equals compares type, data, amount and meta.
 */
public class ItemStack {

    private final Material type;
    private final int amount;
    private final short data;
    private ItemMeta meta;
    /** The item's NBT, as far as the stand-in keeps it. */
    public final Map<String, Object> tags = new HashMap<>();

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    public Material getType() {
        return type;
    }

    /** A new meta from the item factory when the item has none yet. */
    public ItemMeta getItemMeta() {
        // Edits to this meta need no setItemMeta; Bukkit hands back a copy.
        return meta != null ? meta : Bukkit.getItemFactory().getItemMeta(type);
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** Equal but for the amount. */
    public boolean isSimilar(ItemStack o) {
        return o != null && type == o.type && data == o.data && Objects.equals(meta, o.meta) && tags.equals(o.tags);
    }

    @Override
    public String toString() {
        return type + ":" + data + (meta != null && meta.hasDisplayName() ? " " + meta.getDisplayName() : "");
    }

    /** The server's part: the item as a YAML map, marked "==" so it is read back as an item. */
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("==", "ItemStack");
        map.put("type", type.name());
        map.put("amount", amount);
        map.put("data", data);
        if (meta != null) {
            map.put("name", meta.getDisplayName());
            map.put("lore", meta.getLore());
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<?, ?> map) {
        ItemStack item = new ItemStack(Material.matchMaterial(String.valueOf(map.get("type"))), ((Number) map.get("amount")).intValue(), ((Number) map.get("data")).shortValue());
        if (map.containsKey("name") || map.containsKey("lore")) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName((String) map.get("name"));
            meta.setLore((List<String>) map.get("lore"));
            item.setItemMeta(meta);
        }
        return item;
    }
}
