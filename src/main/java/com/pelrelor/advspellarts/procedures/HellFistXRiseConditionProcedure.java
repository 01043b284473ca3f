/*
 * Reports whether an entity is a RealHellfist whose DATA_AnimHellfistXRISE entry is true,
 * returning false for null or any other entity type.
 */
package com.pelrelor.advspellarts.procedures;

import com.pelrelor.advspellarts.entity.RealHellfist;

import net.minecraft.world.entity.Entity;

public class HellFistXRiseConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof RealHellfist hellfist && hellfist.m_20088_().m_135370_(RealHellfist.DATA_AnimHellfistXRISE);
	}
}
