package me.wouter.warpgui.utils.gui;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * Marks an inventory as this plugin's menu and carries the target and page number.
 */
public class GUIHolder implements InventoryHolder {
	
	Player target;
	int page;

	@Override
	public Inventory getInventory() {
		// No backing inventory is kept; callers identify the menu by holder type.
		return null;
	}
	
	public GUIHolder(Player target, int page){
		this.target = target;
		this.page = page;
	}
	
	public Player getTarget(){
		return target;
	}
	
	public int getPage(){
		return page;
	}

}
