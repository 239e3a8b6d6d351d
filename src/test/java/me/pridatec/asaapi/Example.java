/*
 * Drives the plug-in once from end to end. It loads and enables the plug-in, runs its asaapi
 * command and fires a main-hand right-click on a stand by an operator holding a nether star. It
 * then registers the animation from args[0], plays it and ticks the server while printing the six
 * angles.
 */
package me.pridatec.asaapi;

import java.io.File;

import me.pridatec.asaapi.animation.AnimationManager;
import me.pridatec.asaapi.animation.AnimationProssesor;
import me.pridatec.asaapi.animation.AnimationType;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.EulerAngle;

/**
 * The start: the stand-in server enables the plug-in in this folder and plays the animation file
 * named on the command line on one stand for a little more than one pass.
 */
public class Example {
	
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		// loadPlugin also registers on the server each command listed in plugin.yml, which is why
		// asaapi can be dispatched below.
		JavaPlugin plugin = server.getPluginManager().loadPlugin();
		server.getPluginManager().enablePlugin(plugin);
		server.dispatchCommand(server.getConsoleSender(), "asaapi");
		
		Player op = new Player("Operator", true);
		op.getInventory().setItemInMainHand(new ItemStack(Material.NETHER_STAR));
		ArmorStand stand = new ArmorStand();
		server.getPluginManager().callEvent(new PlayerInteractEntityEvent(op, stand));
		
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException before anything plays.
		AnimationType type = new AnimationType(new File(args[0]));
		AnimationManager.registerAnimation(type);
		AnimationManager.playAnimation(type, stand);
		int frames = AnimationProssesor.getAnimation(type).length();
		// A frame holds for three ticks, so two frames give 7 ticks, printed after ticks 1, 4 and
		// 7: frame one, frame two, then frame one again as the animation loops.
		for(int tick = 1; tick <= 3 * frames + 1; tick++) {
			server.tick();
			if(tick % 3 == 1) {
				System.out.println("Tick " + tick + ": " + poses(stand));
			}
		}
		server.getPluginManager().disablePlugin(plugin);
	}
	
	/**
	 * This is package-private so that PluginTest can compare a stand against the same text; each
	 * part gets a leading space, which the last line drops.
	 */
	static String poses(ArmorStand stand) {
		EulerAngle[] angles = {stand.getHeadPose(), stand.getBodyPose(), stand.getLeftArmPose(), stand.getRightArmPose(), stand.getLeftLegPose(), stand.getRightLegPose()};
		String[] parts = {"head", "body", "left arm", "right arm", "left leg", "right leg"};
		StringBuilder text = new StringBuilder();
		for(int i = 0; i < angles.length; i++) {
			EulerAngle angle = angles[i];
			text.append(" ").append(parts[i]).append(" (").append(angle.getX()).append(", ").append(angle.getY()).append(", ").append(angle.getZ()).append(")");
		}
		return text.substring(1);
	}

}
