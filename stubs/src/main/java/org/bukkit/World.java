// Stand-in for the Bukkit API: the world, which keeps the fireworks spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Firework;

public class World {
	public final List<Firework> fireworks = new ArrayList<>();

	public <T> T spawn(Location location, Class<T> type) {
		Firework firework = new Firework(location);
		fireworks.add(firework);
		System.out.println("Firework spawned at " + location);
		return type.cast(firework);
	}
}
