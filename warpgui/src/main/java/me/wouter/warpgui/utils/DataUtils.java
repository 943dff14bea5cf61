/*
 * Reads and writes warp records in Main.df's data file. Each warp is a top-level section keyed by
 * its name, holding World, X, Y, Z, Yaw and Pitch. Warp objects keep only the name and call these
 * getters on every access, so they always see the current data. createWarp saves to disk;
 * deleteWarp only changes the in-memory data.
 */
package me.wouter.warpgui.utils;

import java.util.ArrayList;

import me.wouter.warpgui.Main;

import org.bukkit.Bukkit;
import org.bukkit.World;

public class DataUtils {
	
	/*
	 * Per-warp accessors used by Warp
	 */

	public static int getX(String warp){
		// getInt returns 0 when the path is missing, so an unknown warp reads as 0.
		return Main.df.getData().getInt(warp + ".X");
	}

	public static int getY(String warp){
		return Main.df.getData().getInt(warp + ".Y");
	}

	public static int getZ(String warp){
		return Main.df.getData().getInt(warp + ".Z");
	}
	
	/**
	 * Angles are stored as ints, so fractional yaw or pitch is lost.
	 */
	public static int getYaw(String warp){
		return Main.df.getData().getInt(warp + ".Yaw");
	}
	public static int getPitch(String warp){
		return Main.df.getData().getInt(warp + ".Pitch");
	}

	public static World getWorld(String warp){
		String world = Main.df.getData().getString(warp + ".World");
		// Returns null when no world name is stored or no loaded world has that name.
		return world == null ? null : Bukkit.getWorld(world);
	}
	
	/*
	 * Static utilities
	 */
	
	public static ArrayList<String> getWarps(){
		// Only top-level keys, each a warp name; GUIUtils pages by index into this list.
		return new ArrayList<>(Main.df.getData().getKeys(false));
	}
	
	public static Warp createWarp(String name, World w, int x, int y, int z){
		// Yaw and pitch default to 0.
		return createWarp(name, w, x, y, z, 0, 0);
	}
	
	public static Warp createWarp(String name, World w, int x, int y, int z, int yaw, int pitch){
		// A '.' in the name acts as a path separator and nests the entry deeper.
		Main.df.getData().set(name + ".World", w.getName());
		Main.df.getData().set(name + ".X", x);
		Main.df.getData().set(name + ".Y", y);
		Main.df.getData().set(name + ".Z", z);
		Main.df.getData().set(name + ".Yaw", yaw);
		Main.df.getData().set(name + ".Pitch", pitch);
		Main.df.saveData();
		
		return new Warp(name);
	}
	
	public static boolean hasWarp(String warp){
		return Main.df.getData().getKeys(false).contains(warp);
	}
	
	public static void deleteWarp(String warp){
		// Setting the section to null removes it, but this method does not save to disk.
		Main.df.getData().set(warp, null);
	}
		
}
