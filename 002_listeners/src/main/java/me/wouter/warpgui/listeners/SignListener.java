package me.wouter.warpgui.listeners;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.DataUtils;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class SignListener implements Listener {
    @EventHandler
    public void onSign(SignChangeEvent e) {
        // Only players with warpgui.createsign writing the header "[WarpGUI]" in any letter case
        // are handled; other sign edits pass through untouched.
        if (e.getPlayer().hasPermission("warpgui.createsign") && e.getLine(0).equalsIgnoreCase("[WarpGUI]")) {
            // A missing or unknown warp name sends the nowarp message and leaves the sign text as
            // typed.
            if (e.getLine(1) == null || !DataUtils.hasWarp(e.getLine(1))) {
                e.getPlayer().sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.nowarp").replace("<Warp>", e.getLine(1) == null ? "" : e.getLine(1))));
                return;
            }
            // Only the header is replaced, so line 1 keeps the warp name.
            e.setLine(0, Utils.cc(Main.pl.getConfig().getString("warpsign.signheader")));
            e.getPlayer().sendMessage(Utils.cc(Main.pl.getConfig().getString("warpsign.succes")));
        }
    }
}
