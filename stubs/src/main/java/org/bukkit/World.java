// Stand-in for the Bukkit API: the world, where fireworks are spawned.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	public <T> T spawn(Location location, Class<T> type) {
		System.out.println("Firework spawned at " + location);
		return type.cast(new Firework(location));
	}
}
