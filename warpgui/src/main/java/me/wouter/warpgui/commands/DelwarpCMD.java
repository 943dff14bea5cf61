/*
 * Handles the delete-warp command. It checks the warpgui.delwarp permission, requires a warp name
 * as the first argument, and confirms through DataUtils that the warp exists before deleting it
 * and reporting back. Every reply is read from Main.pl's config with one placeholder filled in.
 */
package me.wouter.warpgui.commands;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.DataUtils;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DelwarpCMD implements CommandExecutor{
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission("warpgui.delwarp")){//Player does not have permission
            // replaceAll takes a regex, but this token has no special characters, so it acts as a
            // plain replace.
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nopermission").replaceAll("<Permission>", "warpgui.delwarp")));
            return true;
        }
        
        // Only args[0] is used. For example, "delwarp spawn old" deletes only "spawn".
        if(args.length == 0){//Wrong usage
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.use").replaceAll("<Cmd>", label)));
            return true;
        }else{//Delete warp
            // The existence check comes first, so an unknown name gets the nowarp message instead
            // of reaching deleteWarp.
            if(!DataUtils.hasWarp(args[0])){//There is no warp with his name
                sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nowarp").replace("<Warp>", args[0])));
                return true;
            }
            
            DataUtils.deleteWarp(args[0]);//Delete data of warp from Data.yml File.
            
            //Send succes message.
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.delwarp").replace("<Warp>", args[0])));
            // Each branch returns true, so Bukkit never prints the command's usage text itself.
            return true;
        }
    }
}
