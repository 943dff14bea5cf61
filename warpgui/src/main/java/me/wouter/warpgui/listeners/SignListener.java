package me.wouter.warpgui.listeners;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.DataUtils;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Turns a sign whose first line is "[WarpGUI]" into a warp sign, if the placer may create one and
 * the warp on line 1 exists.
 */
public class SignListener implements Listener{
    
    @EventHandler
    public void onSign(SignChangeEvent e){
        // Signs without the permission or without the tag are left as written, with no message.
        if(!e.getPlayer().hasPermission("warpgui.createsign") || !e.getLine(0).equalsIgnoreCase("[WarpGUI]"))//Check for permission and if the sign was to be a WarpSign
            return;
        
        if(e.getLine(1) == null || !DataUtils.hasWarp(e.getLine(1))){//Check for warp;
            e.getPlayer().sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nowarp").replace("<Warp>", e.getLine(1) == null ? "" : e.getLine(1))));
            return;
        }
        
        // Only line 0 is replaced. Line 1 keeps the warp name, which ClickEvent reads back on
        // interaction.
        e.setLine(0, Utils.cc(Main.pl.getConfig().getString("warpsign.signheader")));//Set the first line to the warpsign.signheader
        
        e.getPlayer().sendMessage(Utils.cc(Main.pl.getConfig().getString("warpsign.succes")));
    }
}
