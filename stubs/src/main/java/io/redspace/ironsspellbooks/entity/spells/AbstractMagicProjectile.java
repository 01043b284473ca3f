// Stand-in for Iron's Spellbooks' AbstractMagicProjectile: flies by its motion, falls unless weightless, hits what it meets, expires.
package io.redspace.ironsspellbooks.entity.spells;

import java.util.Optional;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractMagicProjectile extends Projectile {
	protected static final int EXPIRE_TIME = 15 * 20;
	protected float damage;
	protected float explosionRadius;

	public AbstractMagicProjectile(EntityType<? extends AbstractMagicProjectile> type, Level level) {
		super(type, level);
	}

	public abstract void trailParticles();

	public abstract void impactParticles(double x, double y, double z);

	public abstract float getSpeed();

	public abstract Optional<SoundEvent> getImpactSound();

	public void shoot(Vec3 rotation) {
		m_20256_(rotation.m_82541_().m_82490_(getSpeed()));
	}

	public float getDamage() {
		return damage;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getExplosionRadius() {
		return explosionRadius;
	}

	public void setExplosionRadius(float explosionRadius) {
		this.explosionRadius = explosionRadius;
	}

	protected void doImpactSound(SoundEvent sound) {
		m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, 2F, 1F);
	}

	@Override
	protected void m_6532_(HitResult result) {
		if (!m_9236_().f_46443_) {
			getImpactSound().ifPresent(this::doImpactSound);
			impactParticles(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_);
		}
		super.m_6532_(result);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_19797_ > EXPIRE_TIME) {
			m_146870_();
			return;
		}
		if (m_9236_().f_46443_)
			trailParticles();
		HitResult hit = ProjectileUtil.m_278158_(this, this::m_5603_);
		if (hit.m_6662_() != HitResult.Type.MISS)
			m_6532_(hit);
		m_146884_(m_20182_().m_82549_(m_20184_()));
		if (!isNoGravity())
			m_20256_(m_20184_().m_82520_(0, -0.05, 0));
	}
}
