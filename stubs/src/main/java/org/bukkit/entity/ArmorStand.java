// Stand-in for the Bukkit API: an armor stand and its six poses.
package org.bukkit.entity;

import org.bukkit.util.EulerAngle;

public class ArmorStand extends Entity {

	/**
	 * Every pose starts at zero here; a real stand's arms and legs start slightly angled.
	 */
	private EulerAngle head = EulerAngle.ZERO, body = EulerAngle.ZERO, leftArm = EulerAngle.ZERO,
			rightArm = EulerAngle.ZERO, leftLeg = EulerAngle.ZERO, rightLeg = EulerAngle.ZERO;

	public EulerAngle getHeadPose() {
		return head;
	}

	public void setHeadPose(EulerAngle pose) {
		head = pose;
	}

	public EulerAngle getBodyPose() {
		return body;
	}

	public void setBodyPose(EulerAngle pose) {
		body = pose;
	}

	public EulerAngle getLeftArmPose() {
		return leftArm;
	}

	public void setLeftArmPose(EulerAngle pose) {
		leftArm = pose;
	}

	public EulerAngle getRightArmPose() {
		return rightArm;
	}

	public void setRightArmPose(EulerAngle pose) {
		rightArm = pose;
	}

	public EulerAngle getLeftLegPose() {
		return leftLeg;
	}

	public void setLeftLegPose(EulerAngle pose) {
		leftLeg = pose;
	}

	public EulerAngle getRightLegPose() {
		return rightLeg;
	}

	public void setRightLegPose(EulerAngle pose) {
		rightLeg = pose;
	}
}
