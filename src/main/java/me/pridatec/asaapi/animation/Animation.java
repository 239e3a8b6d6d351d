/*
 * Holds an ordered list of pose frames; length() counts frames while the deprecated durration()
 * sums each frame's own length. Accessors index the list directly, so getFirstFrame and
 * getLastFrame throw on an empty animation.
 */
package me.pridatec.asaapi.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("unused")
public class Animation {
	
	private List<Frame> frames = new ArrayList<Frame>();
	
	public Animation(Frame... frames) {
		this.frames.addAll(Arrays.asList(frames));
	}
	
	public Animation(List<Frame> frames) {
		// The given list is kept, not copied, so later changes to it show up here.
		this.frames = frames;
	}
	
	/**
	 * @deprecated
	 * Sum of the lengths of all frames
	 */
	@Deprecated
	public int durration() {
		int time = 0;
		for(Frame frame : frames) {
			time += frame.length();
		}
		return time;
	}
	
	/**
	 * Total frames
	 */
	public int length() {
		return frames.size();
	}
	
	public List<Frame> getAllFrames() {
		return frames;
	}
	public Frame getFrame(int index) {
		return frames.get(index);
	}
	
	public Frame getFirstFrame() {
		return frames.get(0);
	}
	public Frame getLastFrame() {
		return frames.get(frames.size() - 1);
	}

}
