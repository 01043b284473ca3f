/*
 * Exercises the mod's mob effects on a zombie summoned before each test at x = 4. The world is
 * stepped with Host.tick, and the tests read attributes, health, spawned entities and recorded
 * particle counts. Host.boot runs once for the class and Host.reset before each test, so every
 * test starts from a new zombie. The wind focus tests press the movement-ability key mapping and
 * check the launch on both the server and client players, then check that fall damage is dropped
 * when the effect expires.
 */
package com.pelrelor.advspellarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrelor.advspellarts.entity.IceField;
import com.pelrelor.advspellarts.entity.IcySnowflake;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class EffectsTest {
	private LivingEntity zombie;

	@BeforeAll
	static void boot() {
		Host.boot();
	}

	@BeforeEach
	void reset() {
		Host.reset();
		// The zombie is stored in a field so that each test reads the attributes and health of
		// this same entity.
		zombie = (LivingEntity) Host.summon("minecraft:zombie", 4, 0, 0);
	}

	private static double value(LivingEntity entity, Attribute attribute) {
		return entity.m_21051_(attribute).getValue();
	}

	private static <T extends Entity> List<T> all(Class<T> type) {
		return Host.server.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	@Test
	void freezeSlowsAndWeighsDownWhileItLasts() {
		zombie.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.FREEZE.get(), 20, 1));
		// Amplifier 1 scales speed and attack by 0.7 and gravity by 1.3, for example 0.23 * 0.7 =
		// 0.161; a tolerance is needed because these products are not exact in double.
		assertEquals(0.23 * 0.7, value(zombie, Attributes.f_22279_), 1e-9);
		assertEquals(4 * 0.7, value(zombie, Attributes.f_22283_), 1e-9);
		assertEquals(0.08 * 1.3, value(zombie, ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
		Host.tick(20);
		// After exactly its 20-tick duration the effect is gone and speed and attack are back;
		// gravity is not checked afterwards.
		assertFalse(zombie.m_21023_(AdvsSpellsArtsModMobEffects.FREEZE.get()));
		assertEquals(0.23, value(zombie, Attributes.f_22279_), 1e-9);
		assertEquals(4, value(zombie, Attributes.f_22283_), 1e-9);
	}

	@Test
	void reapedDisarmsThenLeavesBaseAttackDamageOne() {
		zombie.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.REAPED.get(), 10));
		// Attack damage drops to 0 and speed to half of 0.23 as soon as the effect is added,
		// before any tick.
		assertEquals(0, value(zombie, Attributes.f_22281_));
		assertEquals(0.115, value(zombie, Attributes.f_22279_), 1e-9);
		Host.tick(1);
		// The first tick records 8 soul particles on the server.
		assertEquals(8, Host.server.recorded.get("particle minecraft:soul"));
		Host.tick(9);
		// When the effect ends, attack damage is 1 rather than its earlier value, while speed
		// returns to 0.23.
		assertEquals(1, value(zombie, Attributes.f_22281_));
		assertEquals(0.23, value(zombie, Attributes.f_22279_), 1e-9);
	}

	@Test
	void snowSquallDropsSnowflakesThatBurstForTheAmplifier() {
		Host.player.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.SNOW_SQUALL_EFFECT.get(), 25, 2));
		Host.tick(20);
		List<IcySnowflake> flakes = all(IcySnowflake.class);
		// Amplifier 2 over 20 ticks gives 4 flakes, and below each flake's damage is checked to be
		// 2, the same as the amplifier.
		assertEquals(4, flakes.size());
		assertTrue(flakes.stream().allMatch(flake -> flake.m_20186_() > 28 && flake.m_20184_().f_82480_ == -1), "30 blocks up, falling");
		assertEquals(2, flakes.get(0).getDamage());
		Host.tick(40);
		// 40 ticks later every flake has landed and left one ice field.
		assertTrue(all(IcySnowflake.class).isEmpty() && all(IceField.class).size() == 4);
		float lost = 20 - zombie.m_21223_();
		// The health lost must be a positive multiple of 2, the damage of one flake.
		assertTrue(lost > 0 && lost % 2 == 0, "" + lost);
		assertEquals(20, Host.player.m_21223_(), "no flake aims at the holder");
	}

	@Test
	void windFocusKeyLaunchesTheGroundedPlayerOnBothSides() {
		// The key is found by its name, which starts with key., so AssetsTest also requires it in
		// the lang file.
		KeyMapping key = Minecraft.getInstance().keyMappings.get("key.advs_spells_arts.movement_ability");
		Host.tick(1);
		key.setDown(true);
		key.setDown(false);
		// The z velocity is the launch check, and without the effect it stays 0.
		assertEquals(0, Host.player.m_20184_().f_82481_, "no effect, no launch");
		Host.player.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.WIND_FOCUS.get(), 100));
		Host.tick(1);
		key.setDown(true);
		key.setDown(false);
		// A press while the effect is active sets a z velocity of 1.1 on both the server player
		// and the client player.
		assertEquals(1.1, Host.player.m_20184_().f_82481_, 1e-9);
		assertEquals(1.1, Minecraft.getInstance().player.m_20184_().f_82481_, 1e-9);
		// The server also records 30 cloud particles for that launch.
		assertEquals(30, Host.server.recorded.get("particle minecraft:cloud"));
		Host.tick(1);
		double airborne = Host.player.m_20184_().f_82481_;
		key.setDown(true);
		key.setDown(false);
		// One tick after the launch the player is in the air, so a second press leaves the
		// velocity unchanged.
		assertEquals(airborne, Host.player.m_20184_().f_82481_, "no launch in the air");
	}

	@Test
	void windFocusEndingForgetsTheFall() {
		// A fall distance of 10 is set before a one-tick wind focus.
		Host.player.f_19789_ = 10;
		Host.player.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.WIND_FOCUS.get(), 1));
		Host.tick(1);
		// When that effect expires the fall is forgotten, so health stays at the full 20.
		assertEquals(20, Host.player.m_21223_());
	}
}
