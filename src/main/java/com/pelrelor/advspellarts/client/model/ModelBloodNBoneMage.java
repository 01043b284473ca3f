/*
 * Builds the mesh for an eight-part armour model and draws those parts. createBodyLayer lays out a
 * hood, a robe, two arms, two leggings and two boots on a 64 by 64 texture. The constructor takes
 * the baked root and keeps each named part in a public field, so items such as
 * BloodNBoneMageBootsItem can pick out parts and hand them on. Rendering draws all eight parts
 * with one shared pose stack and colour.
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

/**
 * The Blood N Bone Mage armour set. Each part sits at the pivot of the humanoid part it covers, so
 * the armour items can hand these parts to a HumanoidModel under the humanoid names; the boots
 * share the legs' pivots.
 */
public class ModelBloodNBoneMage<T extends Entity> extends EntityModel<T> {
	/**
	 * The constructor's root must be baked from the layer built by createBodyLayer under this key,
	 * because every part name asked for there has to exist in that layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "model_blood_n_bone_mage"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_leg;
	public final ModelPart left_leg;
	/**
	 * The boots are parts of their own rather than extra cubes on the legs, so an item can hand
	 * over the boots without the leggings.
	 */
	public final ModelPart right_boot;
	public final ModelPart left_boot;

	public ModelBloodNBoneMage(ModelPart root) {
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
		this.right_boot = root.m_171324_("right_boot");
		this.left_boot = root.m_171324_("left_boot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// A hood over the head with a bone crest on top.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(1.0F))
		.m_171514_(32, 0).m_171488_(-1.0F, -12.0F, -3.0F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The robe covers the body and hangs down over the legs.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.6F))
		.m_171514_(16, 32).m_171488_(-4.0F, 12.0F, -2.0F, 8.0F, 6.0F, 4.0F, new CubeDeformation(0.8F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The arms mirror each other: the right arm pivots at x -5 with its cube from x -3 to 1,
		// and the left pivots at x 5 with its cube from -1 to 3, so each reaches three units
		// outward and one inward from its pivot.
		partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// The leggings use 0.4 of inflation, less than the robe's 0.6 and 0.8, so where the robe's
		// lower cube from y 12 to 18 overlaps the top of the legs, the robe's surface stays
		// outside them.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// The boots cover the lower half of each leg, a little wider than the leggings.
		partdefinition.m_171599_("right_boot", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, 6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.8F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Measured from the leg pivot, the boot cube runs from y 6 to 12, which is the lower half
		// of the 12 tall leg. Its 0.8 of inflation, against the leggings' 0.4, keeps it outside
		// them where both are drawn.
		partdefinition.m_171599_("left_boot", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 6.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.8F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		// Every UV origin must fit this 64 by 64 sheet: the left boot at (16, 48), a 4 by 6 by 4
		// box, unwraps to 16 by 10 pixels and so ends at (32, 58).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty: the HumanoidModel the armour is worn through does the posing.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_boot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_boot.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
