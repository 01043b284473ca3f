// Stand-in for Minecraft's PoseStack: a stack of JOML matrices that place what is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		poseStack.add(new Pose(new Matrix4f()));
	}

	public void m_85837_(double x, double y, double z) {
		last().pose().translate((float) x, (float) y, (float) z);
	}

	public void m_85841_(float x, float y, float z) {
		last().pose().scale(x, y, z);
	}

	public void m_252781_(Quaternionf rotation) {
		last().pose().rotate(rotation);
	}

	public void m_85836_() {
		poseStack.addLast(new Pose(new Matrix4f(last().pose())));
	}

	public void m_85849_() {
		poseStack.removeLast();
	}

	public Pose last() {
		return poseStack.getLast();
	}

	/**
	 * Holds only a position matrix; Minecraft's Pose also keeps a normal matrix.
	 */
	public record Pose(Matrix4f pose) {
	}
}
