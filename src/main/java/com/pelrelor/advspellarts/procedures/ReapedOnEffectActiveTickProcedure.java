/*
 * Emits particles around a mob on each active tick while it carries REAPED. Entities that are not
 * Mob instances, or that lack the effect, get nothing. Particles go out only when the level is a
 * ServerLevel.
 */
package com.pelrelor.advspellarts.procedures;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class ReapedOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob && (entity instanceof LivingEntity livingEntity && livingEntity.m_21023_(AdvsSpellsArtsModMobEffects.REAPED.get())))) {
			// Two passes each send two bursts of 4 particles, so one call emits 16 particles. Each
			// burst gets its own freshly rolled position and spread.
			for (int pass = 0; pass < 2; pass++) {
				// Positions come from the passed x, y, z, not from the entity itself. x and z are
				// jittered by up to 0.95 either way and y is left unchanged. The next three values
				// set the per-axis spread, and 0.025 is the speed.
				if (world instanceof ServerLevel serverLevel)
					serverLevel.m_8767_(ParticleTypes.f_123762_, (x + Mth.m_216263_(RandomSource.m_216327_(), -0.95, 0.95)), (y), (z + Mth.m_216263_(RandomSource.m_216327_(), -0.95, 0.95)), 4, Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05),
							Mth.m_216263_(RandomSource.m_216327_(), 0.045, 0.085), Mth.m_216263_(RandomSource.m_216327_(), -0.05, -0.05), 0.025);
				// A second burst with a different particle type uses the same position and spread
				// rules as the first.
				if (world instanceof ServerLevel serverLevel)
					serverLevel.m_8767_(ParticleTypes.f_123746_, (x + Mth.m_216263_(RandomSource.m_216327_(), -0.95, 0.95)), (y), (z + Mth.m_216263_(RandomSource.m_216327_(), -0.95, 0.95)), 4, Mth.m_216263_(RandomSource.m_216327_(), -0.05, 0.05),
							Mth.m_216263_(RandomSource.m_216327_(), 0.045, 0.085), Mth.m_216263_(RandomSource.m_216327_(), -0.05, -0.05), 0.025);
			}
		}
	}
}
