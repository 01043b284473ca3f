/*
 * A harmful effect built from attribute modifiers alone: the constructor attaches five, and the
 * class adds no per-tick work of its own.
 */
package com.pelrelor.advspellarts.potion;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.ForgeMod;

public class FreezeMobEffect extends MobEffect {
	public FreezeMobEffect() {
		super(MobEffectCategory.HARMFUL, -9704449);
		// Each call pairs an attribute with a fixed UUID string, an amount and an operation;
		// MULTIPLY_BASE adds amount times the base value, so an attribute with base 0.1 drops by
		// 0.015 to 0.085.
		this.m_19472_(Attributes.f_22283_, "830e4a16-4de7-35cb-9d69-a192f49d338e", -0.15, AttributeModifier.Operation.MULTIPLY_BASE);
		this.m_19472_(Attributes.f_22279_, "c9c0d23e-2343-3ee8-845d-7cb1f8defea2", -0.15, AttributeModifier.Operation.MULTIPLY_BASE);
		// The gravity amount is positive, so gravity rises by 15% of its base while the two
		// attributes above fall by 15% of theirs.
		this.m_19472_(ForgeMod.ENTITY_GRAVITY.get(), "970c0ea6-2273-318e-b30c-aee4ba2ab10c", 0.15, AttributeModifier.Operation.MULTIPLY_BASE);
		this.m_19472_(AttributeRegistry.FIRE_SPELL_POWER.get(), "486574f7-b966-42ea-b2ca-f6f99be02027", -0.025, AttributeModifier.Operation.MULTIPLY_BASE);
		this.m_19472_(AttributeRegistry.FIRE_MAGIC_RESIST.get(), "1276ea2b-8b7c-40b3-8e32-182ad8b1389a", -0.025, AttributeModifier.Operation.MULTIPLY_BASE);
	}

	/**
	 * A fresh list with a single stack is built on every call, so only that item is offered as a
	 * cure.
	 */
	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		cures.add(new ItemStack(Items.f_42747_));
		return cures;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
