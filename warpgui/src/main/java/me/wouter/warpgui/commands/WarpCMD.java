package me.wouter.warpgui.commands;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.gui.WarpGUI;
import me.wouter.warpgui.utils.Utils;
import me.wouter.warpgui.utils.gui.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /warp [player]. It always opens the menu for the sender. The optional player only
 * changes who gets teleported.
 */
public class WarpCMD implements CommandExecutor{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){//Sender is not a Player
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.noplayer")));
            return true;
        }
        
        Player p = (Player) sender;//The sender is a player
        
        // Only page 0 is checked. Any warp at all puts something on the first page.
        if(GUIUtils.getWarps(0).size() == 0){//There are no warps
            sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nowarps")));
            return true;
        }
        
        // Without warpgui.other, an argument is ignored and the sender becomes the target, with no
        // error message.
        if(args.length == 1 && sender.hasPermission("warpgui.other")){//Checks for the usage of other.
            if(Bukkit.getPlayer(args[0]) == null || !Bukkit.getPlayer(args[0]).isOnline()){//The Player was not found or is not online.
                sender.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.notonline")));
                return true;
            }
            // The target is passed to the menu, which stores it in GUIHolder. A click then
            // teleports that player, not the sender.
            WarpGUI.openWarpMenu(p, Bukkit.getPlayer(args[0]), 0);//Open warpmenu for p with the other player as target
            return true;
        }
        
        WarpGUI.openWarpMenu(p, p, 0);//Open warpmenu for p
        return true;
    }
    
}
