// Stand-in for Iron's Spellbooks' MagicManager: particles a server level sends to its client.
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MagicManager {
	public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed, boolean force) {
		if (level instanceof ServerLevel serverLevel)
			serverLevel.m_8767_(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed);
	}
}
