/*
 * A fast thrown blade that damages the first entity it hits with the furious knives spell's damage
 * source. It removes itself on any block or entity hit. AbstractMagicProjectile handles the
 * flight, and this class adds the speed, impact sound and a small impact burst. It also leaves a
 * trail of one particle per tick.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.init.ADVSpellRegistry;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class Kunai extends AbstractMagicProjectile {

    public Kunai(EntityType<? extends Kunai> entityType, Level level) {
        super(entityType, level);
        m_20242_(true);
    }

    public Kunai(Level levelIn, LivingEntity shooter) {
        this(MobRegistry.KUNAI.get(), levelIn);
        // The owner is set here so the damage source at impact names the thrower.
        this.m_5602_(shooter);
    }

    public float getSpeed() {
        return 2.75F;
    }

    public Optional<SoundEvent> getImpactSound() {
        return Optional.of(SoundEvents.f_12514_);
    }

    protected void doImpactSound(SoundEvent sound) {
        // Volume is 2 and pitch falls between 1.2 and 1.4.
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 2f, 1.2f + Utils.random.m_188501_() * 0.2f);
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        super.m_8060_(blockHitResult);
        // super runs first so the base block-hit handling happens before removal.
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);

        Entity target = entityHitResult.m_82443_();
        // Reads the damage field directly; the source links the hit to this kunai and its owner.
        DamageSources.applyDamage(target, this.damage, ADVSpellRegistry.FURIOUS_KNIVES_SPELL.get().getDamageSource(this, this.m_19749_()));

        // This runs after the damage, so the target is struck once.
        this.m_146870_();

    }

    public void impactParticles(double x, double y, double z) {
        MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123796_, x, y, z, 10, .01, .01, .01, .04, true);
    }

    public void trailParticles() {
        // The particle sits one velocity step behind the current position, so it appears just
        // behind the blade each tick.
        Vec3 vec3 = this.m_20182_().m_82546_(m_20184_());
        m_9236_().m_7106_(ParticleTypes.f_123810_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0, 0, 0);
    }
}
