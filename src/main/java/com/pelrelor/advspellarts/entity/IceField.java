/*
 * A lingering area entity that deals its damage with the ICE_FIELD damage type to each target
 * passed to applyEffect, then applies FREEZE. AoeEntity decides when effects happen and on whom.
 * This class supplies the per-target effect and snowflake particles whose count scales with the
 * radius.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.damage.ADVSpellDamageTypes;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.spells.AoeEntity;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.Optional;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class IceField extends AoeEntity {
    /**
     * Built on first use and then reused for every later target.
     */
    private DamageSource damageSource;

    public IceField(EntityType<? extends Projectile> entityType, Level level) {
        super((EntityType<? extends AoeEntity>)entityType, level);
    }

    public IceField(Level level) {
        this(MobRegistry.ICE_FIELD.get(), level);
    }

    public void applyEffect(LivingEntity target) {
        if (this.damageSource == null) {
            // The holder is looked up through the first target. The source names this field as the
            // direct cause and its owner as the attacker.
            this.damageSource = new DamageSource(DamageSources.getHolderFromResource(target, ADVSpellDamageTypes.ICE_FIELD), this, this.m_19749_());
        }
        // Called before the damage so that this hit carries no knockback.
        DamageSources.ignoreNextKnockback(target);
        target.m_6469_(this.damageSource, this.getDamage());
        // Applies FREEZE for 250 ticks at amplifier 1.
        target.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.FREEZE.get(), 250, 1));
    }

    public float getParticleCount() {
        // For example, a radius of 4 gives 3.6.
        return 0.9f * getRadius();
    }


    protected float particleYOffset() {
        return 0.35f;
    }

    protected float getParticleSpeedModifier() {
        return 0.85f;
    }

    public Optional<ParticleOptions> getParticle() {
        return Optional.of(ParticleHelper.SNOWFLAKE);
    }
}
