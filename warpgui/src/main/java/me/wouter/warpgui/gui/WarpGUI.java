package me.wouter.warpgui.gui;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.Utils;
import me.wouter.warpgui.utils.gui.GUIHolder;
import me.wouter.warpgui.utils.gui.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class WarpGUI {
    /**
     * The viewer p and the teleport target can be different players. Pages are zero-based, but the
     * title shows page+1, so page 0 appears as "1".
     */
    public static void openWarpMenu(Player p, Player target, int page){
        int totalpages = GUIUtils.getPages();//Get the total amount of pages
        
        // This is a 54-slot chest. Slots 0-44 hold warps, and the bottom row holds the navigation
        // arrows in slots 45 and 53.
        Inventory inv = Bukkit.createInventory(new GUIHolder(target, page), 54, Utils.cc(Main.pl.getConfig().getString("WarpMenu.Inventory.Title")).replaceAll("<Page>", page+1+"").replaceAll("<Totalpages>", totalpages+""));//Create inventory with arguments for page and target.
        
        for(String warp : GUIUtils.getWarps(page)){//Add warps to Menu.
            // When per-warp permissions are on, the filter checks the target, not the viewer.
            // Hidden warps leave their page short rather than moving in from later pages.
            if(!Main.pl.getConfig().getBoolean("Permission.PerWarpPermission") || target.hasPermission("warpgui."+warp)){
                inv.addItem(GUIUtils.getMenuItem(warp));
            }
        }
        
        // Filler goes in only after the warps are added, because addItem places items into the
        // first empty slots.
        for(int i = 0; i < 45; i++){//Fill all empty spaces of the top 5 rows
            if(inv.getItem(i) == null || inv.getItem(i).getType() == Material.AIR)
                inv.setItem(i, GUIUtils.getEmptyItem());
        }
        
        if(page != 0){//Add Back button if page is not 0
            inv.setItem(45, GUIUtils.getArrow("&9Back", "MHF_ArrowLeft"));
        }       
        
        // On the last page no Next button is shown, e.g. with 3 pages, page 2 gets none.
        if(page < totalpages - 1){//Add Next button if the page is not the most right page.
            inv.setItem(53, GUIUtils.getArrow("&9Next", "MHF_ArrowRight"));
        }
        
        p.openInventory(inv);//Open Inventory
    }
}
