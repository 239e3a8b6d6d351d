// Stand-in for the Bukkit API: loads, enables and disables the plug-in and hands events to its listeners.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final File folder;
	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public PluginManager(File folder) {
		this.folder = folder;
	}

	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		// Reads plugin.yml from the classpath; Bukkit loads a jar file.
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, description.getName()));
		plugins.put(description.getName(), plugin);
		for (String command : description.getCommands().keySet()) {
			Bukkit.getServer().addCommand(command, new PluginCommand(plugin));
		}
		return plugin;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	/**
	 * Listeners stay registered after disabling here; Bukkit's disablePlugin unregisters them.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		Bukkit.getServer().cancelTasks(plugin);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in getMethods order, ignoring priority and ignoreCancelled, unlike
				// Bukkit.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
