/*
 * A beneficial effect that raises one attribute by 10% of its base and lowers gravity by 5% of its
 * base, then hands the entity to WindFocusEffectExpiresProcedure after the base class's m_6386_
 * work.
 */
package com.pelrelor.advspellarts.potion;

import com.pelrelor.advspellarts.procedures.WindFocusEffectExpiresProcedure;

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
import net.minecraftforge.common.ForgeMod;

public class WindFocusMobEffect extends MobEffect {
	public WindFocusMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
		this.m_19472_(Attributes.f_22279_, "090f193d-74a0-35e5-ae56-432dbafba3a6", 0.1, AttributeModifier.Operation.MULTIPLY_BASE);
		// With Forge's default gravity base of 0.08, this lowers it by 0.004 to 0.076.
		this.m_19472_(ForgeMod.ENTITY_GRAVITY.get(), "7931eb49-7f7d-3939-949e-9150c0a1cabd", -0.05, AttributeModifier.Operation.MULTIPLY_BASE);
	}

	/**
	 * A fresh single-item list is returned on each call, so that item is the only listed cure.
	 */
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		cures.add(new ItemStack(Items.f_42747_));
		return cures;
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass runs first so the attribute map is handled before the expiry procedure
		// acts on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		WindFocusEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
