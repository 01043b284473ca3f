/*
 * Draws the rising hellfist. It works out how far the fist has risen from the entity's progress
 * fields and sinks the model by the unrisen share of the entity's height. Then it turns, flips and
 * lowers the model as the mob renderer does, runs the model's animate step and draws it.
 */
package com.pelrelor.advspellarts.client.renderer;

import com.pelrelor.advspellarts.client.spell_model.Modelrealhellfist;
import com.pelrelor.advspellarts.entity.RealHellfist;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class RealHellfistRenderer extends EntityRenderer<RealHellfist> {
	private static final ResourceLocation texture = new ResourceLocation("advs_spells_arts:textures/entities/hellfist_x.png");
	private final Modelrealhellfist<RealHellfist> model;

	public RealHellfistRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelrealhellfist<>(context.m_174023_(Modelrealhellfist.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(RealHellfist entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
		// activateProgress runs from 0, the fist buried its full height under the ground, to 10, fully risen.
		float risen = Mth.m_14179_(partialTicks, entity.prevActivateProgress, entity.activateProgress) / 10.0F;
		poseStack.m_85836_();
		// This shift comes before the turn and the flip, so it moves straight down in world space.
		// At risen 0.5 and an m_20206_ of 2 the model sits 1 lower; at risen 1 it is not shifted
		// at all.
		poseStack.m_85837_(0.0D, (risen - 1.0F) * entity.m_20206_(), 0.0D);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - entityYaw));
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(0.0D, -1.5D, 0.0D);
		// Runs before drawing, so the parts carry this frame's animation pose when they are
		// rendered.
		this.model.animate(entity, entity.f_19797_ + partialTicks);
		this.model.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(RealHellfist entity) {
		return texture;
	}
}
