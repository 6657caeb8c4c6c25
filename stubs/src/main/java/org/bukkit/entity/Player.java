// Stand-in for the Bukkit API: a player online.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(World world, Location location) {
	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}
}
