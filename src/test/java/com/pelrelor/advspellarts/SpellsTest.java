package com.pelrelor.advspellarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrelor.advspellarts.entity.RealHellfist;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class SpellsTest {
	private LivingEntity zombie;

	@BeforeAll
	static void boot() {
		Host.boot();
	}

	// The health a zombie standing at x 0 z loses when the player at the origin, looking along +z, casts.
	private float lost(String spell, int level, double x, double z, int ticks) {
		Host.reset();
		zombie = (LivingEntity) Host.summon("minecraft:zombie", x, 0, z);
		List<String> lines = Host.cast("advs_spells_arts:" + spell, level);
		assertTrue(lines.get(lines.size() - 2).contains("Advanced Spells Arts") && !lines.get(lines.size() - 1).contains("refused"), String.join("\n", lines));
		Host.tick(ticks);
		return 20 - zombie.m_21223_();
	}

	@Test
	void earthballHitsForItsSpellPower() {
		assertEquals(8, lost("earthball", 1, 0, 5, 5));
		assertEquals(12, lost("earthball", 3, 0, 5, 5));
		assertTrue(Host.server.getEntities().stream().noneMatch(e -> e.getType() != Host.player.getType() && e != zombie));
	}

	@Test
	void furiousKnivesLandEveryKnife() {
		assertEquals(3 * 2f, lost("furious_knives", 1, 0, 5, 5));
		assertEquals(4 * 2.5f, lost("furious_knives", 2, 0, 5, 5));
	}

	@Test
	void hellfistRaisesALineOfFists() {
		// Hits land every 5 ticks, but the zombie's 10 invulnerability ticks let only every other one through.
		assertEquals(2 * 6, lost("hellfist", 1, 0, 5, 60));
		assertEquals(2 * 8, lost("hellfist", 2, 0, 5, 60));
		assertTrue(Host.server.getEntities().stream().noneMatch(e -> e instanceof RealHellfist), "the fists are gone");
	}

	@Test
	void groundSlamHurtsAndThrowsUpWithinItsRadius() {
		assertEquals(5, lost("ground_slam", 1, 1, 0, 0));
		assertTrue(zombie.m_20184_().f_82480_ > 0.5);
		assertEquals(0, lost("ground_slam", 1, 3, 0, 0));
		assertEquals(9, lost("ground_slam", 3, 3, 0, 0));
	}

	@Test
	void reapNeedsATargetInFront() {
		Host.reset();
		assertTrue(Host.cast("advs_spells_arts:reap", 1).get(3).startsWith("cast refused"));
		lost("reap", 1, 0, 5, 1);
		assertEquals(199, zombie.m_21124_(AdvsSpellsArtsModMobEffects.REAPED.get()).getDuration());
	}

	@Test
	void snowsquallBurstsAndFreezes() {
		float low = lost("snowsquall", 1, 0, 3, 45);
		assertTrue(zombie.m_21023_(AdvsSpellsArtsModMobEffects.FREEZE.get()));
		float high = lost("snowsquall", 4, 0, 3, 45);
		assertTrue(low >= 6 && high >= 11 && high > low, low + " " + high);
	}

	// The health the zombie has lost at the first tick a raining sword reaches it; the swords' spread is random.
	private float firstSwordHit(int level) {
		lost("raining_sword", level, 0, 10, 0);
		for (int tick = 0; tick < 17 && zombie.m_21223_() == 20; tick++)
			Host.tick(1);
		return 20 - zombie.m_21223_();
	}

	@Test
	void rainingSwordFiresRowsOfSwords() {
		// Each sword that reaches the zombie deals 0.75 of the spell power, with no invulnerability ticks between them.
		float low = firstSwordHit(1);
		float high = firstSwordHit(4);
		assertTrue(low > 0 && low % 6 == 0 && high > 0 && high % 8.25f == 0, low + " " + high);
		// The swords pierce: a zombie standing with the first is hit as often.
		Host.reset();
		LivingEntity front = (LivingEntity) Host.summon("minecraft:zombie", 0, 0, 10);
		LivingEntity beside = (LivingEntity) Host.summon("minecraft:zombie", 0, 0, 10);
		Host.cast("advs_spells_arts:raining_sword", 1);
		Host.tick(17);
		assertTrue(front.m_21223_() < 20 && beside.m_21223_() == front.m_21223_(), front.m_21223_() + " " + beside.m_21223_());
	}
}
