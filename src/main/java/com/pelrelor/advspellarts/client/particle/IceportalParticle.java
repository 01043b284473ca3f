/*
 * Client-only ice portal particle: provider wraps a sprite set in a Provider, whose override
 * creates one particle per spawn, copies the spawn speeds in unchanged and picks a sprite from the
 * set.
 */
package com.pelrelor.advspellarts.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A weightless mote of the ice portal that drifts by its launch speed and passes through blocks.
 */
@OnlyIn(Dist.CLIENT)
public class IceportalParticle extends TextureSheetParticle {
	public static Provider provider(SpriteSet spriteSet) {
		return new Provider(spriteSet);
	}

	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Provider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new IceportalParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected IceportalParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Doubles the value the superclass constructor left, just as HellfistParticleParticle
		// multiplies it by 1.5.
		this.f_107663_ *= 2.0F;
		// Unlike the other two particles, this constructor sets no value for f_107226_ or
		// f_172258_, so both keep what the superclass constructor gave them.
		this.f_107225_ = 30;
		this.f_107219_ = false;
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}
