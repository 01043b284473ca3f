/*
 * Defines the ghost sword's mesh as a single part and draws it. GhostSwordRenderer bakes it from
 * LAYER_LOCATION and supplies all of its orientation, since this model poses nothing itself.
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

/**
 * A single "sword" part: blade, guard, grip and pommel, with the point towards -z like Modelkunai's
 * knife.
 */
public class Modelghostsword<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "modelghostsword"), "main");
	private final ModelPart sword;

	public Modelghostsword(ModelPart root) {
		// The string must match the part name given in createBodyLayer.
		this.sword = root.m_171324_("sword");
	}

	/**
	 * From tip to end: the blade reaches z -2, the guard is 6 wide from z -2 to -1, the grip is 4
	 * long to z 3 and the pommel is 2 deep to z 5, so the sword is 19 long. The pivot at y 24 puts
	 * the blade at model y 20 to 22, which GhostSwordRenderer's flip and lift place 0.125 to 0.25
	 * blocks above the entity's origin.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Blade 12 long from z -14 to -2, guard across x at z -2, grip and pommel behind it.
		partdefinition.m_171599_("sword", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -4.0F, -14.0F, 1.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-3.0F, -4.5F, -2.0F, 6.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(14, 14).m_171488_(-0.5F, -3.5F, -1.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 14).m_171488_(-1.0F, -4.0F, 3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The four UV boxes fill the 32 wide sheet exactly: the pommel at (24, 14), a 2 by 2 by 2
		// cube, unwraps to 8 by 4 pixels and ends at x 32.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		sword.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
