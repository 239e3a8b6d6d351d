/*
 * Static registry with two maps: parsed animations keyed by their type, and the player currently
 * running on each armor stand. registerAnimation parses a type's file once through
 * AnimationProssesor; playAnimation builds a looping AnimationPlayer from that cached data,
 * replacing any player already on the stand.
 */
package me.pridatec.asaapi.animation;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.entity.ArmorStand;

public class AnimationManager {
	
	private static HashMap<AnimationType, Animation> animations = new HashMap<AnimationType, Animation>();
	private static HashMap<ArmorStand, AnimationPlayer> animationsPlayers = new HashMap<ArmorStand, AnimationPlayer>();
	
	// ============[Play/Stop Animation]============\\
	public static void playAnimation(AnimationType type, ArmorStand stand) {
		if(animationsPlayers.containsKey(stand)) {
			// Stopping first keeps two looping tasks from posing the same stand.
			stopAnimation(stand);
		}

		// The type must be registered first: an unknown type gives a null animation, and the
		// AnimationPlayer constructor throws when it asks it for frames.
		AnimationPlayer plr = new AnimationPlayer(animations.get(type), type, stand);
		plr.playLoop();
		animationsPlayers.put(stand, plr);

	}
	public static void stopAnimation(ArmorStand stand) {
		if(!animationsPlayers.containsKey(stand)) {
			return;
		}
		
		animationsPlayers.get(stand).stop();
		animationsPlayers.remove(stand);
	}
	public static boolean isPlayingAnimation(ArmorStand stand) {
		return animationsPlayers.containsKey(stand);
	}
	
	public static AnimationType getPlayingAnimationType(ArmorStand stand) {
		if(!animationsPlayers.containsKey(stand)) {
			return null;
		}
		if(animationsPlayers.get(stand).getAnimationType() == null) {
			return null;
		}
		return animationsPlayers.get(stand).getAnimationType();
	}
	
	public static AnimationPlayer getPlayingAnimation(ArmorStand stand) {
		if(!animationsPlayers.containsKey(stand)) {
			return null;
		}
		return animationsPlayers.get(stand);
	}
	// =======[Get info on animations]======= \\
	
	public static Collection<AnimationPlayer> getAllPlayingAnimations() {
		// This is a view of the map, so entries removed by stopAnimation vanish from it; removing
		// while iterating it would throw ConcurrentModificationException.
		return animationsPlayers.values();
	}
	
	public static Collection<Animation> getAllAnimations() {
		return animations.values();
	}
	public static Set<AnimationType> getAllAnimationTypes() {
		return animations.keySet();
	}
	
	public static Set<ArmorStand> getAllPlayingArmorStands() {
		return animationsPlayers.keySet();
	}
	
	// ========[Register Animations]========\\
	public static void registerAnimation(AnimationType type) {
		// Registering a type again re-reads its file and replaces the cached animation. Keys match
		// by identity, since AnimationType does not override equals, so two types for the same
		// file are separate entries.
		animations.put(type, AnimationProssesor.getAnimation(type));
	}
	

}
