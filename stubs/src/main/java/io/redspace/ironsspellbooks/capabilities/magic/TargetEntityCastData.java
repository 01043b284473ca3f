// Stand-in for Iron's Spellbooks' TargetEntityCastData: the target a pre-cast check chose.
package io.redspace.ironsspellbooks.capabilities.magic;

import io.redspace.ironsspellbooks.api.spells.ICastData;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class TargetEntityCastData implements ICastData {
	private final UUID targetUUID;

	public TargetEntityCastData(LivingEntity target) {
		this.targetUUID = target.getUUID();
	}

	public LivingEntity getTarget(ServerLevel level) {
		return level.getEntity(targetUUID) instanceof LivingEntity target ? target : null;
	}

	public Vec3 getTargetPosition(ServerLevel level) {
		LivingEntity target = getTarget(level);
		return target == null ? null : target.m_20182_();
	}
}
