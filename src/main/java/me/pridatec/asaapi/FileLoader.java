package me.pridatec.asaapi;

public class FileLoader {
	
	/**
	 * Checks the plugin's files at start: config.yml is kept at the current version.
	 */
	public static void CheckFiles() {
		Plugin.gi().checkConfig();
	}

}
