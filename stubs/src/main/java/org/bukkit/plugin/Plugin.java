/* Stand-in for the game server's API: what a plug-in offers to its own code. */
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

    FileConfiguration getConfig();

    void saveConfig();

    void saveDefaultConfig();

    File getDataFolder();

    Logger getLogger();
}
