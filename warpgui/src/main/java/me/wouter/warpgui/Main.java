/*
 * Starts and stops the plugin. onEnable stores this instance in the static pl field, loads
 * Data.yml through the shared DataFile, runs ConfigUtils.setup, then binds five commands and two
 * listeners. Commands and listeners read messages and settings through Main.pl, so it is set
 * before any of them is registered. onDisable writes Data.yml back to disk and clears pl.
 */
package me.wouter.warpgui;

import me.wouter.warpgui.commands.DelwarpCMD;
import me.wouter.warpgui.commands.GivewarpitemCMD;
import me.wouter.warpgui.commands.SetwarpCMD;
import me.wouter.warpgui.commands.SetwarpitemCMD;
import me.wouter.warpgui.commands.WarpCMD;
import me.wouter.warpgui.data.DataFile;
import me.wouter.warpgui.listeners.ClickEvent;
import me.wouter.warpgui.listeners.SignListener;
import me.wouter.warpgui.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Plugin pl;
    public static DataFile df;
    
    @Override
    public void onEnable(){
    	Bukkit.getLogger().info("-=-=-=-=-");
    	Bukkit.getLogger().info("Loading "+ getDescription().getName() + " v" + getDescription().getVersion());
    	Bukkit.getLogger().info("-=-=-=-=-");
    	
        pl = this;
        df = DataFile.getInstance();
        df.setup(this);
        ConfigUtils.setup(this);
        // getCommand returns null for a name not declared in the plugin description, so each of
        // these five names must be listed there.
        getCommand("warp").setExecutor(new WarpCMD());
        getCommand("delwarp").setExecutor(new DelwarpCMD());
        getCommand("setwarp").setExecutor(new SetwarpCMD());
        getCommand("setwarpitem").setExecutor(new SetwarpitemCMD());
        getCommand("givewarpitem").setExecutor(new GivewarpitemCMD());
        Bukkit.getPluginManager().registerEvents(new ClickEvent(), this);
        Bukkit.getPluginManager().registerEvents(new SignListener(), this);
    }
    
    @Override
    public void onDisable(){
        // df was set in onEnable, so this writes whatever is held in memory to Data.yml at
        // shutdown.
        df.saveData();
        pl = null;
    }
}
