package me.pridatec.asaapi.animation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**Refers to the animation file, not its data*/
@SuppressWarnings("unused")
public class AnimationType {
	
	private final File animationFile;
	
	/**
	 * No equals is defined, so two instances for the same file are separate keys in
	 * AnimationManager.
	 */
	public AnimationType(File animationFile) {
		this.animationFile = animationFile;
	}
	
	public File getFile() {
		return animationFile;
	}
	
	/**
	 * Includes the extension, e.g. walk.yml.
	 */
	public String getName() {
		return animationFile.getName();
	}
	
	/**
	 * @deprecated Returns a copy of the registered types.
	 * Use AnimationManager#getAllAnimationTypes() Instead
	 */
	@Deprecated
	public static List<AnimationType> getAllAnimationsTypes() {
		List<AnimationType> rtn = new ArrayList<AnimationType>();
		for(AnimationType animation : AnimationManager.getAllAnimationTypes()) {
			rtn.add(animation);
		}
		return rtn;
	}

}
