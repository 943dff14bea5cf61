/* Stand-in for the game server's API: a command that plugin.yml names. */
package org.bukkit.command;

public class Command {
}
