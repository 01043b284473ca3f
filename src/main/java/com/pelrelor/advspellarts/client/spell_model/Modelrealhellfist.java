/*
 * Models a jointed figure for the RealHellfist entity as a tree under an empty Root part: arm,
 * then arm2, then hand, then four fingers of three segments each. createBodyLayer builds that
 * tree, the constructor walks it by name to keep a handle on each part, and m_142109_ returns Root
 * as the model's root part. animate should run before drawing, because it clears poses left from
 * earlier calls and then applies the rise animation taken from the entity's riseAnimationState.
 * m_7695_ then draws the whole tree starting from Root. m_6973_ is empty, so limb swing, age and
 * head angles change nothing through that path.
 */
package com.pelrelor.advspellarts.client.spell_model;

import com.pelrelor.advspellarts.client.model.animations.hellfistAnimation;
import com.pelrelor.advspellarts.entity.RealHellfist;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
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

public class Modelrealhellfist<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * The key pairs the namespace advs_spells_arts, the path modelrealhellfist and the layer name
	 * main; it has to match wherever this model's layer is looked up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("advs_spells_arts", "modelrealhellfist"), "main");
	/**
	 * Root is built with an empty cube list, so it shows nothing of its own and only holds arm;
	 * moving or turning Root carries every other part with it.
	 */
	private final ModelPart Root;
	private final ModelPart arm;
	private final ModelPart arm2;

	/**
	 * Each fingerN is an empty pivot under hand, with fingerN_2 under it and fingerN_3 under that,
	 * so turning fingerN also carries both later segments.
	 */
	private final ModelPart hand;
	private final ModelPart finger1;
	private final ModelPart finger1_2;
	private final ModelPart finger1_3;
	private final ModelPart finger2;
	private final ModelPart finger2_2;
	private final ModelPart finger2_3;
	private final ModelPart finger3;
	private final ModelPart finger3_2;
	private final ModelPart finger3_3;
	private final ModelPart finger4;
	private final ModelPart finger4_2;
	private final ModelPart finger4_3;

	public Modelrealhellfist(ModelPart root) {
		// Each lookup after this one runs on the part fetched just before it, not on root, so the
		// chain has to follow the nesting in createBodyLayer exactly; for example, finger1_3 is
		// found only under finger1_2, not under hand.
		this.Root = root.m_171324_("Root");

		this.arm = Root.m_171324_("arm");
		this.arm2 = arm.m_171324_("arm2");
		this.hand = arm2.m_171324_("hand");
		this.finger1 = hand.m_171324_("finger1");
		this.finger1_2 = finger1.m_171324_("finger1_2");
		this.finger1_3 = finger1_2.m_171324_("finger1_3");
		this.finger2 = hand.m_171324_("finger2");
		this.finger2_2 = finger2.m_171324_("finger2_2");
		this.finger2_3 = finger2_2.m_171324_("finger2_3");
		this.finger3 = hand.m_171324_("finger3");
		this.finger3_2 = finger3.m_171324_("finger3_2");
		this.finger3_3 = finger3_2.m_171324_("finger3_3");
		this.finger4 = hand.m_171324_("finger4");
		this.finger4_2 = finger4.m_171324_("finger4_2");
		this.finger4_3 = finger4_2.m_171324_("finger4_3");
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public ModelPart m_142109_() {
		return this.Root;
	}

	// Resets every part to its default pose, then plays the rise animation while it is running
	public void animate(RealHellfist entity, float ageInTicks) {
		// The same ModelPart objects are reused on every call, so without this reset, offsets and
		// rotations set by an earlier animation would build up or stay in place.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// When the state is not running, the parts keep the defaults just restored, so the model
		// shows the pose defined in createBodyLayer.
		if (entity.riseAnimationState.m_216984_()) {
			this.m_233385_(entity.riseAnimationState, hellfistAnimation.animationHellfist_rise, ageInTicks, 1f);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Root is passed to m_104306_, so every other part is drawn through its place under
		// Root. A part that sits outside that tree would never be drawn.
		this.Root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root gets an empty cube list, and so do finger1 to finger4 further down, so these parts
		// act only as pivots for their children.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition arm = Root.m_171599_("arm", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-1.0F, 1.0F, -3.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 2.0F));

		PartDefinition arm2 = arm.m_171599_("arm2", CubeListBuilder.m_171558_().m_171514_(14, 15).m_171488_(-1.0F, -16.0F, -2.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 16).m_171488_(-1.0F, -15.0F, 1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0F, -2.0F));

		// arm2's extra pieces come in two pairs that share a tilt: cube_r1 and cube_r2 use 0.3927,
		// and cube_r3 and cube_r4 use -0.6109. No field keeps them, so code in this class cannot
		// pose them apart from arm2.
		arm2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(8, 15).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -1.0F, 0.3927F, 0.0F, 0.0F));
		arm2.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(18, 9).m_171488_(-1.0F, -3.0F, 0.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -15.0F, 1.0F, 0.3927F, 0.0F, 0.0F));
		arm2.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(20, 4).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -16.0F, -1.0F, -0.6109F, 0.0F, 0.0F));
		arm2.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, 1.0F, -0.6109F, 0.0F, 0.0F));

		PartDefinition hand = arm2.m_171599_("hand", CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-2.0F, -1.0F, 1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 9).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-3.0F, -1.0F, -3.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 5).m_171488_(-2.0F, 0.0F, -3.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -19.0F, 0.0F));

		// The first visible segment of each finger is not the fingerN part itself but its cube_r
		// child (cube_r5 to cube_r8), which carries the box and the tilt.
		PartDefinition finger1 = hand.m_171599_("finger1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 1.0F, -2.0F));

		finger1.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(20, 14).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -2.0F, 2.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition finger1_2 = finger1.m_171599_("finger1_2", CubeListBuilder.m_171558_().m_171514_(22, 21).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -4.0F, 2.0F));

		finger1_2.m_171599_("finger1_3", CubeListBuilder.m_171558_().m_171514_(16, 11).m_171488_(0.0F, -2.0F, -1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// finger2 and finger4 get identical pose arguments (0, 0, 4), so any difference between
		// those two fingers comes only from their children.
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

		// finger4_3 is the last segment built; since it hangs under finger4_2, it follows any
		// rotation given to finger4 or finger4_2.
		finger4_2.m_171599_("finger4_3", CubeListBuilder.m_171558_().m_171514_(6, 18).m_171488_(0.0F, -2.0F, -1.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 1.0F, -2.0F));

		// This layer passes 32, 32 along with the mesh, where the kunai layer passes 64, 64.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}
}
