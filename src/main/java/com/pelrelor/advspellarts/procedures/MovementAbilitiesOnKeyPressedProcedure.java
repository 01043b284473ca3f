/*
 * Gives a player a dash when a key is pressed. It acts only for a player that passes the m_20096_
 * test and has WIND_FOCUS. It adds a boost to the current motion and shows a particle burst.
 */
package com.pelrelor.advspellarts.procedures;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MovementAbilitiesOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player && entity.m_20096_()) && ((entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(AdvsSpellsArtsModMobEffects.WIND_FOCUS.get())))) {
			// Each axis keeps the existing motion and adds to it: 1.1 times the m_20154_ vector on
			// x and z, and a fixed 0.25 plus 0.15 times its y. For example, with zero motion and
			// m_20154_ of (1, 0, 0), the result is (1.1, 0.25, 0).
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + (entity.m_20154_().f_82479_) * 1.1, entity.m_20184_().m_7098_() + 0.25 + (entity.m_20154_().f_82480_) * 0.15, entity.m_20184_().m_7094_() + (entity.m_20154_().f_82481_) * 1.1));
			// The motion changes on any level, but particles are sent only from a ServerLevel. The
			// burst is 30 particles at 0.5 above the m_20186_ coordinate, with almost no spread
			// and speed 0.06.
			if (world instanceof ServerLevel serverLevel)
				serverLevel.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 30, 0.001, 0.001, 0.001, 0.06);
		}
	}
}
