// Stand-in for the Bukkit API: a firework in the world.
package org.bukkit.entity;

import org.bukkit.Location;

public record Firework(Location location) {
}
