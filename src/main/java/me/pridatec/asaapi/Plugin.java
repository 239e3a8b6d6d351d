/*
 * Main plugin class: on enable it checks files through FileLoader, then registers the command
 * executor and the armor stand listener; on disable it stops every animation still playing. gi()
 * finds the running instance by name and is used across the plugin. checkConfig compares the
 * Config key to version 4 and either loads the config as is or first moves the old file aside.
 */
package me.pridatec.asaapi;

import java.io.File;

import me.pridatec.asaapi.animation.AnimationCreatorListener;
import me.pridatec.asaapi.animation.AnimationManager;
import me.pridatec.asaapi.animation.AnimationPlayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("unused")
public class Plugin extends JavaPlugin {
	
	public void onEnable() {
		FileLoader.CheckFiles();
		registerAll();
	}
	public void onDisable() {
		// stop() only clears each player's flag; its repeating task sees that and cancels itself
		// on its next run.
		for(AnimationPlayer plr : AnimationManager.getAllPlayingAnimations()) {
			plr.stop();
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Bukkit calls this only for a command of this plugin with no executor set, since
		// registerCommands gives both known commands their own.
		sender.sendMessage(ChatColor.RED + "This command is broken, please contact an administator about this problem." + ChatColor.GRAY + " (ER: 0001)");
		return true;
	}
	
	public static Plugin gi() {
		// Returns null if no plugin named ASAnimationAPI is loaded; the cast assumes that name
		// belongs to this class.
		return ((Plugin) Bukkit.getPluginManager().getPlugin("ASAnimationAPI"));
	}
	
	 //====================[Main]=======================\\

    public void registerAll() {
        registerCommands();
        registerEvents();
    }

    //EVENT REGISTRATION
    public void registerEvents() {
        PluginManager pmanager = Bukkit.getServer().getPluginManager();
        pmanager.registerEvents(new AnimationCreatorListener(), gi());
    }

    //COMMAND REGISTRATION
    public void registerCommands(){
    	// getPluginCommand returns null for a name missing from plugin.yml, which would throw here
    	// during enable.
    	Bukkit.getServer().getPluginCommand("ASAnimationAPI").setExecutor(new DefaultCommand());
    	Bukkit.getServer().getPluginCommand("ASAAPI").setExecutor(new DefaultCommand());
    }


    //CONFIG
    public void loadConfig(){
		gi().getConfig().getDefaults();
		// saveDefaultConfig writes the bundled config.yml only when none exists, so after a rename
		// a fresh copy is in place before the reload reads it.
		gi().saveDefaultConfig();
		gi().reloadConfig();
    }

    public void checkConfig() {
		// A missing Config key reads as 0, which is treated as outdated.
		final int version = 4;
		
		int configVersion = gi().getConfig().getInt("Config");
		if(configVersion == version) {
			loadConfig();
		}
		else {
			createNewConfig();
		}
	}

    /**
     * Renames the current config to a timestamped backup and loads the default one.
     */
    public void createNewConfig() {
    	File oldFile = new File(gi().getDataFolder().getAbsolutePath() + "/config.yml");
    	// Example: the backup is named config_old.<current millis>.yml, so each backup gets its
    	// own file.
    	File renamedFile = new File(gi().getDataFolder().getAbsolutePath() + "/config_old." + System.currentTimeMillis() + ".yml");
    	oldFile.renameTo(renamedFile);

        loadConfig();
    }
	
}
