// Stand-in for the Bukkit API: a task that the server runs every period ticks after a delay, until cancelled.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private long wait, period;
	private boolean cancelled;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		Bukkit.getServer().schedule(this, plugin);
	}

	public void cancel() {
		cancelled = true;
	}

	public boolean tick() {
		if (!cancelled && wait-- <= 0) {
			run();
			wait = period - 1;
		}
		return !cancelled;
	}
}
