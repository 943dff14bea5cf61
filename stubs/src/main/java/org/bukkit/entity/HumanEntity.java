/* Stand-in for the game server's API: one who can click in an inventory. */
package org.bukkit.entity;

public interface HumanEntity {
}
