/*
 * Draws the icy snowflake entity with Modelicysnow and a fixed texture. The model is turned by the
 * entity's yaw plus 180, so at yaw 0 it is still turned a half turn.
 */
package com.pelrelor.advspellarts.client.renderer;

import com.pelrelor.advspellarts.client.model.Modelicysnow;
import com.pelrelor.advspellarts.entity.IcySnowflake;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class IcySnowRenderer extends EntityRenderer<IcySnowflake> {
	private static final ResourceLocation texture = new ResourceLocation("advs_spells_arts:textures/entities/icy_snowflake.png");
	private final Modelicysnow<IcySnowflake> model;

	public IcySnowRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new Modelicysnow<>(context.m_174023_(Modelicysnow.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(IcySnowflake entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// The buffer's render type is built from m_5478_, so the texture is chosen in one place
		// for the whole draw.
		VertexConsumer vb = buffer.m_6299_(RenderType.m_110458_(this.m_5478_(entity)));
		poseStack.m_85836_();
		poseStack.m_252781_(Axis.f_252436_.m_252977_(entityYaw + 180.0F));
		// Model space points y down with its ground at y 24, so it is flipped and lowered onto the entity's feet.
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		poseStack.m_85837_(0.0D, -1.5D, 0.0D);
		// All four colour factors are 1, so the model is drawn with the texture's own colours and
		// alpha.
		this.model.m_7695_(poseStack, vb, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// Pops the pose pushed above, so the yaw, flip and lift never reach other entities or the
		// base renderer's drawing below.
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(IcySnowflake entity) {
		return texture;
	}
}
