// Stand-in for Iron's Spellbooks' AoeEntity: an area that applies its effect to the living entities inside it every few ticks.
package io.redspace.ironsspellbooks.entity.spells;

import java.util.Optional;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class AoeEntity extends Projectile {
	protected int reapplicationDelay = 10;
	private int duration = 600;
	private float damage;
	private float radius = 1;
	private boolean circular;

	public AoeEntity(EntityType<? extends AoeEntity> type, Level level) {
		super(type, level);
	}

	public abstract void applyEffect(LivingEntity target);

	public abstract float getParticleCount();

	public abstract Optional<ParticleOptions> getParticle();

	protected float particleYOffset() {
		return 0;
	}

	protected float getParticleSpeedModifier() {
		return 1;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public float getDamage() {
		return damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}

	public void setCircular() {
		circular = true;
	}

	@Override
	public AABB m_20191_() {
		return new AABB(m_20185_() - radius, m_20186_(), m_20189_() - radius, m_20185_() + radius, m_20186_() + m_20206_(), m_20189_() + radius);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19797_ > duration) {
			m_146870_();
		} else if (m_9236_().f_46443_) {
			getParticle().ifPresent(particle -> {
				for (int i = 0; i < getParticleCount(); i++) {
					double angle = random.m_188500_() * Math.PI * 2, distance = Math.sqrt(random.m_188500_()) * radius;
					m_9236_().m_7106_(particle, m_20185_() + Math.cos(angle) * distance, m_20186_() + particleYOffset(), m_20189_() + Math.sin(angle) * distance, 0, 0.05 * getParticleSpeedModifier(), 0);
				}
			});
		} else if (f_19797_ % reapplicationDelay == 1) {
			for (LivingEntity target : m_9236_().m_6443_(LivingEntity.class, m_20191_(), this::m_5603_))
				if (!circular || Math.hypot(target.m_20185_() - m_20185_(), target.m_20189_() - m_20189_()) <= radius)
					applyEffect(target);
		}
	}
}
