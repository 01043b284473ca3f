// Stand-in for Minecraft's TamableAnimal: the stand-in has no taming, so no tamable has an owner.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public LivingEntity m_269323_() {
		return null;
	}
}
