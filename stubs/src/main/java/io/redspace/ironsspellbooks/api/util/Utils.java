// Stand-in for Iron's Spellbooks' Utils: random vectors, formatting, targeting and ray casts in the stand-in's flat world.
package io.redspace.ironsspellbooks.api.util;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import java.math.BigDecimal;
import java.math.RoundingMode;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Utils {
	public static final RandomSource random = RandomSource.m_216327_();

	public static Vec3 getRandomVec3(double range) {
		return new Vec3((random.m_188500_() * 2 - 1) * range, (random.m_188500_() * 2 - 1) * range, (random.m_188500_() * 2 - 1) * range);
	}

	public static String stringTruncation(double value, int decimalPlaces) {
		return BigDecimal.valueOf(value).setScale(decimalPlaces, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
	}

	public static String timeFromTicks(float ticks, int decimalPlaces) {
		return stringTruncation(ticks / 20, decimalPlaces) + "s";
	}

	public static boolean preCastTargetHelper(Level level, LivingEntity caster, MagicData playerMagicData, AbstractSpell spell, int range, float aimAssist) {
		return preCastTargetHelper(level, caster, playerMagicData, spell, range, aimAssist, true);
	}

	// Picks the living entity within range whose direction from the caster's eyes is closest to the look, if its cosine passes aimAssist; the cast data keeps it.
	public static boolean preCastTargetHelper(Level level, LivingEntity caster, MagicData playerMagicData, AbstractSpell spell, int range, float aimAssist, boolean sendFailureMessage) {
		Vec3 eye = caster.m_146892_();
		LivingEntity target = null;
		// aimAssist acts here as a minimum cosine to the look; Iron's Spellbooks instead widens
		// entity hitboxes by it along a ray, which blocks can stop.
		double best = aimAssist;
		for (LivingEntity candidate : level.m_6443_(LivingEntity.class, caster.m_20191_().m_82400_(range), e -> e != caster && e.m_6084_())) {
			Vec3 toTarget = candidate.m_20182_().m_82520_(0, candidate.m_20206_() / 2, 0).m_82546_(eye);
			double cosine = toTarget.m_82541_().dot(caster.m_20154_());
			if (toTarget.length() <= range && cosine > best) {
				best = cosine;
				target = candidate;
			}
		}
		// sendFailureMessage is ignored, so no failure message reaches the caster, unlike Iron's
		// Spellbooks.
		if (target == null)
			return false;
		playerMagicData.setAdditionalCastData(new TargetEntityCastData(target));
		return true;
	}

	public static HitResult raycastForEntity(Level level, Entity caster, float range, boolean checkForBlocks) {
		Vec3 start = caster.m_146892_();
		Vec3 end = start.m_82549_(caster.m_20154_().m_82490_(range));
		BlockHitResult blockHit = checkForBlocks ? level.clip(start, end) : new BlockHitResult(end, true);
		HitResult entityHit = ProjectileUtil.getEntityHitResult(level, caster, start, blockHit.m_82450_(), e -> e instanceof LivingEntity && e.m_6084_());
		return entityHit != null ? entityHit : blockHit;
	}

	public static BlockHitResult raycastForBlock(Level level, Vec3 start, Vec3 end, ClipContext.Fluid fluid) {
		// The fluid mode is ignored; Iron's Spellbooks passes it into the clip context.
		return level.clip(start, end);
	}

	// Climbs out of the ground, or drops onto it, by at most maxSteps blocks.
	public static Vec3 moveToRelativeGroundLevel(Level level, Vec3 start, int maxSteps) {
		BlockPos pos = BlockPos.m_274446_(start);
		int y = pos.y();
		for (int i = 0; i < maxSteps && !level.m_8055_(new BlockPos(pos.x(), y, pos.z())).m_60795_(); i++)
			y++;
		for (int i = 0; i < maxSteps && level.m_8055_(new BlockPos(pos.x(), y - 1, pos.z())).m_60795_(); i++)
			y--;
		return new Vec3(start.f_82479_, y, start.f_82481_);
	}

	public static boolean hasLineOfSight(Level level, Vec3 start, Vec3 end, boolean checkForBlocks) {
		return !checkForBlocks || level.clip(start, end).m_6662_() == HitResult.Type.MISS;
	}

	// The bearing from the first point to the second, in radians, a quarter turn behind the yaw that faces it.
	public static float getAngle(double x1, double z1, double x2, double z2) {
		return (float) (Math.atan2(x1 - x2, z2 - z1) - Math.PI / 2);
	}

	public static float getAngle(Vec2 from, Vec2 to) {
		return getAngle(from.x, from.y, to.x, to.y);
	}
}
