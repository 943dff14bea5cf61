package me.wouter.warpgui.commands;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.DataUtils;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /setwarp <name>. It saves the player's location as a warp with that name. A warp that
 * exists already is overwritten.
 */
public class SetwarpCMD implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // A warp needs a location, so only a player can set one.
        if(!(sender instanceof Player)){//Not a Player
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.noplayer")));
            return true;
        }
        
        // The instanceof check above guarantees this cast holds.
        Player p = (Player) sender;//The sender is a Player
        
        // Checked after the player test, so the console gets the not-a-player message whether or
        // not it has this permission.
        if(!sender.hasPermission("warpgui.setwarp")){//Player does not have permission
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nopermission").replaceAll("<Permission>", "warpgui.setwarp")));
            return true;
        }
        
        // Only args[0] is used as the name, so extra words are ignored.
        if(args.length == 0){//Wrong usage
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.use").replaceAll("<Cmd>", label)));
            return true;
        }
        
        // getBlockX floors and the int casts truncate toward zero: x 10.7 gives 10, z -3.2 gives
        // -4, yaw 90.5 gives 90 and pitch -12.9 gives -12.
        Location l = p.getLocation();//Get the location of the player
        // Block coordinates and whole-number angles, as createWarp stores them. It saves Data.yml.
        DataUtils.createWarp(args[0], l.getWorld(), l.getBlockX(), l.getBlockY(), l.getBlockZ(), (int) l.getYaw(), (int) l.getPitch());//Create the warp
        
        //Send succes message.
        sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.setwarp").replace("<Warp>", args[0])));
        return true;
    }
}
