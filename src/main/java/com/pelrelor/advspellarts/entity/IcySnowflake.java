/*
 * A slow snow projectile that leaves an IceField at the impact point and deals area damage that
 * weakens with distance. m_6532_ runs the base hit handling and spawns the field. It then damages
 * every valid entity inside the explosion radius that has line of sight, and finally removes the
 * projectile. aoeDamage sets the field's damage per target and is saved to NBT, while the blast
 * uses the base damage value.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.init.ADVSpellRegistry;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModParticleTypes;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;
import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class IcySnowflake extends AbstractMagicProjectile {

    /**
     * The full constructor sets this to 1; it is read and changed through its accessors.
     */
    private float customDamage;
    /**
     * The damage the spawned IceField deals to each target, 1 unless set otherwise.
     */
    float aoeDamage;

    public IcySnowflake(EntityType<? extends Projectile> entityType, Level level) {
        super((EntityType<? extends AbstractMagicProjectile>)entityType, level);
    }

    public IcySnowflake(Level level, double x, double y, double z, float angle, int ring, int damage, LivingEntity shooter) {
        this(MobRegistry.ICY_SNOWFLAKE.get(), level);
        this.m_5602_(shooter);
        // Both damages default to 1, and callers adjust them with the setters.
        this.aoeDamage = 1f;
        this.customDamage = 1f;
    }

    public void setCustomDamage(float dmg) {
        this.customDamage = dmg;
    }
    public float getCustomDamage() {
        return this.customDamage;
    }


    public void trailParticles() {
        Vec3 vec3 = this.m_20184_();
        // The base point is one velocity step behind the current position, so the particles trail
        // the snowflake.
        double x = m_20185_() - vec3.f_82479_;
        double y = m_20186_() - vec3.f_82480_;
        double z = m_20189_() - vec3.f_82481_;
        for (int i = 0; i < 5; i++) {
            Vec3 r = Utils.getRandomVec3(0.2);
            // Each of the five passes spawns two particles at a random offset of up to 0.2. Their
            // velocities are 0.25 and 0.35 of that offset.
            m_9236_().m_7106_(ParticleHelper.SNOW_DUST, x - r.f_82479_, y + .25f - r.f_82480_, z - r.f_82481_, r.f_82479_ * .25f, r.f_82480_ * .25f, r.f_82481_ * .25f);
            m_9236_().m_7106_(AdvsSpellsArtsModParticleTypes.EXTRA_COLD_SNOW.get(), x - r.f_82479_, y + .35 - r.f_82480_, z - r.f_82481_, r.f_82479_ * .35f, r.f_82480_ * .35f, r.f_82481_ * .35f);
        }
    }

    public void impactParticles(double x, double y, double z) {
        MagicManager.spawnParticles(m_9236_(), ParticleHelper.SNOWFLAKE, x, y, z, 35, .01, .01, .01, .07, false);
    }

    public float getSpeed() {
        return 0.65f;
    }



    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);

        this.createIceField(hitResult.m_82450_());

        float explosionRadius = this.getExplosionRadius();
        // Finds candidates in the bounding box widened by the radius; the loop below narrows them
        // to a sphere.
        List<Entity> entities = this.m_9236_().m_45933_(this, this.m_20191_().m_82400_(explosionRadius));

        for (Entity entity : entities) {
            double distanceSqr = entity.m_20238_(hitResult.m_82450_());
            // Skips entities at or beyond the radius and entities m_5603_ rejects. It also skips
            // entities with no line of sight from the impact point to half their eye height.
            if (!(distanceSqr < explosionRadius * explosionRadius) || !this.m_5603_(entity) || !Utils.hasLineOfSight(this.m_9236_(), hitResult.m_82450_(), entity.m_20182_().m_82520_(0.0D, entity.m_20192_() * 0.5F, 0.0D), true))
                continue;
            // distanceSqr is a squared distance, hence the sqrt. Cubic falloff: at half the radius
            // falloff = 1 - 0.125 = 0.875, and falloff nears 0 at the edge.
            double falloff = 1.0D - Math.pow(Math.sqrt(distanceSqr) / explosionRadius, 3.0D);
            // For example, base damage 8 at half the radius gives 8 × 0.875 = 7.
            float damage = (float)(this.damage * falloff);
            DamageSources.applyDamage(entity, damage, ADVSpellRegistry.SNOWSQUALL_SPELL.get().getDamageSource(this, this.m_19749_()));
        }
        // This runs after all the damage, so one hit makes exactly one field and one blast.
        this.m_146870_();
    }

    public void createIceField(Vec3 location) {
        // Runs only when f_46443_ is false, so the field is created once, on the server.
        if (!m_9236_().f_46443_) {
            IceField ice = new IceField(this.m_9236_());
            // The field takes this projectile's owner, so its damage source names the caster.
            ice.m_5602_(this.m_19749_());
            // The field lasts 300 ticks and deals aoeDamage. Its radius matches the blast radius.
            ice.setDuration(300);
            ice.setDamage(this.aoeDamage);
            ice.setRadius(this.getExplosionRadius());
            ice.setCircular();
            ice.m_20219_(location);

            m_9236_().m_7967_(ice);
        }
    }

    public void setAoeDamage(float dmg) {
        this.aoeDamage = dmg;
    }

    public float getAoeDamage() {
        return this.aoeDamage;
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The "AoeDamage" key must match the one read in m_7378_, or the value loads as the
        // default.
        compound.m_128350_("AoeDamage", this.aoeDamage);
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.aoeDamage = compound.m_128457_("AoeDamage");
    }

    protected void doImpactSound(SoundEvent sound) {
        // Volume is 2 and pitch falls between 1.2 and 1.4.
        m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 2f, 1.2f + Utils.random.m_188501_() * 0.2f);
    }

    public Optional<SoundEvent> getImpactSound() {
        return Optional.of(SoundEvents.f_11983_);
    }
}
