/* Stand-in for the game server's API: the item and block types the plug-in and its users name. */
package org.bukkit;

public enum Material {
    AIR, STAINED_CLAY, STAINED_GLASS_PANE, SPECKLED_MELON, SKULL_ITEM, SIGN_POST;

    /** Matches a type by name in any letter case; null if none. */
    public static Material matchMaterial(String name) {
        try {
            // Bukkit also turns spaces into underscores; this stub does not.
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
