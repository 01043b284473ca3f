/*
 * Checks the mod's client side: each entity renderer draws its model with its texture, the real
 * hellfist model moves only while its rise animation runs, and each particle provider builds its
 * own particle class for its lifetime. The host is booted once and cleared with Host.reset before
 * each test.
 */
package com.pelrelor.advspellarts.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrelor.advspellarts.client.particle.ExtraColdSnowParticle;
import com.pelrelor.advspellarts.client.particle.HellfistParticleParticle;
import com.pelrelor.advspellarts.client.particle.IceportalParticle;
import com.pelrelor.advspellarts.client.spell_model.Modelrealhellfist;
import com.pelrelor.advspellarts.entity.RealHellfist;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModParticleTypes;
import com.pelrelor.advspellarts.init.MobRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.Render;

class ClientRenderTest {
	@BeforeAll
	static void boot() {
		Host.boot();
	}

	@BeforeEach
	void reset() {
		Host.reset();
	}

	@Test
	void eachRendererDrawsItsModelWithItsTexture() {
		// cubes of each type's model; the two NoopRenderer types draw none
		Map<String, Integer> cubes = Map.of("earth_ball", 6, "ghost_sword", 4, "hellfist", 23, "icy_snowflake", 32, "kunai", 9, "hellfist_x", 23, "ice_field", 0, "raining_sword_ent", 0);
		// Each entity is placed 5 further along x than the one before, from x 5 up to x 40, so no
		// two share a spot.
		int x = 0;
		for (String id : cubes.keySet())
			Host.summon("advs_spells_arts:" + id, x += 5, 20, 10);
		List<String> lines = Render.renderAll();
		cubes.forEach((id, n) -> {
			// The spaces around the id keep hellfist from matching the hellfist_x line.
			String line = lines.stream().filter(l -> l.contains(" advs_spells_arts:" + id + " ")).findFirst().orElseThrow(() -> new AssertionError(id + " not drawn: " + lines));
			// Each cube is expected to give 24 vertices, six faces of four, so hellfist's 23 cubes
			// mean 552.
			String drawn = n == 0 ? "NoopRenderer - cubes 0 vertices 0" : "advs_spells_arts:textures/entities/" + id + ".png (found) cubes " + n + " vertices " + n * 24;
			assertTrue(line.contains(drawn), line);
		});
	}

	@Test
	void realHellfistPartsMoveWhileItsRiseAnimationRuns() {
		Modelrealhellfist<RealHellfist> model = new Modelrealhellfist<>(Minecraft.getInstance().getEntityModels().bakeLayer(Modelrealhellfist.LAYER_LOCATION));
		float rest = pose(model);
		// not started: animate only resets the parts
		model.animate(new RealHellfist(MobRegistry.REAL_HELLFIST.get(), Host.client), 5);
		assertEquals(rest, pose(model));

		// Once summoned on the server, the fist is found again two ticks later as the client's
		// copy, by matching its id among the entities the client renders.
		int id = Host.summon("advs_spells_arts:hellfist_x", 0, 0, 3).getId();
		Host.tick(2);
		RealHellfist fist = null;
		for (Entity entity : Host.client.entitiesForRendering())
			if (entity.getId() == id)
				fist = (RealHellfist) entity;
		assertTrue(fist.riseAnimationState.m_216984_());
		model.animate(fist, fist.f_19797_);
		float early = pose(model);
		// Ten ticks later the pose must differ from the early one, which shows the pose keeps
		// changing as time advances rather than settling at once.
		model.animate(fist, fist.f_19797_ + 10);
		assertNotEquals(rest, early);
		assertNotEquals(early, pose(model));
	}

	/**
	 * Folds the rotations of the parts streamed from the model into one number, weighting the axes
	 * 1, 2 and 3, so the same turn about a different axis changes the sum.
	 */
	private static float pose(Modelrealhellfist<?> model) {
		return (float) model.m_142109_().m_171331_().mapToDouble(p -> p.xRot + 2 * p.yRot + 3 * p.zRot).sum();
	}

	@Test
	void eachProviderBuildsItsParticleWhichLastsItsLifetime() {
		Map<Particle, Object[]> made = Map.of(
			ParticleEngine.createParticle(AdvsSpellsArtsModParticleTypes.HELLFIST_PARTICLE.get(), Host.client, 0, 1, 0, 0, 0.1, 0), new Object[] {HellfistParticleParticle.class, 20},
			ParticleEngine.createParticle(AdvsSpellsArtsModParticleTypes.EXTRA_COLD_SNOW.get(), Host.client, 0, 1, 0, 0, 0, 0), new Object[] {ExtraColdSnowParticle.class, 40},
			ParticleEngine.createParticle(AdvsSpellsArtsModParticleTypes.ICEPORTAL.get(), Host.client, 0, 1, 0, 0.1, 0, 0), new Object[] {IceportalParticle.class, 30});
		made.forEach((particle, expected) -> {
			assertEquals(expected[0], particle.getClass());
			int ticks = 0;
			for (; particle.isAlive(); ticks++)
				particle.m_5989_();
			// The loop calls m_5989_ once for each check that finds the particle alive, so a
			// lifetime of 20 means 21 calls before it dies.
			assertEquals((int) expected[1] + 1, ticks, particle.getClass().getSimpleName());
		});
	}
}
