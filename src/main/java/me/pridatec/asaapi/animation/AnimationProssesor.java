/*
 * Builds an Animation from a type's YAML file by reading frames numbered 1, 2, 3 and on under
 * Animation.Frames until a number is missing or 32 have been read. Each frame holds six Euler
 * angles under Head, Body, Arms.left, Arms.right, Legs.left and Legs.right, each with x, y and z
 * keys.
 */
package me.pridatec.asaapi.animation;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.util.EulerAngle;

public class AnimationProssesor {
	
	public static Animation getAnimation(AnimationType type) {
		List<Frame> frames = new ArrayList<Frame>();
		// Example: a file with frames 1, 2 and 4 yields two frames, since the gap at 3 ends the
		// loop; a file with 40 frames yields 32.
		int maxFrames = 32;
		int currentFrame = 0;
		
		do {
			currentFrame++;
			
			Frame frame = getFrame(type, currentFrame);
			
			if(frame != null) {
				frames.add(frame);
			}
			else {
				break;
			}
		} while(currentFrame < maxFrames);
		
		return new Animation(frames);
	}
	
	public static Frame getFrame(AnimationType type, int frame) {
		// The file is parsed again on each call, so getAnimation reads it once per frame plus once
		// for the missing number that ends the loop.
		YamlConfiguration data = YamlConfiguration.loadConfiguration(type.getFile());
		
		if(!data.contains("Animation.Frames." + frame)) {
			return null;
		}
		
		String framePath = "Animation.Frames." + frame + ".";
		String wp;
		
		wp = framePath + "Head.";
		// A missing axis key defaults to 0, so a frame only needs its number present to count;
		// values are taken as radians.
		EulerAngle head = new EulerAngle(data.getDouble(wp + "x", 0), data.getDouble(wp + "y", 0), data.getDouble(wp + "z", 0));
		
		wp = framePath + "Body.";
		EulerAngle body = new EulerAngle(data.getDouble(wp + "x", 0), data.getDouble(wp + "y", 0), data.getDouble(wp + "z", 0));
		
		wp = framePath + "Arms.left.";
		EulerAngle leftArm = new EulerAngle(data.getDouble(wp + "x", 0), data.getDouble(wp + "y", 0), data.getDouble(wp + "z", 0));
		
		wp = framePath + "Arms.right.";
		EulerAngle rightArm = new EulerAngle(data.getDouble(wp + "x", 0), data.getDouble(wp + "y", 0), data.getDouble(wp + "z", 0));
		
		wp = framePath + "Legs.left.";
		EulerAngle leftLeg = new EulerAngle(data.getDouble(wp + "x", 0), data.getDouble(wp + "y", 0), data.getDouble(wp + "z", 0));
		
		wp = framePath + "Legs.right.";
		EulerAngle rightLeg = new EulerAngle(data.getDouble(wp + "x", 0), data.getDouble(wp + "y", 0), data.getDouble(wp + "z", 0));
		
		return new Frame(head, body, leftArm, rightArm, leftLeg, rightLeg);
	}

}
