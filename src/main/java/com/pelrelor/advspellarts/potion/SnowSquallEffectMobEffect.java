package com.pelrelor.advspellarts.potion;

import com.pelrelor.advspellarts.entity.IcySnowflake;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModParticleTypes;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.particle.ShockwaveParticleOptions;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/**
 * MobEffect instances are registered once and shared, so both fields are common to every entity
 * carrying this effect.
 */
public class SnowSquallEffectMobEffect extends MobEffect {
	private int ticksSinceLastSummon = 0;
	private double outerRadius = 30; // Sets a larger radius for possible icicle locations

	public SnowSquallEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10692097);
	}

	public List<ItemStack> getCurativeItems() {
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		cures.add(new ItemStack(Items.f_42747_));
		return cures;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Summons a volley about once a second, on the server only.
		if (entity.m_9236_() instanceof ServerLevel serverLevel && ++ticksSinceLastSummon >= 20) {
			ticksSinceLastSummon = 0;
			summonProjectiles(serverLevel, entity);
		}
	}

	/**
	 * Changes the radius for all affected entities at once. Values below innerRadius (8) make the
	 * random distance shrink from 8 toward the new radius.
	 */
	public void setOuterRadius(double radius) {
		this.outerRadius = radius;
	}

	/**
	 * Spawns four snowflakes 30 blocks up. Up to two aim at the predicted positions of nearby
	 * entities, and the rest land at random points in a ring around the target.
	 */
	private void summonProjectiles(ServerLevel serverLevel, LivingEntity target) {
		RandomSource random = target.m_217043_();
		double innerRadius = 8;

		// Finds nearby living entities within the outer radius, excluding the target itself, its teammates and tamed creatures
		List<LivingEntity> nearbyEntities = serverLevel.m_6443_(LivingEntity.class, target.m_20191_().m_82400_(outerRadius), entity -> entity != target && !isTeammate(target, entity) && !isTamedCreature(target, entity));

		// Shuffle and limit to two targeted entities
		Collections.shuffle(nearbyEntities, new Random(random.m_188502_()));
		// With fewer than two candidates, the unused aimed slots fall back to the random ring.
		// With none, all four snowflakes are random.
		int numEntitiesToTarget = Math.min(nearbyEntities.size(), 2);

		MobEffectInstance effect = target.m_21124_(this);
		// Falls back to 0 when the target no longer carries this effect.
		int amplifier = (effect != null) ? effect.m_19564_() : 0;

		for (int i = 0; i < 4; i++) {
			Vec3 spawnPosition;

			if (i < numEntitiesToTarget) {
				// Target the nearby entity using predicted motion
				Entity targetEntity = nearbyEntities.get(i);
				Vec3 motion = targetEntity.m_20184_();
				double predictionTime = 1.0;
				// Motion is added once: an entity moving 0.5 blocks per tick along x is aimed 0.5
				// blocks ahead of its current position.
				Vec3 predictedPosition = targetEntity.m_20182_().m_82549_(motion.m_82490_(predictionTime));
				spawnPosition = new Vec3(predictedPosition.m_7096_(), predictedPosition.m_7098_() + 30, predictedPosition.m_7094_()); //Spawn SnowFlake 30 metter above target
				
				//Spawn ShockWave particle on predicted SnowFlake position
				MagicManager.spawnParticles(serverLevel, new ShockwaveParticleOptions(SchoolRegistry.ICE.get().getTargetingColor(), -1.5f, true), predictedPosition.m_7096_(), predictedPosition.m_7098_(), predictedPosition.m_7094_(), 1, 0, 0, 0, 0, true);
				
			} else {
				// Randomly choose angle and distance within the range for other icicles
				double angle = random.m_188500_() * Math.PI * 2;
				// Uniform in [8, outerRadius): with the default 30 and a random value of 0.5, the
				// distance is 8 + 0.5 * 22 = 19.
				double distance = innerRadius + random.m_188500_() * (outerRadius - innerRadius);
				double xOffset = Math.cos(angle) * distance;
				double zOffset = Math.sin(angle) * distance;
				double yOffset = 30;
				spawnPosition = new Vec3(target.m_20185_() + xOffset, target.m_20186_() + yOffset, target.m_20189_() + zOffset);
			}

			// Set damage, aoe, explosion radius based on effect amplifier
			// The amplifier goes straight into damage, area damage and explosion radius, so
			// amplifier 0 passes 0 to all three.
			IcySnowflake ice = new IcySnowflake(MobRegistry.ICY_SNOWFLAKE.get(), serverLevel);
			ice.m_20219_(spawnPosition);
			ice.m_20334_(0, -1, 0);
			ice.setDamage(amplifier);
			ice.setAoeDamage(amplifier);
			ice.setExplosionRadius(amplifier);
			serverLevel.m_7967_(ice);

			// Particle spawn effect
			MagicManager.spawnParticles(serverLevel, AdvsSpellsArtsModParticleTypes.ICEPORTAL.get(), spawnPosition.m_7096_(), spawnPosition.m_7098_(), spawnPosition.m_7094_(), 1, 0, -1, 0, 0, true);

			// Snowflake Particle
			MagicManager.spawnParticles(serverLevel, ParticleHelper.SNOWFLAKE, spawnPosition.m_7096_(), spawnPosition.m_7098_(), spawnPosition.m_7094_(), 1, 1, 1, 1, 1, false);
			MagicManager.spawnParticles(serverLevel, ParticleHelper.SNOWFLAKE, spawnPosition.m_7096_(), spawnPosition.m_7098_(), spawnPosition.m_7094_(), 1, 1, 1, 1, 1, true);
		}
	}

	// Check if target is a teammate of the caster
	private boolean isTeammate(LivingEntity caster, LivingEntity target) {
		return caster.m_7307_(target);
	}

	// Check if target is a tamed creature owned by the caster
	private boolean isTamedCreature(LivingEntity caster, LivingEntity target) {
		// Excludes only tamed animals for which both checks hold, comparing the owner to the
		// caster by identity. Animals owned by anyone else stay targetable.
		if (target instanceof TamableAnimal tamedAnimal) {
			return tamedAnimal.m_6084_() && tamedAnimal.m_269323_() == caster;
		}
		return false;
	}

	public boolean caster(int duration, int amplifier) {
		return true;
	}
}
