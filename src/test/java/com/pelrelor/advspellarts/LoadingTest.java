/*
 * Checks that booting the host registers each kind of mod entry in the expected number, adds the
 * client key mapping, the model layers and the particle providers, and gives a renderer to every
 * mod entity type.
 */
package com.pelrelor.advspellarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModParticleTypes;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Host;
import standin.Render;

class LoadingTest {
	/**
	 * Counts only the registry ids in the mod's namespace, so entries added under other namespaces
	 * are left out.
	 */
	private static long count(Registry<?> registry) {
		return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(SpellArtsBase.MODID)).count();
	}

	@Test
	void theLoaderRegistersEveryEntryAndClientPart() {
		Host.boot();
		Host.reset();
		assertEquals(7, count(Registry.of(SpellRegistry.SPELL_REGISTRY_KEY)));
		assertEquals(8, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(6, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(5, count(ForgeRegistries.ITEMS));
		assertEquals(1, count(Registry.of(Registries.f_279569_)));
		assertEquals(4, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(3, count(ForgeRegistries.PARTICLE_TYPES));
		// Unlike the registry counts, this is the size of the whole layer map, with no namespace
		// filter.
		assertEquals(7, EntityModelSet.LAYERS.size());
		assertNotNull(Minecraft.getInstance().keyMappings.get("key.advs_spells_arts.movement_ability"));
		for (var type : List.of(AdvsSpellsArtsModParticleTypes.HELLFIST_PARTICLE, AdvsSpellsArtsModParticleTypes.EXTRA_COLD_SNOW, AdvsSpellsArtsModParticleTypes.ICEPORTAL))
			assertNotNull(ParticleEngine.createParticle(type.get(), Host.client, 0, 1, 0, 0, 0, 0));
		// Summons one entity of every mod type at height 5, so the render pass below has each of
		// them to draw.
		ForgeRegistries.ENTITY_TYPES.entries().keySet().stream().filter(id -> id.getNamespace().equals(SpellArtsBase.MODID)).forEach(id -> Host.summon(id.toString(), 0, 5, 0));
		List<String> lines = Render.renderAll();
		// There are nine lines for eight mod entity types; the check below skips the first line,
		// so only that line may lack a renderer.
		assertEquals(9, lines.size());
		assertTrue(lines.stream().skip(1).noneMatch(line -> line.contains("no renderer")), String.join("\n", lines));
	}
}
