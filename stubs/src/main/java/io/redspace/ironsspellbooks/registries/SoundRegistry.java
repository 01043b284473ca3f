// Stand-in for Iron's Spellbooks' SoundRegistry: the spell sounds the mod plays.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * This stub registers only four sounds; Iron's Spellbooks registers many more cast and effect
 * sounds.
 */
public class SoundRegistry {
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "irons_spellbooks");
	public static final RegistryObject<SoundEvent> RAISE_DEAD_START = register("cast.raise_dead_start");
	public static final RegistryObject<SoundEvent> ABYSSAL_SHROUD = register("cast.abyssal_shroud");
	public static final RegistryObject<SoundEvent> CONE_OF_COLD_LOOP = register("cast.cone_of_cold_loop");
	public static final RegistryObject<SoundEvent> FORCE_IMPACT = register("cast.force_impact");

	private static RegistryObject<SoundEvent> register(String name) {
		return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("irons_spellbooks", name)));
	}
}
