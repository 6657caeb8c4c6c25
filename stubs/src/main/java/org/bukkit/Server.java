// Stand-in for the Minecraft server: enables the plug-in in plugin.yml, reads console commands.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final World world = new World();

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		String[] words;
		while (console.hasNextLine() && !(words = console.nextLine().split(" "))[0].equals("stop")) {
			if (words[0].equals("join")) {
				Player player = new Player(server.world, new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
				server.players.put(words[1], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player);
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == PlayerJoinEvent.class) {
							method.invoke(listener, event);
						}
					}
				}
			} else if (words[0].equals("quit")) {
				// Quitting only drops the player here; Bukkit would also fire a PlayerQuitEvent to
				// listeners.
				server.players.remove(words[1]);
			}
		}
		plugin.onDisable();
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getConsoleSender() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Prints only to standard output, whereas Bukkit sends the message to every online player and
	 * the console and returns that count.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}
}
