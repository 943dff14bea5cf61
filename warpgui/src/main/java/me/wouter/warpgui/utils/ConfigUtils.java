/*
 * Registers a default for each config path the plugin reads: the per-warp permission toggle, the
 * warp menu's item and inventory look, the command and sign messages, and the warp item. It then
 * writes the config file. Bukkit's getConfig lookups fall back to these defaults when the file
 * lacks a path. Message strings use '&' colour codes, which Utils.cc translates, and angle-bracket
 * placeholders that callers replace.
 */
package me.wouter.warpgui.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class ConfigUtils {
	
	/**
	 * Set by setup and used only inside this class.
	 */
	static Plugin pl;
	
	public static void setup(Plugin plug){
		pl = plug;
		// Copies the bundled default config to disk only when no config file exists yet, before
		// the in-memory defaults are added.
		pl.saveDefaultConfig();
		
		// Setting up the config file //
		
		// Permission
		pl.getConfig().addDefault("Permission.PerWarpPermission", false);
		
		// WarpMenuGUI
		pl.getConfig().addDefault("WarpMenu.Item.Type", Material.STAINED_CLAY);
		// Data is the item's damage value; GUIUtils casts it to byte when it builds the menu item.
		pl.getConfig().addDefault("WarpMenu.Item.Data", 5);
		// <WarpName> is swapped in as plain text, so a warp name holding '$' or '\' shows as written.
		pl.getConfig().addDefault("WarpMenu.Item.Name", "&a<WarpName>");
		pl.getConfig().addDefault("WarpMenu.Item.Lore", "&aClick this item to warp to &2<WarpName>&a.");
		// The title carries the current page and the total page count as placeholders.
		pl.getConfig().addDefault("WarpMenu.Inventory.Title", "&aWarp&2Menu&a (<Page>/<Totalpages>)");
		pl.getConfig().addDefault("WarpMenu.Inventory.Empty.Fill", true);
		// Empty.Type and Empty.Data are what GUIUtils.getEmptyItem builds the filler item from.
		pl.getConfig().addDefault("WarpMenu.Inventory.Empty.Type", Material.STAINED_GLASS_PANE);
		pl.getConfig().addDefault("WarpMenu.Inventory.Empty.Data", 7);
		
		// Cmd messages
		pl.getConfig().addDefault("warpcmd.noplayer", "&cYou aren't a player!");
		pl.getConfig().addDefault("warpcmd.notonline", "&cThis player isn't online.");
		pl.getConfig().addDefault("warpcmd.use", "&2Use &a/<Cmd> <Warp>&2.");
		pl.getConfig().addDefault("warpcmd.setwarp", "&2You created the warp &a<Warp>&2.");
		pl.getConfig().addDefault("warpcmd.delwarp", "&2You deleted the warp &a<Warp>&2.");
		pl.getConfig().addDefault("warpcmd.nowarp", "&cThere is no warp called &4<Warp>&c.");
		pl.getConfig().addDefault("warpcmd.nowarps", "&4Error: &cThere are no warps defined.");
		pl.getConfig().addDefault("warpcmd.worldnotexist", "&4Error: &cThis world does not exist.");
		pl.getConfig().addDefault("warpcmd.nopermission", "&4Error: &cYou need the permission <Permission> to do this.");
		
		// setwarpitemCmd messages
		pl.getConfig().addDefault("setwarpitemcmd.noitem", "&4Error: &cYou need to be holding an item in your hand.");
		pl.getConfig().addDefault("setwarpitemcmd.succes", "&2You succesfully set the warp item to &a<Material>&2.");
		pl.getConfig().addDefault("setwarpitemcmd.disabled", "&2Warpitems are disabled. Enable them by typing &a<Cmd> toggle&2.");
		pl.getConfig().addDefault("setwarpitemcmd.isnow", "&2WarpItems are now set to &a<Status>&2.");
		
		// givewarpitemcmd messages
		pl.getConfig().addDefault("givewarpitemcmd.use", "&2Use /givewarpitem &a<Player>&2.");
		pl.getConfig().addDefault("givewarpitemcmd.succes", "&2You succesfully gave &a<Player> &2a warpitem.");
		
		// warpitem
		pl.getConfig().addDefault("warpitem.enabled", true);
		// The default warp item is a full ItemStack stored as a config value. Its name is coloured
		// here, so the stored name already holds section-sign codes, while its two lore lines are
		// plain text.
		ItemStack warpitem = new ItemStack(Material.SPECKLED_MELON, 1);
		ItemMeta warpitemm = warpitem.getItemMeta();
		warpitemm.setDisplayName(Utils.cc("&6Warp&eItem"));
		warpitemm.setLore(Arrays.asList(new String[]{"Click on this item to open", "the warp menu."}));
		warpitem.setItemMeta(warpitemm);
		pl.getConfig().addDefault("warpitem.item", warpitem);
		
		// warpsign
		pl.getConfig().addDefault("warpsign.signheader", "&eClick to &6warp");
		// Sign texts use the same '&' colour codes as the command messages.
		pl.getConfig().addDefault("warpsign.succes", "&2Succesfully created the &aWarpSign&2.");
		pl.getConfig().addDefault("warpsign.send", "&2You are now being send to &a<Warp>&2.");
		pl.getConfig().addDefault("warpsign.notallowed", "&4ERROR: &cYou aren't allowed to use this warp.");
		
		
		
		
		// Saving if needed //
		pl.saveConfig();
	}

}
