// Stand-in for a Bukkit server: it enables the plug-in in plugins/ and runs console lines:
//   join NAME TICKS HEALTH ITEM AMOUNT [op]   puts a player online (an op holds every permission)
//   NAME /COMMAND ARGS...                     runs a command as that player, or as the console
//   stop                                      disables the plug-in and ends
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private final PrintStream out;
	private final JavaPlugin plugin;
	private final Map<String, Object> commands;
	private final Map<String, CommandSender> senders = new HashMap<>();

	public StandInServer(File pluginsFolder, ClassLoader loader, PrintStream out) throws Exception {
		this.out = out;
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.name = (String) description.get("name");
		plugin.dataFolder = new File(pluginsFolder, plugin.name);
		plugin.onEnable();
		senders.put("console", new CommandSender() {
			public void sendMessage(String message) {
				out.println(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		});
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join") && words.length > 5) {
			senders.put(words[1], player(words[1], Integer.parseInt(words[2]), Double.parseDouble(words[3]),
					new ItemStack(words[4], Integer.parseInt(words[5])), words.length > 6 && words[6].equals("op")));
			return;
		}
		CommandSender sender = senders.get(words[0]);
		if (sender == null || words.length < 2 || !words[1].startsWith("/")) {
			out.println("Unknown line.");
		} else if (!commands.containsKey(words[1].substring(1).toLowerCase())) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, new Command(words[1].substring(1).toLowerCase()), words[1].substring(1),
				Arrays.copyOfRange(words, 2, words.length))) {
			// Bukkit sends the usage text from plugin.yml when onCommand gives false, but this
			// prints the typed command instead.
			sender.sendMessage("Usage: " + words[1]);
		}
	}

	private Player player(final String name, final int ticks, final double health, final ItemStack item, final boolean op) {
		return new Player() {
			public String getName() {
				return name;
			}

			public ItemStack getItemInHand() {
				return item;
			}

			public int getTicksLived() {
				return ticks;
			}

			public double getHealth() {
				return health;
			}

			public void addPotionEffect(PotionEffect effect) {
				// The effect is only reported to the player, not applied.
				sendMessage("now has " + effect);
			}

			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}

			public boolean hasPermission(String permission) {
				// Every permission follows op here, while Bukkit also grants non-ops the
				// permissions whose default is true.
				return op;
			}
		};
	}

	public static void main(String[] args) throws Exception {
		File plugins = new File("plugins");
		List<URL> jars = new ArrayList<>();
		for (File file : plugins.listFiles()) {
			if (file.getName().endsWith(".jar")) {
				jars.add(file.toURI().toURL());
			}
		}
		StandInServer server = new StandInServer(plugins, new URLClassLoader(jars.toArray(new URL[0]), StandInServer.class.getClassLoader()), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.run(line);
		}
		server.plugin.onDisable();
	}
}
