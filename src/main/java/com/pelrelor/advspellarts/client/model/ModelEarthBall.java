/*
 * Describes the fixed mesh of an earth ball entity. createBodyLayer builds a single part named
 * Dirt_Geomancy from six boxes, and the constructor looks that part up from the baked root by the
 * same name. Rendering then draws the part without animation.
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

public class ModelEarthBall<T extends Entity> extends EntityModel<T>{
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "model_earth_ball"), "main");
	public final ModelPart Dirt_Geomancy;
	public ModelEarthBall(ModelPart root) {
		this.Dirt_Geomancy = root.m_171324_("Dirt_Geomancy");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Two 16-unit cubes stack vertically, y -27 to -11 and -11 to 5. Four 17-unit-tall slabs
		// wrap them: front z -16 to -8, back z 7 to 15, left x -15 to -7, right x 8 to 15. The
		// part pose then offsets everything by 14 on y.
		partdefinition.m_171599_("Dirt_Geomancy", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -27.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-8.0F, -11.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 16).m_171488_(-9.0F, -25.0F, -16.0F, 18.0F, 17.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-15.0F, -25.0F, -9.0F, 8.0F, 17.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 17).m_171488_(8.0F, -25.0F, -9.0F, 7.0F, 17.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 16).m_171488_(-9.0F, -25.0F, 7.0F, 18.0F, 17.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 14.0F, 0.0F));

		// The texture offsets above fit within a 64 by 64 texture.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so the ball keeps the pose built in createBodyLayer every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Dirt_Geomancy.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
