/*
 * Answers the ASAnimationAPI and ASAAPI commands (Plugin gives each its own instance) with a fixed
 * banner: the plugin's full name and version from its description, and an author line, framed by
 * two grey strikethrough rules.
 */
package me.pridatec.asaapi;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@SuppressWarnings("unused")
public class DefaultCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "+---------------------------------------------------+");
		sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Plugin: " + ChatColor.AQUA + "" + ChatColor.BOLD + Plugin.gi().getDescription().getFullName());
		sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Author: " + ChatColor.AQUA + "" + ChatColor.BOLD +"Jane Example (jex)");
		sender.sendMessage(ChatColor.GRAY + "" + ChatColor.STRIKETHROUGH + "+---------------------------------------------------+");
		// Returning true marks the command as handled, so Bukkit never shows the usage text,
		// whatever the arguments.
		return true;
	}

}
