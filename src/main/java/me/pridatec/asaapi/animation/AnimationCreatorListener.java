/*
 * Lets an operator read out an armor stand's pose: right-clicking a stand while holding a nether
 * star in the main hand prints its six limb angles to chat, laid out as Head, Body, Arms
 * left/right and Legs left/right with x, y, z each, the same key layout AnimationProssesor reads
 * from frame files. The interaction is then cancelled so the click does not change the stand.
 */
package me.pridatec.asaapi.animation;

import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.util.EulerAngle;

@SuppressWarnings("unused")
public class AnimationCreatorListener implements Listener{
	
	@EventHandler
	public void rightClickArmorStand(PlayerInteractEntityEvent e) {
		Player p = e.getPlayer();
		// Non-operators return before any check, so their clicks are never cancelled.
		if(!p.isOp()) {
			return;
		}
		
		if(e.getRightClicked() instanceof ArmorStand) {
			ArmorStand stand = ((ArmorStand) e.getRightClicked());
			
			// The main-hand item is checked even on the off-hand event, so holding the star in the
			// main hand is what decides both events.
			if(p.getInventory().getItemInMainHand().getType() == Material.NETHER_STAR) {
				// The event comes once per hand. The pose is printed for the main hand only.
				if(e.getHand() != EquipmentSlot.HAND) {
					e.setCancelled(true);
					return;
				}
				// The angles are in radians, the unit EulerAngle stores and the unit the frame
				// files are read back in, so printed values can be copied into a frame's x, y, z
				// keys.
				EulerAngle head = stand.getHeadPose();
				EulerAngle body = stand.getBodyPose();
				EulerAngle leftArm = stand.getLeftArmPose();
				EulerAngle rightArm = stand.getRightArmPose();
				EulerAngle leftLeg = stand.getLeftLegPose();
				EulerAngle rightLeg = stand.getRightLegPose();
				
				p.sendMessage("_      Head:");
				p.sendMessage("_        x: " + head.getX());
				p.sendMessage("_        y: " + head.getY());
				p.sendMessage("_        z: " + head.getZ());
				
				p.sendMessage("_      Body:");
				p.sendMessage("_        x: " + body.getX());
				p.sendMessage("_        y: " + body.getY());
				p.sendMessage("_        z: " + body.getZ());
				
				p.sendMessage("_      Arms:");
				p.sendMessage("_        left:");
				p.sendMessage("_          x: " + leftArm.getX());
				p.sendMessage("_          y: " + leftArm.getY());
				p.sendMessage("_          z: " + leftArm.getZ());
				p.sendMessage("_        right:");
				p.sendMessage("_          x: " + rightArm.getX());
				p.sendMessage("_          y: " + rightArm.getY());
				p.sendMessage("_          z: " + rightArm.getZ());
				
				p.sendMessage("_      Legs:");
				p.sendMessage("_        left:");
				p.sendMessage("_          x: " + leftLeg.getX());
				p.sendMessage("_          y: " + leftLeg.getY());
				p.sendMessage("_          z: " + leftLeg.getZ());
				p.sendMessage("_        right:");
				p.sendMessage("_          x: " + rightLeg.getX());
				p.sendMessage("_          y: " + rightLeg.getY());
				p.sendMessage("_          z: " + rightLeg.getZ());
				
				// A click with the star is cancelled for both hands. Every other click passes through.
				e.setCancelled(true);
			}
		}
	}

}
