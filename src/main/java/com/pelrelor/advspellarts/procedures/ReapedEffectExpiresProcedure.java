package com.pelrelor.advspellarts.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ReapedEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only mobs are changed; players and other living entities keep their attribute. REAPED has
		// already left the mob when its modifiers are removed, so it is not looked for here.
		if (entity instanceof Mob) {
			// The base value is written only when the attribute exists, so entities without it are
			// skipped instead of failing.
			if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(Attributes.f_22281_))
				livingEntity.m_21051_(Attributes.f_22281_).m_22100_(1);
		}
	}
}
