// Stand-in for Iron's Spellbooks' ShockwaveParticleOptions: a coloured ring particle.
package io.redspace.ironsspellbooks.particle;

import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import org.joml.Vector3f;

/**
 * This stub has no codec or network serialization.
 */
public record ShockwaveParticleOptions(Vector3f color, float scale, boolean fullbright) implements ParticleOptions {
	@Override
	public ParticleType<?> getType() {
		return ParticleRegistry.SHOCKWAVE_PARTICLE.get();
	}
}
