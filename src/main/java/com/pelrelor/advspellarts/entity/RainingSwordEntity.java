/*
 * A stationary spawner that fires a row of GhostSword projectiles every delay ticks on the server,
 * then removes itself once its rows are done. Its tick override does not call super, so the volley
 * logic is all it does each tick. rows and swordsPerRow need to be set before spawning, and both
 * are saved to NBT. Each sword copies this entity's damage and owner.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RainingSwordEntity extends AbstractMagicProjectile {
    /**
     * The number of rows to fire; the removal check compares the tick count with rows × delay.
     */
    int rows;
    int swordsPerRow;

    public RainingSwordEntity(EntityType<? extends Projectile> entityType, Level level) {
        super((EntityType<? extends AbstractMagicProjectile>)entityType, level);
        m_20242_(true);
        f_19794_ = true;
    }

    /**
     * The number of ticks between volleys. It is not saved and stays at 5.
     */
    int delay = 5;

    @Override
    public void m_8119_() {
        if (!m_9236_().f_46443_) {
            // Volley ticks take this branch first, so a tick that fires a volley never removes the
            // entity.
            if (f_19797_ % delay == 0) {
                int swords = swordsPerRow;
                float speed = .9f;
                // The first argument falls by 7 every 5 ticks. Ticks 0, 5 and 10 give m_146909_,
                // then that minus 7, then minus 14, so each row tilts further than the one before.
                // The motion is normalized and then scaled to length 0.9.
                Vec3 motion = Vec3.m_82498_(m_146909_() - ((f_19797_ / 5f) * 7f), m_146908_()).m_82541_().m_82490_(speed);
                // A horizontal vector built from the yaw, used to spread the swords sideways.
                Vec3 orth = new Vec3(-Mth.m_14089_(-m_146908_() * (float)(Math.PI / 180.0) - (float)Math.PI), 0.0, Mth.m_14031_(-m_146908_() * (float)(Math.PI / 180.0) - (float)Math.PI));
                for (int i = 0; i < swords; i++) {
                    // For example, with 5 swords the offsets along orth are -2.4, -1.6, -0.8, 0
                    // and 0.8.
                    float distance = (i - swords * .6f) * .8f;
                    GhostSword sword = new GhostSword(MobRegistry.GHOST_SWORD.get(), m_9236_());
                    sword.setDamage(getDamage());
                    Vec3 spawn = m_20182_().m_82549_(orth.m_82490_(distance));
                    sword.m_146884_(spawn);
                    sword.shoot(motion.m_82549_(Utils.getRandomVec3(.04f)));
                    // The sword's owner is this entity's owner, so its damage is credited to the
                    // caster.
                    sword.m_5602_(m_19749_());
                    m_9236_().m_7967_(sword);
                    MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123815_, spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, 2, .1, .1, .1, .05, false);
                }
                // One sound plays per volley, at volume 3 and a pitch between 1.1 and 1.4.
                m_9236_().m_6263_(null, m_20182_().f_82479_, m_20182_().f_82480_, m_20182_().f_82481_, SoundEvents.f_12520_, SoundSource.NEUTRAL, 3f, 1.1f + Utils.random.m_188501_() * 0.3f);
            } else if (f_19797_ > rows * delay) {
                m_146870_();
            }
        }
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("rows", rows);
        compound.m_128405_("swordsPerRow", swordsPerRow);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        rows = compound.m_128451_("rows");
        swordsPerRow = compound.m_128451_("swordsPerRow");
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setSwordsPerRow(int swordsPerRow) {
        this.swordsPerRow = swordsPerRow;
    }

    public void trailParticles() {}
    public void impactParticles(double x, double y, double z) {}
    public float getSpeed() {
        return 0.0F;
    }
    public Optional<SoundEvent> getImpactSound() {
        return Optional.empty();
    }
}
