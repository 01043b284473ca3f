// Stand-in for Minecraft's DamageSource: a damage type (the entities that dealt it play no part in the stand-in).
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
	}

	public Holder<DamageType> typeHolder() {
		return type;
	}
}
