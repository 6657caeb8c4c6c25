// Stand-in for the Bukkit API: fired when a player comes online.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerJoinEvent(Player player) {
	public Player getPlayer() {
		return player;
	}
}
