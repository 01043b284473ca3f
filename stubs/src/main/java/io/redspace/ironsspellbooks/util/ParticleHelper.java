// Stand-in for Iron's Spellbooks' ParticleHelper: shorthand for its particles.
package io.redspace.ironsspellbooks.util;

import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import net.minecraft.core.particles.ParticleOptions;

public class ParticleHelper {
	public static final ParticleOptions SNOWFLAKE = ParticleRegistry.SNOWFLAKE_PARTICLE.get();
	public static final ParticleOptions SNOW_DUST = ParticleRegistry.SNOW_DUST.get();
}
