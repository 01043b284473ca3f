package com.pelrelor.advspellarts.procedures;

import net.minecraft.world.entity.Entity;

public class WindFocusEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Forgets the height fallen since the launch, so landing after the focus ends deals no
		// fall damage.
		entity.m_183634_();
	}
}
