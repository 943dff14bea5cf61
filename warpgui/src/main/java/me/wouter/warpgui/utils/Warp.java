/*
 * Names one stored warp and reads its fields through DataUtils on every call, so nothing is
 * cached. teleport builds a Location from the stored world, coordinates and angles and moves the
 * player there. If the world cannot be resolved, it sends the worldnotexist message instead.
 */
package me.wouter.warpgui.utils;

import me.wouter.warpgui.Main;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Warp {
	
	String warp;
	
	public Warp(String configname){
		warp = configname;
	}
	
	public int getX(){
		return DataUtils.getX(warp);
	}

	public int getY(){
		return DataUtils.getY(warp);
	}

	public int getZ(){
		return DataUtils.getZ(warp);
	}
	
	public int getYaw(){
		return DataUtils.getYaw(warp);
	}
	public int getPitch(){
		return DataUtils.getPitch(warp);
	}
	
	public String getName(){
		return warp;
	}

	public World getWorld(){
		return DataUtils.getWorld(warp);
	}
	
	public void teleport(Player p){
		World world = getWorld();
		int x = getX();
		int y = getY();
		int z = getZ();
		int yaw = getYaw();
		int pitch = getPitch();
		
		// All fields are read first; only a missing world stops the teleport, while absent
		// coordinates read as 0.
		if(world == null){
			p.sendMessage(Utils.cc(Main.pl.getConfig().getString("warpcmd.worldnotexist")));
			return;
		}
		
		p.teleport(new Location(world, x, y, z, yaw, pitch));
	}
	
	
}
