package me.wouter.warpgui.commands;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /setwarpitem. With "toggle" it switches warpitem.enabled. Otherwise it stores the item
 * in the player's hand as the warp item.
 */
public class SetwarpitemCMD implements CommandExecutor{
	
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The player check comes before the permission check, because holding an item needs a
        // player.
        if(!(sender instanceof Player)){//Not a Player
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.noplayer")));
            return true;
        }
        
        Player p = (Player) sender;//The sender is a Player
        
        if(!sender.hasPermission("warpgui.setwarpitem")){//Player does not have permission
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nopermission").replaceAll("<Permission>", "warpgui.setwarpitem")));
            return true;
        }
        
        // Toggling is allowed even while the item is disabled, because the disabled check comes
        // after it.
        if(args.length == 1 && args[0].equalsIgnoreCase("toggle")){//Toggle the warp item enabled
            // The message is sent before the save. It shows the new value, e.g. false becomes
            // true.
            boolean newv = !Main.pl.getConfig().getBoolean("warpitem.enabled");
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("setwarpitemcmd.isnow").replaceAll("<Status>", newv+"")));
            Main.pl.getConfig().set("warpitem.enabled", newv);
            Main.pl.saveConfig();
            return true;
        }
        
        if(!Main.pl.getConfig().getBoolean("warpitem.enabled")){//WarpItem is disabled
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("setwarpitemcmd.disabled").replaceAll("<Cmd>", label)));
            return true;
        }
        
        //Set a new WarpItem
        
        ItemStack is = p.getItemInHand();//Get the item from the player's hand
        
        // An empty hand can come back as null or as AIR, depending on the server version, so both
        // mean no item.
        if(is == null || is.getType() == null || is.getType() == Material.AIR){//Check if the item exists
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("setwarpitemcmd.noitem")));
            return true;
        }else{//Set item
            // The whole ItemStack is serialised, including its name and lore. ClickEvent matches
            // it with isSimilar, so the stack size does not matter.
            Main.pl.getConfig().set("warpitem.item", is);//Set the item in the config
            Main.pl.saveConfig();//save config
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("setwarpitemcmd.succes").replaceAll("<Material>", is.getType().toString().toLowerCase().replaceAll("_", " "))));//Send message of succes
            return true;
        }
    }
    
}
