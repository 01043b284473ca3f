/*
 * Declares three simple particle types in a deferred register. The client factories for them are
 * attached separately in AdvsSpellsArtsModParticles.
 */
package com.pelrelor.advspellarts.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvsSpellsArtsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "advs_spells_arts");
	/**
	 * The boolean is the vanilla override-limiter flag: false for the hellfist particle, true for
	 * the two ice-themed ones.
	 */
	public static final RegistryObject<SimpleParticleType> HELLFIST_PARTICLE = REGISTRY.register("hellfist_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> EXTRA_COLD_SNOW = REGISTRY.register("extra_cold_snow", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ICEPORTAL = REGISTRY.register("iceportal", () -> new SimpleParticleType(true));
}
