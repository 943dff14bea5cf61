/* Stand-in for the game server's API: a head's meta, with the player whose head it shows. */
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

    private String owner;

    public boolean setOwner(String owner) {
        // Always true here; Bukkit refuses names over 16 characters.
        this.owner = owner;
        return true;
    }
}
