/*
 * Checks that the hellfist mob can come from its spawn egg or from a summon, and that four mod
 * entities keep their state through a save and reload. The host is booted and cleared once for the
 * whole class, so the summons in both tests share one world.
 */
package com.pelrelor.advspellarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrelor.advspellarts.entity.HellfistEntity;
import com.pelrelor.advspellarts.entity.IcySnowflake;
import com.pelrelor.advspellarts.entity.RainingSwordEntity;
import com.pelrelor.advspellarts.entity.RealHellfist;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModItems;
import com.pelrelor.advspellarts.init.MobRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.ForgeSpawnEggItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class HellfistTest {
	@BeforeAll
	static void boot() {
		Host.boot();
		Host.reset();
	}

	// Saves the entity, loads the tag into a new one, and checks the copy saves the same tag.
	private static <T extends Entity> T roundTrip(T entity, String key, String value) {
		CompoundTag tag = entity.saveWithoutId(new CompoundTag());
		// The tag's text must show the entry as key=value; that text is also the failure message.
		assertTrue(tag.toString().contains(key + "=" + value), tag.toString());
		@SuppressWarnings("unchecked")
		T copy = (T) entity.getType().create(Host.server);
		copy.load(tag);
		// Comparing the copy's whole text catches any saved field the load does not restore, not
		// just the one key.
		assertEquals(tag.toString(), copy.saveWithoutId(new CompoundTag()).toString());
		return copy;
	}

	@Test
	void spawnEggAndSummonMakeAHellfistMob() {
		Entity hatched = ((ForgeSpawnEggItem) AdvsSpellsArtsModItems.HELLFIST_SPAWN_EGG.get()).getType(null).create(Host.server);
		// The egg's type must build a HellfistEntity whose m_21223_ starts at 40.
		assertTrue(hatched instanceof HellfistEntity mob && mob.m_21223_() == 40);
		assertTrue(Host.summon("advs_spells_arts:hellfist", 2, 0, 5) instanceof HellfistEntity);
	}

	@Test
	void entitiesKeepWhatTheySave() {
		HellfistEntity hellfist = (HellfistEntity) Host.summon("advs_spells_arts:hellfist", 2, 0, 5);
		hellfist.m_20088_().m_135381_(HellfistEntity.DATA_AnimHellfistRISE, true);
		roundTrip(hellfist, "DataAnimHellfistRISE", "true");

		IcySnowflake flake = new IcySnowflake(MobRegistry.ICY_SNOWFLAKE.get(), Host.server);
		flake.setAoeDamage(3.5f);
		assertEquals(3.5f, roundTrip(flake, "AoeDamage", "3.5").getAoeDamage());

		RainingSwordEntity swords = new RainingSwordEntity(MobRegistry.RAINING_SWORD_ENTITY.get(), Host.server);
		swords.setRows(4);
		swords.setSwordsPerRow(7);
		// Rows is not part of the key check; the full-text comparison in roundTrip is what covers
		// the 4.
		roundTrip(swords, "swordsPerRow", "7");

		RealHellfist fist = new RealHellfist(Host.server, 0, 0, 3, 0, 7, 5.5f, Host.player);
		fist.m_20088_().m_135381_(RealHellfist.DATA_AnimationTimer, 12);
		// The test expects the 7 given to the constructor to be saved as Warmup, and 5.5 to come
		// back from getDamage.
		RealHellfist copy = roundTrip(fist, "Warmup", "7");
		assertEquals(5.5f, copy.getDamage());
		assertEquals(12, copy.m_20088_().m_135370_(RealHellfist.DATA_AnimationTimer));
		// assertSame requires the loaded copy to hold the very same player object as its caster.
		assertSame(Host.player, copy.getCaster());
	}
}
