/*
 * Drives one armor stand through an animation's frames with a repeating scheduler task: play runs
 * the sequence a set number of times, playLoop repeats until stop. Both tasks start at once,
 * advance one frame every 3 ticks, and cancel themselves once stop clears the shared playing flag.
 */
package me.pridatec.asaapi.animation;

import java.util.List;

import me.pridatec.asaapi.Plugin;

import org.bukkit.entity.ArmorStand;
import org.bukkit.scheduler.BukkitRunnable;

public class AnimationPlayer {
	
	private final ArmorStand stand;
	private final Animation animation;
	private final AnimationType animationType;
	private final List<Frame> frames;
	private boolean playing = false;
	
	public AnimationPlayer(AnimationType type, ArmorStand stand) {
		this.stand = stand;
		this.animationType = type;
		this.animation = AnimationProssesor.getAnimation(type);
		this.frames = animation.getAllFrames();
	}
	
	public AnimationPlayer(Animation animation, AnimationType type, ArmorStand stand) {
		this.stand = stand;
		this.animationType = type;
		this.animation = animation;
		this.frames = animation.getAllFrames();
	}

	public void play(final int times) {

		playing = true;
		new BukkitRunnable() {
			
			// Frame numbers are 1-based; playFrame subtracts one. Example with 4 frames and times
			// 2: frames 1 to 4 play twice, ran reaches 2 after eight runs, and the ninth run
			// cancels. With times 0 the first run cancels before any frame.
			int currentFrame = 1;
			int ran = 0;
			
			public void run() {
				if(!playing || ran >= times) {
					cancel();
					return;
				}
				
				playFrame(currentFrame);
				currentFrame++;
				if(currentFrame > frames.size()) {
					currentFrame = 1;
					ran++;
				}
			}
		}.runTaskTimer(Plugin.gi(), 0L, 3L);
	}

	public void playFrame(int frameNum) {
		// Called on its own, this does nothing unless play or playLoop has set the flag.
		if(!playing) {
			return;
		}
		Frame frame = frames.get(frameNum - 1);
		
		stand.setHeadPose(frame.getHead());
		stand.setBodyPose(frame.getBody());
		stand.setLeftArmPose(frame.getLeftArm());
		stand.setRightArmPose(frame.getRightArm());
		stand.setLeftLegPose(frame.getLeftLeg());
		stand.setRightLegPose(frame.getRightLeg());
	}
	
	public void playLoop() {
		playing = true;
		
		new BukkitRunnable() {
			int currentFrame = 1;
			
			public void run() {
				if(!playing) {
					cancel();
					return;
				}
				
				playFrame(currentFrame);
				currentFrame++;
				// Wrapping back to 1 after the last frame makes the loop seamless; with no change
				// to ran, only stop ends it.
				if(currentFrame > frames.size()) {
					currentFrame = 1;
				}
			}
		}.runTaskTimer(Plugin.gi(), 0L, 3L);
	}
	
	public void stop() {
		playing = false;
	}
	
	public AnimationType getAnimationType() {
		return animationType;
	}
}
