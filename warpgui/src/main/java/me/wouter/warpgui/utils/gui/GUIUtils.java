/*
 * Builds the parts of a paged warp menu of 45 warps per page: the page count, the warp names for
 * one page, a menu item per warp tagged with its name through NBTEditor, a filler item, and
 * player-head arrow items. Types, data values and texts are read from Main.pl's config on each
 * call.
 */
package me.wouter.warpgui.utils.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.wouter.warpgui.Main;
import me.wouter.warpgui.utils.DataUtils;
import me.wouter.warpgui.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class GUIUtils {
	
	/*
	 * Inventory utilities
	 */
	
	public static int getPages(){
		int pages = 1;
		// Example: 0 warps gives -45 and 1 page; 45 gives 0 and 1 page; 46 gives 1, one loop pass
		// and 2 pages; 90 gives 45, one pass and 2 pages.
		int warps = DataUtils.getWarps().size() - 45; // We start and 1 page 'cause we always need one page //
		
		while(warps > 0){
			pages++;
			warps -= 45;
		}
		return pages;
	}
	
	public static ItemStack getMenuItem(String warpname){
		// The type name is looked up with matchMaterial, and Data becomes the damage value through
		// a byte cast.
		ItemStack is = new ItemStack(Material.matchMaterial(Main.pl.getConfig().getString("WarpMenu.Item.Type")), 1, (byte) Main.pl.getConfig().getInt("WarpMenu.Item.Data"));
		ItemMeta ism = is.getItemMeta();
		ism.setDisplayName(Utils.cc(Main.pl.getConfig().getString("WarpMenu.Item.Name").replace("<WarpName>", warpname)));
		// Colour codes are translated before the name is inserted here, the reverse of the display
		// name above, so '&' in a warp name is shown literally in the lore but read as a colour
		// code in the name.
		ism.setLore(Arrays.asList(new String[]{Utils.cc(Main.pl.getConfig().getString("WarpMenu.Item.Lore")).replace("<WarpName>", warpname)}));
		is.setItemMeta(ism);
		is = NBTEditor.setItemTag(is, warpname, "Warpname");
		return is;
	}
	
	public static ItemStack getEmptyItem(){
		ItemStack is = new ItemStack(Material.matchMaterial(Main.pl.getConfig().getString("WarpMenu.Inventory.Empty.Type")), 1, (byte) Main.pl.getConfig().getInt("WarpMenu.Inventory.Empty.Data"));
		ItemMeta ism = is.getItemMeta();
		// An empty display name hides the filler item's name on hover.
		ism.setDisplayName("");
		is.setItemMeta(ism);
		return is;
	}
	
	/**
	 * page is used as zero-based here (page 0 starts at warp 0), while getPages counts from 1;
	 * page equal to getPages or past it gives an empty list.
	 */
	public static List<String> getWarps(int page){
		if(getPages() <= page){
			return new ArrayList<>();
		}
		
		int start = page * 45;
		// The end is clamped to the list size; with 50 warps, page 0 is 0 to 45 and page 1 is 45
		// to 50.
		int end = DataUtils.getWarps().size() > (start + 45) ? (start + 45) : DataUtils.getWarps().size();
		
		// Copying the subList gives the caller a list of its own.
		return new ArrayList<>(DataUtils.getWarps().subList(start, end));
		
	}
	
	public static ItemStack getArrow(String name, String owner){
		SkullMeta skull = (SkullMeta)Bukkit.getItemFactory().getItemMeta(Material.SKULL_ITEM);
		skull.setOwner(owner);
		skull.setDisplayName(Utils.cc(name));
		
		// A player-head item needs the PLAYER ordinal as its data value; the skin comes from the
		// owner name set on the meta.
		ItemStack stack = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
		stack.setItemMeta(skull);
		return stack;
	}

}
