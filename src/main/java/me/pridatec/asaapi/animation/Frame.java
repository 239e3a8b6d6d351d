package me.pridatec.asaapi.animation;

import org.bukkit.util.EulerAngle;

/**One pose of the stand: the angles of its six parts*/
public class Frame {
	
	private final EulerAngle head;
	private final EulerAngle body;
	private final EulerAngle leftArm;
	private final EulerAngle rightArm;
	private final EulerAngle leftLeg;
	private final EulerAngle rightLeg;
	
	public Frame(EulerAngle head, EulerAngle body, EulerAngle leftArm, EulerAngle rightArm, EulerAngle leftLeg, EulerAngle rightLeg) {
		this.head = head;
		this.body = body;
		this.leftArm = leftArm;
		this.rightArm = rightArm;
		this.leftLeg = leftLeg;
		this.rightLeg = rightLeg;
	}
	
	/**
	 * Ticks this frame is shown. AnimationPlayer shows every frame for 3.
	 */
	public int length() {
		return 3;
	}
	
	public EulerAngle getHead() {
		return head;
	}
	public EulerAngle getBody() {
		return body;
	}
	public EulerAngle getLeftArm() {
		return leftArm;
	}
	public EulerAngle getRightArm() {
		return rightArm;
	}
	public EulerAngle getLeftLeg() {
		return leftLeg;
	}
	public EulerAngle getRightLeg() {
		return rightLeg;
	}

}
