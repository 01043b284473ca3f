/*
 * A piercing sword projectile, spawned in volleys by RainingSwordEntity, that damages each entity
 * at most once. On an entity hit it records the victim and searches the path again for the next
 * entity not yet hit. It hands that result to m_6532_, so one hit can chain through a line of
 * targets. hitsPerTick caps the chain and the tick override resets it. m_6532_ plays a sound on
 * entity hits and remembers the last block position hit, on the server side only.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.init.ADVSpellRegistry;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class GhostSword extends AbstractMagicProjectile {
    /**
     * Every entity this sword has damaged. An entity in this list takes no further damage and is
     * left out of later path searches.
     */
    private final List<Entity> victims = new ArrayList<>();
    /**
     * Counts the chained path searches made this tick and is reset to 0 after each tick.
     */
    private int hitsPerTick;
    /**
     * The block position of the latest block hit, null until the first one.
     */
    BlockPos lastHitBlock;
    public void trailParticles() {

    }

    public void impactParticles(double x, double y, double z) {
        MagicManager.spawnParticles(m_9236_(), ParticleTypes.f_123796_, x, y, z, 8, .01, .01, .01, .04, true);
    }

    public Optional<SoundEvent> getImpactSound() {
        return Optional.of(SoundEvents.f_12514_);
    }
    public float getSpeed() {
        return 2.1f;
    }

    public GhostSword(EntityType<? extends GhostSword> entityType, Level level) {
        super(entityType, level);
    }

    public GhostSword(Level levelIn, LivingEntity shooter) {
        this(MobRegistry.GHOST_SWORD.get(), levelIn);
        this.m_5602_(shooter);
    }

    @Override
    public void shoot(Vec3 rotation) {
        // The vector is used as given, so the caller chooses its length. RainingSwordEntity passes
        // a vector of length 0.9 plus slight jitter.
        this.m_20256_(rotation);
    }


    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The reset happens after super, so hits handled during this tick count toward this tick's
        // cap.
        this.hitsPerTick = 0;
    }

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        Entity entity = entityHitResult.m_82443_();
        if (!this.victims.contains(entity)) {
            // Damage uses the raining sword spell's source with this sword and its owner.
            DamageSources.applyDamage(entity, this.damage, ADVSpellRegistry.RAINING_SWORD_SPELL.get().getDamageSource(this, this.m_19749_()));
            this.victims.add(entity);
        }
        // Keep piercing: look for further hits along the path, a limited number per tick
        if (this.hitsPerTick++ < 5) {
            // With post-increment, counter values 0 to 4 pass, allowing at most five re-checks per
            // tick. The counter keeps rising past 5 until the next reset.
            // Entities already hit are left out, so the re-check finds the next one along the path.
            HitResult next = ProjectileUtil.m_278158_(this, target -> this.m_5603_(target) && !this.victims.contains(target));
            // Only an entity result is passed on. Calling m_6532_ enters the override below, and
            // the counter check above limits how often this chain repeats within one tick.
            if (next.m_6662_() == HitResult.Type.ENTITY) this.m_6532_(next);
        }
    }

    protected boolean shouldPierceShields() {
        return true;
    }

    @Override
    protected void m_6532_(HitResult result) {
        // Sound and block tracking happen only when f_46443_ is false, while super below runs on
        // both sides.
        if (!this.m_9236_().f_46443_) {
            BlockPos blockPos = BlockPos.m_274446_(result.m_82450_());
            // A second hit on the same block position changes nothing here.
            if (result.m_6662_() == HitResult.Type.BLOCK && !blockPos.equals(this.lastHitBlock)) {
                this.lastHitBlock = blockPos;
            } else if (result.m_6662_() == HitResult.Type.ENTITY) {
                // Plays FORCE_IMPACT at this sword's block position with volume 2 and pitch 0.65.
                this.m_9236_().m_5594_(null, BlockPos.m_274446_(this.m_20182_()), SoundRegistry.FORCE_IMPACT.get(), SoundSource.NEUTRAL, 2.0F, 0.65F);
            }
        }

        super.m_6532_(result);
    }




}
