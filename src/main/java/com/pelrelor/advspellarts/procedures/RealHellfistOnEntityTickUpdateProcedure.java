/*
 * Runs a repeating countdown on a RealHellfist and raises its DATA_AnimHellfistXRISE flag each
 * time DATA_AnimationTimer reaches zero. Any other entity reads the timer as 0, but every write is
 * skipped for it. Nothing in this method clears the flag again.
 */
package com.pelrelor.advspellarts.procedures;

import com.pelrelor.advspellarts.entity.RealHellfist;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RealHellfistOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the timer runs out, start the rise animation and restart the timer; otherwise count down
		if ((entity instanceof RealHellfist hellfist ? hellfist.m_20088_().m_135370_(RealHellfist.DATA_AnimationTimer) : 0) == 0) {
			if (Mth.m_216271_(RandomSource.m_216327_(), 0, 0) == 0) {
				if (entity instanceof RealHellfist hellfist)
					hellfist.m_20088_().m_135381_(RealHellfist.DATA_AnimHellfistXRISE, true);
			}
			// The timer is reset to 36 and then loses one per call, so the flag is raised every 37
			// calls. Counting 36 down to 0 takes 36 calls, and the call that sees 0 fires and
			// resets.
			if (entity instanceof RealHellfist hellfist)
				hellfist.m_20088_().m_135381_(RealHellfist.DATA_AnimationTimer, 36);
		} else {
			if (entity instanceof RealHellfist hellfist)
				hellfist.m_20088_().m_135381_(RealHellfist.DATA_AnimationTimer, (entity instanceof RealHellfist current ? current.m_20088_().m_135370_(RealHellfist.DATA_AnimationTimer) : 0) - 1);
		}
	}
}
