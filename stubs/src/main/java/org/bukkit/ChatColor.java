// Stand-in for the Bukkit API: the colour and format codes of chat text.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), RED('c'), GOLD('6'), GRAY('7'), BOLD('l'), STRIKETHROUGH('m');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
