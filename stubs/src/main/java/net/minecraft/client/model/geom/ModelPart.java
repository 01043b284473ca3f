// Stand-in for Minecraft's ModelPart: cubes and named children under a pose; render emits every cube's faces.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.joml.Vector4f;

public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	private PartPose initialPose = PartPose.m_171419_(0.0F, 0.0F, 0.0F);
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void setInitialPose(PartPose pose) {
		this.initialPose = pose;
	}

	public void m_233569_() {
		this.x = initialPose.x();
		this.y = initialPose.y();
		this.z = initialPose.z();
		this.xRot = initialPose.xRot();
		this.yRot = initialPose.yRot();
		this.zRot = initialPose.zRot();
	}

	public void offsetRotation(Vector3f rotation) {
		this.xRot += rotation.x();
		this.yRot += rotation.y();
		this.zRot += rotation.z();
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart m_171324_(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
	}

	/**
	 * This stub has no visibility flag, so every part with cubes or children is drawn; Minecraft
	 * skips a part whose visible field is false.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (cubes.isEmpty() && children.isEmpty())
			return;
		poseStack.m_85836_();
		poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F)
			poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		for (Cube cube : cubes)
			cube.compile(poseStack.last().pose(), buffer, packedLight, packedOverlay, red, green, blue, alpha);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	public static class Cube {
		// Per face (-x, +x, -y, +y, -z, +z): its four corners (bit 1 = max x, 2 = max y, 4 = max z) and its normal
		private static final int[][] FACES = {{0, 4, 6, 2}, {5, 1, 3, 7}, {0, 1, 5, 4}, {6, 7, 3, 2}, {1, 0, 2, 3}, {4, 5, 7, 6}};
		private static final float[][] NORMALS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		private final float[] min;
		private final float[] max;
		private final float[][] uv;

		public Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, float textureWidth, float textureHeight) {
			min = new float[] {x - grow, y - grow, z - grow};
			max = new float[] {x + width + grow, y + height + grow, z + depth + grow};
			float w = width, h = height, d = depth;
			uv = new float[][] {{u, v + d, u + d, v + d + h}, {u + d + w, v + d, u + d + w + d, v + d + h}, {u + d, v, u + d + w, v + d}, {u + d + w, v, u + d + w + w, v + d}, {u + d, v + d, u + d + w, v + d + h}, {u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
			for (float[] face : uv) {
				face[0] /= textureWidth;
				face[2] /= textureWidth;
				face[1] /= textureHeight;
				face[3] /= textureHeight;
			}
		}

		public void compile(Matrix4f pose, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			for (int f = 0; f < 6; f++) {
				// This stub sends the normal through the position matrix and renormalises it;
				// Minecraft uses the pose's separate normal matrix, which gives other normals
				// under uneven scaling.
				Vector3f normal = pose.transformDirection(new Vector3f(NORMALS[f][0], NORMALS[f][1], NORMALS[f][2])).normalize();
				for (int k = 0; k < 4; k++) {
					int corner = FACES[f][k];
					Vector4f pos = pose.transform(new Vector4f(((corner & 1) == 0 ? min[0] : max[0]) / 16.0F, ((corner & 2) == 0 ? min[1] : max[1]) / 16.0F, ((corner & 4) == 0 ? min[2] : max[2]) / 16.0F, 1.0F));
					buffer.vertex(pos.x(), pos.y(), pos.z(), red, green, blue, alpha, uv[f][k == 1 || k == 2 ? 2 : 0], uv[f][k < 2 ? 1 : 3], packedOverlay, packedLight, normal.x(), normal.y(), normal.z());
				}
			}
		}
	}
}
