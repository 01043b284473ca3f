// Stand-in for Minecraft's ServerLevel: the authoritative world; it sends its client spawn packets, entity events, particles and changes.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
	private final RandomSource random = RandomSource.m_216327_();
	private final ClientLevel client;
	private int nextId = 1;

	public ServerLevel(ClientLevel client) {
		super(false);
		this.client = client;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entity.setId(nextId++);
		super.m_7967_(entity);
		entity.getAddEntityPacket().handle(client);
		return true;
	}

	public Entity getEntity(UUID uuid) {
		return entities.stream().filter(e -> e.getUUID().equals(uuid)).findFirst().orElse(null);
	}

	public void m_8767_(ParticleOptions particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		record("particle " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.getType()), count);
		// A count of 0 spawns nothing here; Minecraft then spawns one particle at the exact spot,
		// with the distances times speed as its motion.
		for (int i = 0; i < count; i++)
			client.addParticle(particle, x + random.nextGaussian() * xDist, y + random.nextGaussian() * yDist, z + random.nextGaussian() * zDist, random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
	}

	@Override
	public void broadcastEntityEvent(Entity entity, byte id) {
		Entity copy = client.getEntity(entity.getId());
		if (copy != null)
			copy.handleEntityEvent(id);
	}

	@Override
	public void tick() {
		super.tick();
		client.sync(this);
	}
}
