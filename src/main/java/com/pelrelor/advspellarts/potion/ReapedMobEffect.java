/*
 * Marked beneficial, but it cuts one attribute by half its base and multiplies another by zero,
 * runs a procedure from m_6742_ with the entity's level, coordinates and the entity itself, and
 * runs an expiry procedure after the base class's work in m_6386_.
 */
package com.pelrelor.advspellarts.potion;

import com.pelrelor.advspellarts.procedures.ReapedEffectExpiresProcedure;
import com.pelrelor.advspellarts.procedures.ReapedOnEffectActiveTickProcedure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ReapedMobEffect extends MobEffect {
	public ReapedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -15987700);
		this.m_19472_(Attributes.f_22279_, "1d52e2d9-c5ed-3927-ac65-b009dda0f590", -0.5, AttributeModifier.Operation.MULTIPLY_BASE);
		// MULTIPLY_TOTAL with -1 multiplies the final value by 1 + (-1) = 0, so whatever the other
		// modifiers give, this attribute ends at zero while the effect is applied.
		this.m_19472_(Attributes.f_22281_, "ae128ab7-265f-3e55-b42c-79982241dcd3", -1, AttributeModifier.Operation.MULTIPLY_TOTAL);
	}

	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		cures.add(new ItemStack(Items.f_42747_));
		return cures;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ReapedOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call comes first, so the base class finishes with the entity's attribute
		// map before ReapedEffectExpiresProcedure sees the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		ReapedEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier, with no check on either.
		return true;
	}
}
