package me.wouter.warpgui.commands;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /givewarpitem <player>. The console can run it as well, because only the target has to
 * be a player.
 */
public class GivewarpitemCMD implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission("warpgui.givewarpitem")){//Player does not have permission
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nopermission").replaceAll("<Permission>", "warpgui.givewarpitem")));
            return true;
        }
        
        // If the warp item is disabled, nothing is given. The message points the sender to
        // /setwarpitem, which can toggle it back on.
        if(!Main.pl.getConfig().getBoolean("warpitem.enabled")){//Check if WarpItem is enabled
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("setwarpitemcmd.disabled").replaceAll("<Cmd>", "setwarpitem")));
            return true;
        }
        
        if(args.length == 0){//Wrong usage
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("givewarpitemcmd.use")));
        }else{
            // Bukkit.getPlayer matches online players by name, so a null result also covers
            // offline players.
            if(Bukkit.getPlayer(args[0]) == null || !Bukkit.getPlayer(args[0]).isOnline()){//Player not found or not online
                sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.notonline")));
                return true;
            }
            Player target = Bukkit.getPlayer(args[0]);//Player is not null and is online.
            // addItem quietly drops whatever does not fit when the target's inventory is full.
            target.getInventory().addItem(Main.pl.getConfig().getItemStack("warpitem.item"));//Give warp item to player
            // Here <Player> is replaced after colour codes are applied, so colour codes in a
            // player name are not translated.
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("givewarpitemcmd.succes")).replaceAll("<Player>", target.getName()));//Send message of succes
        }
        
        return true;
    }
}
