/* Stand-in for the game server's API: a plug-in's command and the executor it is handed to. */
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** The server's part: hands a typed command to the executor. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // No permission check or usage message on false, unlike Bukkit.
        return executor.onCommand(sender, this, label, args);
    }
}
