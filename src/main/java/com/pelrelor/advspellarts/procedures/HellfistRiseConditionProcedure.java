/*
 * Reports whether an entity is a HellfistEntity whose DATA_AnimHellfistRISE entry is true,
 * returning false for null or any other entity type.
 */
package com.pelrelor.advspellarts.procedures;

import com.pelrelor.advspellarts.entity.HellfistEntity;

import net.minecraft.world.entity.Entity;

public class HellfistRiseConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof HellfistEntity hellfist && hellfist.m_20088_().m_135370_(HellfistEntity.DATA_AnimHellfistRISE);
	}
}
