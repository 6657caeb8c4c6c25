// Stand-in for the Bukkit API: the chat colour and format codes.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), DARK_GREEN('2'), LIGHT_PURPLE('d'), MAGIC('k'), UNDERLINE('n'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
