/*
 * Builds and draws a model made of a single root part named icy_snow. createBodyLayer defines that
 * part once, with sixteen boxes of its own and sixteen rotated child parts (cube_r1 to cube_r16),
 * on a 128 by 128 texture. The constructor picks the part out of the baked root by that same name,
 * and rendering passes only that part to the vertex consumer. The pose hook is empty, so any
 * motion has to come from elsewhere, such as the keyframes in icysnowAnimation, which target the
 * same part name.
 */
package com.pelrelor.advspellarts.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelicysnow<T extends Entity> extends EntityModel<T> {
	/**
	 * Names the layer whose definition createBodyLayer supplies; the same key is needed wherever
	 * that layer is registered and baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "modelicysnow"), "main");
	public final ModelPart icy_snow;

	/**
	 * The name passed here must equal the part name used in createBodyLayer, because root is the
	 * baked form of that mesh.
	 */
	public Modelicysnow(ModelPart root) {
		this.icy_snow = root.m_171324_("icy_snow");
	}

	/**
	 * Box arguments are the corner x, y, z followed by the width, height and depth. A zero in any
	 * size gives a flat quad, so pairs such as 2x0x5 and 0x2x5 at the same spot form crossed
	 * planes.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot is offset 24 units in y. Locally, the boxes span y from -30 (the 5-tall box
		// starting at -30) to 0 (the box from -5 with height 5), so in model space the part runs
		// from y -6 to 24.
		PartDefinition icy_snow = partdefinition.m_171599_("icy_snow", CubeListBuilder.m_171558_().m_171514_(36, 49).m_171488_(-1.0F, -15.0F, -13.0F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 31).m_171488_(-1.0F, -25.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 42).m_171488_(0.0F, -16.0F, -13.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 44).m_171488_(-1.0F, -16.0F, -8.0F, 2.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 20).m_171488_(-1.0F, -14.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 49).m_171488_(0.0F, -16.0F, 8.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 50).m_171488_(-1.0F, -30.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 45).m_171488_(-1.0F, -5.0F, 0.0F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(50, 56).m_171488_(0.0F, -5.0F, -1.0F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 44).m_171488_(-1.0F, -15.0F, 8.0F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(46, 56).m_171488_(0.0F, -30.0F, -1.0F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 12).m_171488_(-13.0F, -15.0F, -1.0F, 5.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 16).m_171488_(8.0F, -16.0F, 0.0F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 54).m_171488_(8.0F, -15.0F, -1.0F, 5.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(56, 14).m_171488_(-13.0F, -16.0F, 0.0F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 8).m_171488_(-8.0F, -16.0F, -1.0F, 16.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Each child has its own pivot and rotation in radians and moves with the root part.
		// 0.7854 radians is about 45 degrees, so this flat 5 by 2 piece sits diagonally.
		icy_snow.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(36, 56).m_171488_(-10.0F, -2.0F, 0.0F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -18.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// cube_r2 and cube_r4 mirror each other across x: the pivot x goes from 2 to -2, the box
		// spans -13..7 versus -7..13, and the last two rotation signs flip.
		icy_snow.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-13.0F, -2.0F, -1.0F, 20.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -17.0F, -2.0F, -0.6155F, 0.5236F, -0.9553F));

		icy_snow.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(56, 18).m_171488_(-10.0F, -2.0F, 0.0F, 5.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(15.0F, -21.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		icy_snow.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(44, 4).m_171488_(-7.0F, -2.0F, -1.0F, 20.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -17.0F, -2.0F, -0.6155F, -0.5236F, 0.9553F));

		// cube_r5 and cube_r11 are another mirrored pair of 20-long bars, with pivot x -2 and 2
		// and y rotation -0.7854 and 0.7854.
		icy_snow.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.0F, -2.0F, -13.0F, 2.0F, 2.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -17.0F, 2.0F, 0.7854F, -0.7854F, 0.0F));

		icy_snow.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(40, 58).m_171488_(0.0F, -11.0F, -1.0F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 8.0F, 0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(60, 41).m_171488_(-10.0F, -2.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.0F, -7.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		icy_snow.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(0.0F, -8.0F, -1.0F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -21.0F, 2.0F, 0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(60, 43).m_171488_(-9.0F, -2.0F, 0.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -11.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		icy_snow.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(54, 56).m_171488_(0.0F, -8.0F, -1.0F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -21.0F, -2.0F, -0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -2.0F, -13.0F, 2.0F, 2.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -17.0F, 2.0F, 0.7854F, 0.7854F, 0.0F));

		icy_snow.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(52, 27).m_171488_(0.0F, -2.0F, 3.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -16.0F, 4.0F, -0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(58, 56).m_171488_(0.0F, -11.0F, -1.0F, 0.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, -8.0F, -0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(52, 20).m_171488_(0.0F, -2.0F, 3.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.0F, 5.0F, 0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(52, 34).m_171488_(0.0F, -2.0F, 3.0F, 0.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -20.0F, -13.0F, -0.7854F, 0.0F, 0.0F));

		icy_snow.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(44, 12).m_171488_(0.0F, 0.0F, 3.0F, 0.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.0F, -13.0F, 0.7854F, 0.0F, 0.0F));
		// UV offsets above reach at most 60 in u and 58 in v, all inside the 128 by 128 size
		// declared here.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Ignores every argument and leaves all parts at the poses set in createBodyLayer.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The cube_r children belong to icy_snow, so rendering this one part draws the whole mesh.
		icy_snow.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
