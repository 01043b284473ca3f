/*
 * Draws the earth ball entity with ModelEarthBall. Each frame it turns the model by the entity's
 * yaw, flips and lowers it into place, and draws it with the fixed texture, then lets the base
 * renderer draw its own part.
 */
package com.pelrelor.advspellarts.client.renderer;

import com.pelrelor.advspellarts.client.model.ModelEarthBall;
import com.pelrelor.advspellarts.entity.EarthBallEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class EarthBallRenderer extends EntityRenderer<EarthBallEntity> {
	private static final ResourceLocation texture = new ResourceLocation("advs_spells_arts:textures/entities/earth_ball.png");
	private final ModelEarthBall<EarthBallEntity> model;

	public EarthBallRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new ModelEarthBall<>(context.m_174023_(ModelEarthBall.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(EarthBallEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
		// Every transform up to the matching pop stays local to this entity, so later draws keep
		// the pose they were given.
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(entityYaw + 180.0F));
		// Model space points y down with its ground at y 24, so it is flipped and lowered onto the entity's feet.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		// Model units are sixteenths of a block, so y 24 is 1.5 blocks. A point at model y 8 goes
		// to 8/16 - 1.5 = -1.0, and the flip turns that into 1.0 block above the feet.
		poseStack.m_85837_(0.0D, -1.5D, 0.0D);
		this.model.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(EarthBallEntity entity) {
		return texture;
	}
}
