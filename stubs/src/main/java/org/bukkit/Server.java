// Stand-in for a Bukkit server, not one: the host that loads plug-ins, runs their commands and ticks their tasks.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {

	private final PluginManager pluginManager;
	private final CommandSender console = new CommandSender("Console");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<BukkitRunnable, JavaPlugin> tasks = new LinkedHashMap<>();

	public Server(File folder) {
		pluginManager = new PluginManager(new File(folder, "plugins"));
		// Each new Server replaces the static server here, whereas Bukkit's setServer throws once
		// a server is set; the tests rely on building several.
		Bukkit.setServer(this);
	}

	public Logger getLogger() {
		return Logger.getLogger("Server");
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public void addCommand(String name, PluginCommand command) {
		commands.put(name.toLowerCase(), command);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void schedule(BukkitRunnable task, JavaPlugin plugin) {
		tasks.put(task, plugin);
	}

	public void cancelTasks(JavaPlugin plugin) {
		tasks.values().removeAll(Collections.singleton(plugin));
	}

	public void tick() {
		for (BukkitRunnable task : new ArrayList<>(tasks.keySet())) {
			if (!task.tick()) {
				tasks.remove(task);
			}
		}
	}
}
