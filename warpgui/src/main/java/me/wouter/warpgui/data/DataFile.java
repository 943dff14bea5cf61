/*
 * Keeps the Data.yml contents in one shared instance. setup binds the file in the plugin's data
 * folder and loads it, getData returns the loaded configuration, and saveData writes it back.
 * getData returns null until setup has run.
 */
package me.wouter.warpgui.data;

import java.io.File;

import me.wouter.warpgui.Main;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class DataFile {

    static DataFile instance = new DataFile();

    static Plugin pl;

    FileConfiguration dataFileConfig;

    File dataFile;

    public static DataFile getInstance() {
        return instance;
    }

    public void setup(Plugin p) {
        pl = p;
        dataFile = new File(p.getDataFolder(), "Data.yml");
        dataFileConfig = YamlConfiguration.loadConfiguration(dataFile);
    }

    public FileConfiguration getData() {
        return dataFileConfig;
    }

    public void saveData() {
        try {
            if (dataFileConfig != null && dataFile != null) 
                dataFileConfig.save(dataFile);
            else{
                // If the file or config is unset, setup is re-run with the stored plugin to
                // rebuild both before saving.
                setup(pl);
                dataFileConfig.save(dataFile);
            }
        } catch (Exception e) {
            Main.pl.getLogger().info(ChatColor.RED + "Something went wrong whilst trying to save Data.yml");
            e.printStackTrace();
        }

    }
}
