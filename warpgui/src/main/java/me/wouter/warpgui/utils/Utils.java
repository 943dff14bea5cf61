/*
 * Turns '&' colour codes into Minecraft section-sign codes.
 */
package me.wouter.warpgui.utils;

import org.bukkit.ChatColor;

public class Utils {

	public static String cc(String toBeColored){
		return ChatColor.translateAlternateColorCodes('&', toBeColored);
	}
}
