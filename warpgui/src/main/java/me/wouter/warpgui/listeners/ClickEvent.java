package me.wouter.warpgui.listeners;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.gui.WarpGUI;
import me.wouter.warpgui.utils.Utils;
import me.wouter.warpgui.utils.Warp;
import me.wouter.warpgui.utils.gui.GUIHolder;
import me.wouter.warpgui.utils.gui.NBTEditor;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Handles clicks in the warp menu, the warp item and warp signs.
 */
public class ClickEvent implements Listener{
    
    @EventHandler
    public void onClick(InventoryClickEvent e){
        // Every click in a menu whose holder is a GUIHolder is cancelled, so items can never be
        // taken out, including from the player's own inventory below.
        if(e.getInventory().getHolder() instanceof GUIHolder){//Check if inventory is instance of WarpMenu
            e.setCancelled(true);//Cancel event
            GUIHolder gh = (GUIHolder) e.getInventory().getHolder();//Get the GUIHolder
            int page = gh.getPage();//Get page
            Player p = (Player) e.getWhoClicked();//Get the player
            Player target = gh.getTarget();//Get the target of the GUI
            
            if(e.getCurrentItem() != null){
                //Warp
                if(e.getCurrentItem().getType() == Material.matchMaterial(Main.pl.getConfig().getString("WarpMenu.Item.Type")) && NBTEditor.getItemTag(e.getCurrentItem(), "Warpname") != null){
                    String warpname = NBTEditor.getItemTag(e.getCurrentItem(), "Warpname").toString();//Get the warp name.
                    
                    Warp warp = new Warp(warpname);//Create a new Warp instance with his warp name.

                    // The target from the holder is teleported, which may be someone other than
                    // the clicking player.
                    warp.teleport(target);//Teleport

                    p.closeInventory();//Close inventory
                }

                //Change page: go back or next.
                if(!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName())
                    return;

                // Buttons are recognised by their coloured display name, so a warp item with the
                // name "&9Back" would also turn the page.
                if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.cc("&9Back"))){//Go Back

                    WarpGUI.openWarpMenu(p, target, page-1);

                }else if(e.getCurrentItem().getItemMeta().getDisplayName().equals(Utils.cc("&9Next"))){//Go Next

                    WarpGUI.openWarpMenu(p, target, page+1);

                }
            }
        }
    }
    
    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        // isSimilar ignores the stack size, so any amount of the configured item opens the menu.
        // The interaction is cancelled to stop normal use of the item.
        if(e.getItem() != null && e.getItem().getType() != null && e.getItem().isSimilar(Main.pl.getConfig().getItemStack("warpitem.item"))){
            WarpGUI.openWarpMenu(e.getPlayer(), e.getPlayer(), 0);//Open menu
            e.setCancelled(true);//Cancel interact
        }
        // Any block type whose name contains SIGN counts, both standing and wall signs, so the
        // state cast holds for them.
        if(e.getClickedBlock() != null && e.getClickedBlock().getType().toString().contains("SIGN")){//Check if it is a sign
            Player p = e.getPlayer();//Create player instance
            Sign s = (Sign) e.getClickedBlock().getState();//get sign block
            
            // Line 0 is compared with the header after colour codes are applied, because
            // SignListener writes it in that form.
            if(s.getLine(0).equalsIgnoreCase(Utils.cc(Main.pl.getConfig().getString("warpsign.signheader")))){//check if the sign is a warpsign
                // The warp name is taken as written on the sign. A warp deleted later is still
                // passed to Warp as it is.
                String warpname = s.getLine(1);//get warp data from the sign
                
                Warp warp = new Warp(warpname);//Create new warp instance
                
                if(Main.pl.getConfig().getBoolean("Permission.PerWarpPermission") && !p.hasPermission("warpgui."+warpname)){//Check if activated and if the player has the permission
                    p.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpsign.notallowed")).replace("<Warp>", warpname));
                }else{//Player has permission.
                    
                    warp.teleport(p);//Teleport to warp
                    
                    p.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpsign.send")).replace("<Warp>", warpname));//Send message of succes
                }
            }
        }
    }

}
