/* Stand-in for the game server's API: skull kinds, whose ordinal is a skull item's data value. */
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER
}
