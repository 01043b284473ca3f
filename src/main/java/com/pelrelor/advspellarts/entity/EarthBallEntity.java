/*
 * A slow spell projectile that damages the first entity it hits with the earth ball spell's damage
 * source. It removes itself on any block or entity hit. AbstractMagicProjectile drives the flight,
 * and this class supplies the speed, impact sound and impact particles. It also draws a swirling
 * trail that turns to follow the direction of travel.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.init.ADVSpellRegistry;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModSounds;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class EarthBallEntity extends AbstractMagicProjectile {

    public EarthBallEntity(EntityType<? extends EarthBallEntity> entityType, Level level) {
        super(entityType, level);
        m_20242_(true);
    }

    public EarthBallEntity(Level levelIn, LivingEntity shooter) {
        this(MobRegistry.EARTH_BALL.get(), levelIn);
        // The owner is set after the registry-type constructor, so the damage source built on
        // impact can name the shooter through m_19749_.
        m_5602_(shooter);
    }

    public float getSpeed() {
        return 1.1f;
    }

    public Optional<SoundEvent> getImpactSound() {
        return Optional.of(AdvsSpellsArtsModSounds.EARTHBALL_CRASH.get());
    }

    protected void doImpactSound(SoundEvent sound) {
        // Volume is 2 and pitch is 1.2 plus up to 0.2 of random float, so the pitch falls between
        // 1.2 and 1.4.
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 2f, 1.2f + Utils.random.m_188501_() * 0.2f);
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        // super runs first so the base class's block-hit handling happens before m_146870_.
        super.m_8060_(blockHitResult);
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);

        Entity target = entityHitResult.m_82443_();
        // Damage comes from getDamage(), and the source links the hit to this projectile and its
        // owner.
        DamageSources.applyDamage(target, this.getDamage(), ADVSpellRegistry.EARTHBALL_SPELL.get().getDamageSource(this, this.m_19749_()));

        // This runs after damage is applied, so the target is struck once before the ball ends.
        this.m_146870_();

    }

    public void impactParticles(double x, double y, double z) {
        // Spawns 15 particles at the hit point with a spread of 0.1 on each axis.
        MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123777_, x, y, z, 15, .1, .1, .1, .02, true);
    }

    public void trailParticles() {

        // passes is 1, so the outer loop runs once with i = 0. This makes offset below always 0.
        int passes = 1;
        for (int i = 0; i < passes; ++i) {
                // The radian result is turned into degrees before the +90 shift.
                float yHeading = -((float) (Mth.m_14136_(m_20184_().f_82481_, m_20184_().f_82479_) * Mth.RAD_TO_DEG) + 90.0F);
                float radius = 0.55f;
                int steps = 6;
                for (int j = 0; j < steps; j++) {
                    float offset = (1.0f / steps) * i;
                    // Before the Mth.f_184177_ scaling the angle grows by 360 / 7.5 = 48 per tick,
                    // so the point moves around the circle as the ball flies.
                    double radians = ((this.f_19797_ + offset) / 7.5f) * 360f * Mth.f_184177_;
                    // Takes a point on a circle of radius 0.55 in the x-y plane and rotates it by
                    // the heading, so the circle stands across the flight path.
                    Vec3 swirl = new Vec3(Math.cos(radians) * radius, Math.sin(radians) * radius, 0).m_82524_(yHeading * Mth.f_184177_);
                    double x = m_20185_() + swirl.f_82479_;
                    // Adding half the entity height raises the ring to the middle of the body.
                    double y = m_20186_() + swirl.f_82480_ + m_20206_() / 2;
                    double z = m_20189_() + swirl.f_82481_;
                    // A random velocity of up to 0.05 makes each particle drift off the ring.
                    Vec3 jitter = Utils.getRandomVec3(0.05f);
                    m_9236_().m_7106_(ParticleTypes.f_123783_, x, y, z, jitter.f_82479_, jitter.f_82480_, jitter.f_82481_);
                }
            }
        }
    }
