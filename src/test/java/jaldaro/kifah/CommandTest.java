/*
 * Runs the plug-in through StandInServer with scripted console lines and checks the exact text
 * each command prints. Each test builds a new server over its own temporary plugins folder, so
 * config.yml is absent unless the test writes it first. Players join with fixed ticks, health and
 * held item so that the output can be predicted, and only a player joined with "op" passes
 * permission checks. A player's messages carry a "[NAME] " prefix, while the console's do not.
 */
package jaldaro.kifah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommandTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Building the server enables the plug-in at once, so any file the test wants the plug-in
		// to read must exist before run is called.
		StandInServer server = new StandInServer(plugins.getRoot(), getClass().getClassLoader(), new PrintStream(out, true, "UTF-8"));
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesTheDefaultsAndKeepsWhatAnAdminSet() throws Exception {
		File config = new File(plugins.getRoot(), "UsefullCmds/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "IP: '&6mc.example.org'\n".getBytes());
		assertEquals("[Steve] §6mc.example.org\n", run("join Steve 0 20 DIRT 1", "Steve /ip"));
		String saved = new String(Files.readAllBytes(config.toPath()), "UTF-8");
		assertTrue(saved, saved.contains("IP: '&6mc.example.org'") && saved.contains("Potion Effect Strength: 2"));
	}

	@Test
	public void onlineTimeInEachUnitForPlayersOnly() throws Exception {
		// 74500 ticks at 20 per second is 3725 seconds, which is 62 whole minutes and 1 whole
		// hour.
		String time = "§6Your time on the server:\n§7In seconds: §b3725§7 seconds\n§7In minutes: §b62§7 minutes\n§7In hours: §b1§7 hours\n";
		time = time.replaceAll("(?m)^", "[Steve] ");
		// The console /ot adds nothing to the output, so the two player commands alone make time +
		// time.
		assertEquals(time + time, run("join Steve 74500 20 DIRT 1", "Steve /ot", "Steve /onlinetime", "console /ot"));
	}

	@Test
	public void healthIpAndItemInHand() throws Exception {
		assertEquals("[Steve] §6Steve, your health is §c18.5\n[Steve] §6Server ip: §bplay.example.com\n[Steve] §6You are holding §bDIAMOND_SWORD x 1\n",
				run("join Steve 0 18.5 DIAMOND_SWORD 1", "Steve /health", "Steve /ip", "Steve /wis"));
	}

	@Test
	public void jumpNeedsThePermission() throws Exception {
		assertEquals("[Steve] now has JUMP level 3 for 200 ticks\n[Steve] §aYou jump higher for 10 seconds\n[Alex] §clol...Nop\n",
				run("join Steve 0 20 DIRT 1 op", "join Alex 0 20 DIRT 1", "Steve /jump", "Alex /jump"));
	}

	@Test
	public void bothListCommandsGiveTheSameList() throws Exception {
		String[] lines = run("join Alex 0 20 DIRT 1", "Alex /uc", "Alex /usefullcmds", "console /uc").split("\n");
		// Three commands of ten lines each: /uc and /usefullcmds must match, and the console copy
		// differs only by the missing prefix.
		assertEquals(30, lines.length);
		assertEquals("[Alex] §7[§kManyCmds§7]§b /jump: §fjump higher for 10 seconds", lines[7]);
		assertEquals(Arrays.asList(lines).subList(0, 10), Arrays.asList(lines).subList(10, 20));
		for (int i = 0; i < 10; i++) {
			assertEquals(lines[i], "[Alex] " + lines[i + 20]);
		}
	}
}
