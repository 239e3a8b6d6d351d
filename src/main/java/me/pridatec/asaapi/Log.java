/*
 * Static helpers that write to the server logger, each message prefixed with the plugin's name in
 * brackets, with debug output gated on a config flag.
 */
package me.pridatec.asaapi;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;

public class Log {
	
	private static Logger log = Bukkit.getServer().getLogger();
	private static String prefix = "[" + Plugin.gi().getDescription().getName() + "] ";
	
	public static void info(Object obj) {
		log.info(prefix + obj.toString());
	}
	
	public static void warning(Object obj) {
		log.warning(prefix + obj.toString());
	}
	
	public static void debug(Level level, Object obj) {
		// The flag is read on every call, so a config reload takes effect at once.
		boolean debug = Plugin.gi().getConfig().getBoolean("Options.Debug");
		if(debug) {
			log.log(level, prefix + obj.toString());
		}
	}

}
