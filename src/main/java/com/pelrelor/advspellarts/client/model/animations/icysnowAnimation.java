/*
 * Defines one 2.5-second keyframe animation for the part named icy_snow, the root part name in
 * Modelicysnow. It spins the part through the middle rotation component while rocking it on the
 * last.
 */
package com.pelrelor.advspellarts.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class icysnowAnimation {
	public static final AnimationDefinition falling = AnimationDefinition.Builder.m_232275_(2.5F).m_232274_()
		.m_232279_("icy_snow", new AnimationChannel(AnimationChannel.Targets.f_232251_,
			new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 15.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(0.625F, KeyframeAnimations.m_253186_(0.0F, 90.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(1.25F, KeyframeAnimations.m_253186_(0.0F, 180.0F, -15.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(1.875F, KeyframeAnimations.m_253186_(0.0F, 270.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), 
			new Keyframe(2.5F, KeyframeAnimations.m_253186_(0.0F, 360.0F, 15.0F), AnimationChannel.Interpolations.f_232229_)))
		.m_232282_();
}
