/*
 * Runs the plug-in end to end through the stub server: each test sets up config.yml, feeds
 * scripted console lines on standard input and compares all printed output. Server.main reads
 * input until stop or its end, so runs without stop still end with the disable message.
 */
package com.norvomex.playcountalert;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class PlaycountAlertTest {
	static final File CONFIG = new File("plugins/PlaycountAlert/config.yml");
	static final String START = "[PlaycountAlert] Plugin has successfully started up!\n";
	static final String STOP = "[PlaycountAlert] Plugin has been disabled!\n";

	// Runs the server and returns its output, each alert cut to its count.
	static String run(String config, int count, String commands) throws Exception {
		// Deleting first makes a null config mean a run from defaults only.
		CONFIG.delete();
		if (config != null) {
			CONFIG.getParentFile().mkdirs();
			Files.writeString(CONFIG.toPath(), config);
		}
		StringBuilder joins = new StringBuilder();
		for (int i = 1; i <= count; i++) {
			// Player Pi stands at x = i, so a firework's x shows which join set it off.
			joins.append("join P" + i + " " + i + " 64 0\n");
		}
		System.setIn(new ByteArrayInputStream((joins + commands).getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Server.main(new String[0]);
		System.setOut(console);
		return out.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "").replaceAll("K?There are (\\d+) Players on the server right now!K?", "$1");
	}

	@Test
	public void startWritesMissingKeysAndStopDisables() throws Exception {
		assertEquals(START + STOP, run("50-players: false\n", 0, "stop\n"));
		// The 50-players value from the file survives, while the missing keys are added in default
		// order.
		assertEquals("enabled: true\n5-players: true\n10-players: true\n25-players: true\n50-players: false\n100-players: true\n250-players: true\n500-players: true\n1000-players: true\n", Files.readString(CONFIG.toPath()));
	}

	@Test
	public void joinsAlertAtExactMilestonesAgainAfterQuit() throws Exception {
		String fireworks = "Firework spawned at Location[x=%s.0, y=64.0, z=0.0]\n";
		// Only the 100 milestone spawns a firework, printed after its alert; quitting P1 drops the
		// count to 99, so P101's join reaches 100 again.
		assertEquals(START + "5\n10\n25\n50\n100\n" + fireworks.formatted(100) + "100\n" + fireworks.formatted(101) + STOP, run(null, 100, "quit P1\njoin P101 101 64 0\n"));
	}

	@Test
	public void switchedOffAlertsStaySilent() throws Exception {
		assertEquals(START + STOP, run("enabled: false\n", 5, ""));
		assertEquals(START + "10\n" + STOP, run("5-players: false\n", 10, ""));
	}
}
