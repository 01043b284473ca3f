/*
 * Builds and draws a fixed knife shape made of one part tree, with no animation. createBodyLayer
 * defines a single part named knife holding four boxes plus five tilted child boxes, and the
 * constructor takes that part back out by name from the root it is handed. m_7695_ draws knife
 * with the pose stack, light, overlay and colour the caller passes. m_6973_ does nothing, so the
 * knife never moves relative to its entity, and any spin or tilt has to be in the pose stack
 * already.
 */
package com.pelrelor.advspellarts.client.spell_model;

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

public class Modelkunai<T extends Entity> extends EntityModel<T> {
	/**
	 * The layer key combines the namespace advs_spells_arts, the path kunai and the layer name
	 * main, so any place that pairs this model with createBodyLayer has to use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "kunai"), "main");
	private final ModelPart knife;

	public Modelkunai(ModelPart root) {
		// The string has to equal the part name given in createBodyLayer; if one is renamed
		// without the other, the lookup no longer finds the part that was built.
		this.knife = root.m_171324_("knife");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first and fourth boxes differ only in their first number (-2 against 1) and their
		// texture offset, so they form a matching pair on either side of the centre boxes.
		PartDefinition knife = partdefinition.m_171599_("knife", CubeListBuilder.m_171558_().m_171514_(24, 6).m_171488_(-2.0F, -5.0F, 5.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 20).m_171488_(-1.0F, -5.0F, 4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 20).m_171488_(-2.0F, -4.0F, -1.0F, 4.0F, 0.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 0).m_171488_(1.0F, -5.0F, 5.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 and cube_r4 form a mirrored pair, and so do cube_r2 and cube_r5: each pair has
		// the same box, a first pose value of opposite sign (1 and -1, -2 and 2) and a negated
		// middle rotation (±0.4363, ±0.2182), while cube_r3 alone sits at 0, further out at -12.
		knife.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 12).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, -1.0F, 0.0F, -0.4363F, 0.0F));
		knife.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-1.0F, -1.0F, -9.0F, 2.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -3.0F, -3.0F, 0.0F, -0.2182F, 0.0F));
		knife.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(24, 18).m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.0F, -12.0F, 0.0F, -0.7854F, 0.0F));
		knife.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(24, 15).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -3.0F, -1.0F, 0.0F, 0.4363F, 0.0F));
		knife.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -1.0F, -9.0F, 2.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -3.0F, -3.0F, 0.0F, 0.2182F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		knife.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
