/*
 * Announces player-count milestones to the whole server when someone joins. On startup the plugin
 * seeds its config with a master switch and one on/off key for each milestone (5, 10, 25, 50, 100,
 * 250, 500, 1000), saves them, and registers itself as an event listener. Each join reads the
 * online count and checks it against every milestone whose key is enabled. A matching milestone
 * broadcasts a colored message, and from 100 upward it also spawns fireworks at the joining
 * player.
 */
package com.norvomex.playcountalert;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaycountAlert extends JavaPlugin implements Listener{

	/**
	 * Taken from getConfig() when the plugin object is built, and shared by onEnable (which writes
	 * defaults) and the join handler (which reads the switches).
	 */
	FileConfiguration config = getConfig();

	@Override
	public void onEnable() {
		config.addDefault("enabled", true);
		config.addDefault("5-players", true);
		config.addDefault("10-players", true);
		config.addDefault("25-players", true);
		config.addDefault("50-players", true);
		config.addDefault("100-players", true);
		config.addDefault("250-players", true);
		config.addDefault("500-players", true);
		config.addDefault("1000-players", true);

		// copyDefaults makes the defaults part of the saved data, so saveConfig writes any
		// milestone key that is missing into the config file while keeping values already set
		// there.
		config.options().copyDefaults(true);
		saveConfig();
		// Without this registration onPlayerJoin is never called, so no milestone can fire.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[PlaycountAlert] Plugin has successfully started up!");
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		Player player = event.getPlayer();
		// Read on each join, so a player leaving never triggers an announcement; only the join
		// that brings the count to a milestone does.
		int Players = Bukkit.getOnlinePlayers().size();

		// With the master switch off, every milestone is skipped whatever its own key says.
		if (config.getBoolean("enabled") == true){

			if (config.getBoolean("5-players") == true){
				// Only an exact match fires: a join taking the count from 4 to 5 broadcasts, the
				// next join to 6 does not, and dropping back to 4 and rejoining fires again.
				if (Players == 5){
					Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "There are" + ChatColor.DARK_RED + " 5" + ChatColor.LIGHT_PURPLE + " Players on the server right now!");
				}
			}
			if (config.getBoolean("10-players") == true){
				if (Players == 10){
					Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "There are" + ChatColor.DARK_RED + " 10" + ChatColor.LIGHT_PURPLE + " Players on the server right now!");
				}
			}
			if (config.getBoolean("25-players") == true){
				if (Players == 25){
					Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "There are" + ChatColor.DARK_RED + " 25" + ChatColor.LIGHT_PURPLE + " Players on the server right now!");
				}
			}
			if (config.getBoolean("50-players") == true){
				if (Players == 50){
					Bukkit.getServer().broadcastMessage(ChatColor.LIGHT_PURPLE + "There are" + ChatColor.DARK_RED + " 50" + ChatColor.LIGHT_PURPLE + " Players on the server right now!");
				}
			}
			if (config.getBoolean("100-players") == true){
				if (Players == 100){
					// MAGIC-formatted K characters frame the underlined text, and RESET clears the
					// underline before the closing K.
					Bukkit.getServer().broadcastMessage(ChatColor.MAGIC +"K"+ ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE +"There are" + ChatColor.DARK_RED + ChatColor.UNDERLINE + " 100" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + " Players on the server right now!" + ChatColor.RESET + ChatColor.MAGIC + "K");
					// The number of fireworks grows with the milestone: 1 at 100, 2 at 250, 3 at
					// 500 and 5 at 1000.
					player.getWorld().spawn(player.getLocation(), Firework.class);
				}
			}
			if (config.getBoolean("250-players") == true){
				if (Players == 250){
					Bukkit.getServer().broadcastMessage(ChatColor.MAGIC + "K" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + "There are" + ChatColor.DARK_RED + ChatColor.UNDERLINE + " 250" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + " Players on the server right now!"+ ChatColor.RESET + ChatColor.MAGIC + "K");
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
				}
			}
			if (config.getBoolean("500-players") == true){
				if (Players == 500){
					Bukkit.getServer().broadcastMessage(ChatColor.MAGIC +"K"+ ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE +"There are" + ChatColor.DARK_RED + ChatColor.UNDERLINE + " 500" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + " Players on the server right now!" + ChatColor.RESET + ChatColor.MAGIC + "K");
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
				}
			}
			if (config.getBoolean("1000-players") == true){
				if (Players == 1000){
					Bukkit.getServer().broadcastMessage(ChatColor.MAGIC +"K"+ ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE +"There are" + ChatColor.DARK_RED + ChatColor.UNDERLINE + " 1000" + ChatColor.LIGHT_PURPLE + ChatColor.UNDERLINE + " Players on the server right now!" + ChatColor.RESET + ChatColor.MAGIC + "K");
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
					player.getWorld().spawn(player.getLocation(), Firework.class);
				}
			}
		}
	}

	@Override
	public void onDisable() {
		// Only logs to the console.
		getServer().getConsoleSender().sendMessage(ChatColor.DARK_RED + "[PlaycountAlert] Plugin has been disabled!");
	}


}
