/*
 * Models a clawed arm as a chain of bones: Root holds the arm, which holds a second arm segment,
 * which holds the hand, and the hand holds four fingers of three segments each. createBodyLayer
 * defines the boxes, offsets and tilts of that tree. The constructor walks the baked tree with the
 * same names and parent order to keep a handle on each bone. Rendering starts from Root, so every
 * descendant is drawn, and no animation is applied, so the fist always shows its built pose.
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

public class Modelhellfist<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "modelhellfist"), "main");
	/**
	 * Handles on the named bones, each child taken from its parent; the cube_r parts get no field
	 * but still render because they hang under these bones.
	 */
	public final ModelPart Root;
	public final ModelPart arm;
	public final ModelPart arm2;
	public final ModelPart hand;
	public final ModelPart finger1;
	public final ModelPart finger1_2;
	public final ModelPart finger1_3;
	public final ModelPart finger2;
	public final ModelPart finger2_2;
	public final ModelPart finger2_3;
	public final ModelPart finger3;
	public final ModelPart finger3_2;
	public final ModelPart finger3_3;
	public final ModelPart finger4;
	public final ModelPart finger4_2;
	public final ModelPart finger4_3;

	public Modelhellfist(ModelPart root) {
		// Lookups must follow the same parent chain as createBodyLayer: fingers hang from hand and
		// each segment from the previous one. A part renamed or re-parented there must be changed
		// here too.
		this.Root = root.m_171324_("Root");
		this.arm = this.Root.m_171324_("arm");
		this.arm2 = this.arm.m_171324_("arm2");
		this.hand = this.arm2.m_171324_("hand");
		this.finger1 = this.hand.m_171324_("finger1");
		this.finger1_2 = this.finger1.m_171324_("finger1_2");
		this.finger1_3 = this.finger1_2.m_171324_("finger1_3");
		this.finger2 = this.hand.m_171324_("finger2");
		this.finger2_2 = this.finger2.m_171324_("finger2_2");
		this.finger2_3 = this.finger2_2.m_171324_("finger2_3");
		this.finger3 = this.hand.m_171324_("finger3");
		this.finger3_2 = this.finger3.m_171324_("finger3_2");
		this.finger3_3 = this.finger3_2.m_171324_("finger3_3");
		this.finger4 = this.hand.m_171324_("finger4");
		this.finger4_2 = this.finger4.m_171324_("finger4_2");
		this.finger4_3 = this.finger4_2.m_171324_("finger4_3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root has no boxes and only offsets the whole tree by 24 on y.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition arm = Root.m_171599_("arm", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-1.0F, 1.0F, -3.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 2.0F));

		// arm sits at (0, -10, 2) from Root and arm2 at (0, 10, -2) from arm, so the offsets
		// cancel and arm2's origin coincides with Root's; its two boxes reach to y -16.
		PartDefinition arm2 = arm.m_171599_("arm2", CubeListBuilder.m_171558_().m_171514_(14, 15).m_171488_(-1.0F, -16.0F, -2.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-1.0F, -15.0F, 1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0F, -2.0F));

		// The four cube_r spikes tilt about x: 0.3927 rad is 22.5 degrees and -0.6109 rad is about
		// -35 degrees.
		arm2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(8, 15).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -1.0F, 0.3927F, 0.0F, 0.0F));

		arm2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(18, 9).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -15.0F, 1.0F, 0.3927F, 0.0F, 0.0F));

		arm2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(20, 4).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -16.0F, -1.0F, -0.6109F, 0.0F, 0.0F));

		arm2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, 1.0F, -0.6109F, 0.0F, 0.0F));

		// hand sits 19 units above arm2's origin, so with Root at 24 it lands at y 5 in model
		// space; its four boxes form the palm.
		PartDefinition hand = arm2.m_171599_("hand", CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-2.0F, -1.0F, 1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 9).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 5).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -19.0F, 0.0F));

		PartDefinition finger1 = hand.m_171599_("finger1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, -2.0F));

		// finger1 and finger4 tilt sideways about z by ±0.4363 rad, about 25 degrees, while
		// finger2 and finger3 lean about x by 0.5236 rad, 30 degrees.
		finger1.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(20, 14).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -2.0F, 2.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition finger1_2 = finger1.m_171599_("finger1_2", CubeListBuilder.m_171558_().m_171514_(22, 21).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -4.0F, 2.0F));

		// A zero width gives a flat one-by-one plane rather than a box; finger4_3 is built the
		// same way, and finger2_3 and finger3_3 use zero depth instead.
		finger1_2.m_171599_("finger1_3", CubeListBuilder.m_171558_().m_171514_(16, 11).m_171488_(0.0F, -2.0F, -1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Grouping parts such as finger2 have no boxes of their own; they only shift their
		// children, here 4 units along z from hand.
		PartDefinition finger2 = hand.m_171599_("finger2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 4.0F));

		finger2.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(18, 20).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -1.0F, -6.0F, 0.5236F, 0.0F, 0.0F));

		PartDefinition finger2_2 = finger2.m_171599_("finger2_2", CubeListBuilder.m_171558_().m_171514_(6, 20).m_171488_(0.0F, -4.0F, 1.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, -2.0F, -9.0F));

		finger2_2.m_171599_("finger2_3", CubeListBuilder.m_171558_().m_171514_(16, 9).m_171488_(0.0F, -7.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.0F, 1.0F));

		PartDefinition finger3 = hand.m_171599_("finger3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 6.0F));

		finger3.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(0, 21).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -1.0F, -8.0F, 0.5236F, 0.0F, 0.0F));

		PartDefinition finger3_2 = finger3.m_171599_("finger3_2", CubeListBuilder.m_171558_().m_171514_(10, 20).m_171488_(0.0F, -4.0F, 2.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -2.0F, -12.0F));

		finger3_2.m_171599_("finger3_3", CubeListBuilder.m_171558_().m_171514_(6, 16).m_171488_(-1.0F, -6.0F, 0.0F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 0.0F, 2.0F));

		PartDefinition finger4 = hand.m_171599_("finger4", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 4.0F));

		finger4.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(14, 20).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, -1.0F, -4.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition finger4_2 = finger4.m_171599_("finger4_2", CubeListBuilder.m_171558_().m_171514_(22, 18).m_171488_(-1.0F, 0.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, -5.0F, -2.0F));

		finger4_2.m_171599_("finger4_3", CubeListBuilder.m_171558_().m_171514_(6, 18).m_171488_(0.0F, -2.0F, -1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 1.0F, -2.0F));

		// The texture offsets above fit within a 32 by 32 texture.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering Root also draws arm, hand, the fingers and every cube_r child beneath it in
		// one call.
		Root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
