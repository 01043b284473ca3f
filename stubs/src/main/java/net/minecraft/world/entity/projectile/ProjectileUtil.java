// Stand-in for Minecraft's ProjectileUtil: what an entity meets along its next move.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	public static HitResult m_278158_(Entity entity, Predicate<Entity> filter) {
		Vec3 from = entity.m_20182_();
		HitResult blockHit = entity.m_9236_().clip(from, from.m_82549_(entity.m_20184_()));
		EntityHitResult entityHit = getEntityHitResult(entity.m_9236_(), entity, from, blockHit.m_82450_(), filter);
		return entityHit != null ? entityHit : blockHit;
	}

	// The entity, other than the one moving, whose box the segment from..to enters first.
	public static EntityHitResult getEntityHitResult(Level level, Entity except, Vec3 from, Vec3 to, Predicate<Entity> filter) {
		EntityHitResult result = null;
		double nearest = Double.MAX_VALUE;
		// Candidates come from the box spanning the segment grown by 2; Minecraft's move-vector
		// lookup searches the mover's own box stretched along its motion and grown by 1.
		for (Entity target : level.m_45933_(except, new AABB(from.f_82479_, from.f_82480_, from.f_82481_, to.f_82479_, to.f_82480_, to.f_82481_).m_82400_(2))) {
			Optional<Vec3> hit = target.m_20191_().m_82400_(0.3 + target.getPickRadius()).clip(from, to);
			if (filter.test(target) && hit.isPresent() && from.distanceToSqr(hit.get()) < nearest) {
				nearest = from.distanceToSqr(hit.get());
				result = new EntityHitResult(target, target.m_20182_());
			}
		}
		return result;
	}
}
