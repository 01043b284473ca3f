/*
 * Declares the mod's sound events through a Forge deferred register under the "advs_spells_arts"
 * namespace; each entry pairs a registry name with a supplier that builds the SoundEvent from a
 * ResourceLocation with the same path, and other code reads each event through its RegistryObject
 * once registration has run.
 */
package com.pelrelor.advspellarts.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvsSpellsArtsModSounds {
	/**
	 * Nothing is created until REGISTRY is attached to the mod event bus; before that, calling
	 * get() on any field below fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "advs_spells_arts");
	/**
	 * The name given to register and the path inside the lambda must match, so each event's
	 * location equals its registry id, e.g. "advs_spells_arts:earthball_charge".
	 */
	public static final RegistryObject<SoundEvent> EARTHBALL_CHARGE = REGISTRY.register("earthball_charge",
			() -> SoundEvent.m_262824_(new ResourceLocation("advs_spells_arts", "earthball_charge")));
	public static final RegistryObject<SoundEvent> EARTHBALL_HIT = REGISTRY.register("earthball_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("advs_spells_arts", "earthball_hit")));
	public static final RegistryObject<SoundEvent> EARTHBALL_CRASH = REGISTRY.register("earthball_crash",
			() -> SoundEvent.m_262824_(new ResourceLocation("advs_spells_arts", "earthball_crash")));
	public static final RegistryObject<SoundEvent> SNOWSQUALL_CAST_FINISH = REGISTRY.register("snowsquall_cast_finish",
			() -> SoundEvent.m_262824_(new ResourceLocation("advs_spells_arts", "snowsquall_cast_finish")));
	public static final RegistryObject<SoundEvent> KNIVES_THROW = REGISTRY.register("knives_throw",
			() -> SoundEvent.m_262824_(new ResourceLocation("advs_spells_arts", "knives_throw")));
	public static final RegistryObject<SoundEvent> RAINING_SWORD_PREPARE = REGISTRY.register("raining_sword_prepare",
			() -> SoundEvent.m_262824_(new ResourceLocation("advs_spells_arts", "raining_sword_prepare")));
}
