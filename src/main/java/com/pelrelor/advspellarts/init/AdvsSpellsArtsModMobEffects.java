/*
 * Declares the mod's four status effects in a deferred register, each built lazily by its supplier
 * when registration runs. Other code refers to the effects through these RegistryObject handles,
 * which resolve only after registration.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.potion.FreezeMobEffect;
import com.pelrelor.advspellarts.potion.ReapedMobEffect;
import com.pelrelor.advspellarts.potion.SnowSquallEffectMobEffect;
import com.pelrelor.advspellarts.potion.WindFocusMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvsSpellsArtsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "advs_spells_arts");
	/**
	 * Each registry name is the lookup key for the effect, so renaming one changes its identity in
	 * saved data and commands.
	 */
	public static final RegistryObject<MobEffect> REAPED = REGISTRY.register("reaped", () -> new ReapedMobEffect());
	public static final RegistryObject<MobEffect> FREEZE = REGISTRY.register("freeze", () -> new FreezeMobEffect());
	public static final RegistryObject<MobEffect> SNOW_SQUALL_EFFECT = REGISTRY.register("snow_squall_effect", () -> new SnowSquallEffectMobEffect());
	public static final RegistryObject<MobEffect> WIND_FOCUS = REGISTRY.register("wind_focus", () -> new WindFocusMobEffect());
}
