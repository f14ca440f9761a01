/*
 * Answers a set of chat commands for a Bukkit server, dispatching on the command's registered name
 * inside one onCommand method. Each reply is built from text in the plugin config, with '&' color
 * codes turned into chat colors and a computed value such as play time, health or the held item
 * appended. onEnable must run first so the config file holds the default message keys these
 * branches read. Commands that need a player check the sender type, while the help listings and
 * the jump refusal reach any sender.
 */
package jaldaro.kifah;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class command extends JavaPlugin {
	public void onEnable() {
		this.getLogger().info("usefullcmds is now enabled");
		
		// Copying defaults fills any keys the loaded config lacks from the bundled defaults, and
		// saving afterwards writes them to disk so a fresh server gets a complete, editable file;
		// saving before the copy would write the file without those keys.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable()
	{

	}
	/**
	 * Branches match cmd.getName(), the registered name, case-insensitively, so an alias typed as
	 * the label still lands in its command's branch. A player-only command sent from the console
	 * fails its instanceof test, matches no other branch and gets no reply. Returning true on
	 * every path means Bukkit never prints the usage text.
	 */
	public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("ot") && sender instanceof Player){
			
			Player player = (Player) sender;
			
			// 20 ticks per second
			int seconds = player.getTicksLived() / 20;
			// minutes and hours are totals, not remainders: 74,500 ticks give 3725 seconds, 62
			// minutes and 1 hour, and each line shows the whole time in one unit. Integer division
			// drops the fractions.
			int minutes = seconds / 60;
			int hours = minutes / 60;
			String mainMessage = getConfig().getString("main message");
			
			String inSeconds = getConfig().getString("In Seconds");
			String inSeconds2 = getConfig().getString("In Seconds2");
			
			String inMinutes = getConfig().getString("In Minutes");
			String inMinutes2 = getConfig().getString("In Minutes2");
			
			String inHours = getConfig().getString("In Hours");
			String inHours2 = getConfig().getString("In Hours2");
			
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', mainMessage));
			
			// The count is concatenated between the two translated parts rather than passed
			// through the color translation, so with a prefix "&aPlayed " and suffix " seconds" a
			// player at 3725 seconds sees a green "Played 3725 seconds".
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', inSeconds ) + seconds + ChatColor.translateAlternateColorCodes('&', inSeconds2 ));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', inMinutes ) + minutes + ChatColor.translateAlternateColorCodes('&', inMinutes2 ));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', inHours ) + hours + ChatColor.translateAlternateColorCodes('&', inHours2 ));
			
		}
		else if (cmd.getName().equalsIgnoreCase("onlinetime") && sender instanceof Player){
			
			// Same body as the ot branch, reading the same keys, so a change to the time output
			// must be made in both places.
			Player player = (Player) sender;
			
			// 20 ticks per second
			int seconds = player.getTicksLived() / 20;
			int minutes = seconds / 60;
			int hours = minutes / 60;
			String mainMessage = getConfig().getString("main message");
			
			String inSeconds = getConfig().getString("In Seconds");
			String inSeconds2 = getConfig().getString("In Seconds2");
			
			String inMinutes = getConfig().getString("In Minutes");
			String inMinutes2 = getConfig().getString("In Minutes2");
			
			String inHours = getConfig().getString("In Hours");
			String inHours2 = getConfig().getString("In Hours2");
			
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', mainMessage));
			
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', inSeconds ) + seconds + ChatColor.translateAlternateColorCodes('&', inSeconds2 ));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', inMinutes ) + minutes + ChatColor.translateAlternateColorCodes('&', inMinutes2 ));
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', inHours ) + hours + ChatColor.translateAlternateColorCodes('&', inHours2 ));
			
		}
		else if (cmd.getName().equalsIgnoreCase("health") && sender instanceof Player){
			
			Player player = (Player) sender;
			
			double health = player.getHealth();
			
			String msg = getConfig().getString("health message");
			// Colors are translated before %player% is replaced, so the inserted name is left as
			// typed; the health double is appended raw, showing for example 20.0.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg).replace("%player%", player.getName()) + health);
		
		}
		else if (cmd.getName().equalsIgnoreCase("ip") && sender instanceof Player){
			
			Player player = (Player) sender;
			
			String msg = getConfig().getString("IP");
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
		}
		else if (cmd.getName().equalsIgnoreCase("wis") && sender instanceof Player){
			
			Player player = (Player) sender;
			
			ItemStack item = player.getItemInHand();
			
			String msg = getConfig().getString("item in hand");
			// The ItemStack is appended through its toString form, not a display name.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg) + item);
			
		}
		else if (cmd.getName().equalsIgnoreCase("jump")) {
			// The two checks are separate ifs: a sender without the permission gets only the
			// refusal, while a permitted sender that is not a living entity, such as the console,
			// gets no message at all.
			if(!sender.hasPermission("usefullcmds.jump")) sender.sendMessage(ChatColor.RED + "lol...Nop");
			if(sender.hasPermission("usefullcmds.jump") && sender instanceof LivingEntity) {
				
				// The effect lasts 200 ticks, ten seconds at 20 ticks per second as the help text
				// says; the config value is the amplifier, where 0 is level I, so a value of 1
				// gives Jump II.
				int strength = getConfig().getInt("Potion Effect Strength");
				((LivingEntity)sender).addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 200, strength));
				String msg = getConfig().getString("Potion Effect");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
			}
		}
		else if (cmd.getName().equalsIgnoreCase("uc")) {
			
			// Help listing sent to any sender, console included; MAGIC shows the ManyCmds tag as
			// scrambled characters.
			sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-UsefullCmds=-=-=-=-=-=-=-=-");
			sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-by pluginauthor=-=-=-=-=-=-=-=-");
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /ot: " + ChatColor.WHITE + "time spent playing on the server");
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /onlinetime: " + ChatColor.WHITE + "time spent playing on the server");
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /ip: " + ChatColor.WHITE + "Server ip");
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /health: " + ChatColor.WHITE + "Shows your health");
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /wis: " + ChatColor.WHITE + "what item you are holding in hand");
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /jump: " + ChatColor.WHITE + "jump higher for 10 seconds");
			sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-UsefullCmds=-=-=-=-=-=-=-=-");
			sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-by pluginauthor=-=-=-=-=-=-=-=-");
			
		}
		
			else if (cmd.getName().equalsIgnoreCase("usefullcmds")){
				
				
				
				// Repeats the uc listing line for line, so the two must be edited together when a
				// command is added.
				sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-UsefullCmds=-=-=-=-=-=-=-=-");
				sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-by pluginauthor=-=-=-=-=-=-=-=-");
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /ot: " + ChatColor.WHITE + "time spent playing on the server");
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /onlinetime: " + ChatColor.WHITE + "time spent playing on the server");
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /ip: " + ChatColor.WHITE + "Server ip");
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /health: " + ChatColor.WHITE + "Shows your health");
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /wis: " + ChatColor.WHITE + "what item you are holding in hand");
				sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.MAGIC + "ManyCmds" + ChatColor.GRAY + "]" + ChatColor.AQUA + " /jump: " + ChatColor.WHITE + "jump higher for 10 seconds");
				sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-UsefullCmds=-=-=-=-=-=-=-=-");
				sender.sendMessage(ChatColor.RED + "=-=-=-=-=-=-=-=-by pluginauthor=-=-=-=-=-=-=-=-");
				
				
				
				}
			
		return true;
	}

	
}
