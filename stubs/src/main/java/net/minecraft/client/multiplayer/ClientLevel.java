// Stand-in for Minecraft's ClientLevel: copies of the server's entities made from their spawn packets, kept in step with the server, and the live particles.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * In Minecraft, ClientPacketListener handles spawn packets and adds the entities to the level;
 * this stub level takes them itself and copies server state in sync.
 */
public class ClientLevel extends Level implements ClientGamePacketListener {
	public final List<Particle> particles = new ArrayList<>();

	public ClientLevel() {
		super(true);
	}

	@Override
	public void handleAddEntity(ClientboundAddEntityPacket packet) {
		Entity entity = packet.type.create(this);
		entity.setId(packet.id);
		entity.setUUID(packet.uuid);
		entity.m_146884_(packet.position);
		entity.m_20256_(packet.deltaMovement);
		entity.m_146922_(packet.yRot);
		entity.m_146926_(packet.xRot);
		entity.m_20088_().assignValues(packet.data);
		if (entity instanceof Projectile projectile)
			projectile.m_5602_(getEntity(packet.ownerId));
		entities.add(entity);
	}

	// What the server sends after its tick: positions, motion, changed synced data, effects, equipment, and removals.
	public void sync(ServerLevel server) {
		for (Entity copy : entities) {
			Entity original = server.getEntity(copy.getId());
			if (original == null) {
				copy.m_146870_();
				continue;
			}
			copy.m_146884_(original.m_20182_());
			copy.m_20256_(original.m_20184_());
			copy.m_146922_(original.m_146908_());
			copy.m_146926_(original.m_146909_());
			copy.setOnGround(original.m_20096_());
			copy.m_20088_().assignValues(original.m_20088_().packDirty());
			if (copy instanceof LivingEntity living) {
				living.getActiveEffectsMap().clear();
				((LivingEntity) original).getActiveEffectsMap().forEach((effect, instance) -> living.getActiveEffectsMap().put(effect, new MobEffectInstance(effect, instance.getDuration(), instance.m_19564_())));
				for (EquipmentSlot slot : EquipmentSlot.values())
					if (living.getItemBySlot(slot) != ((LivingEntity) original).getItemBySlot(slot))
						living.setItemSlot(slot, ((LivingEntity) original).getItemBySlot(slot));
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super.m_7106_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
		Particle built = ParticleEngine.createParticle(particle, this, x, y, z, xSpeed, ySpeed, zSpeed);
		if (built != null)
			particles.add(built);
	}

	public Iterable<Entity> entitiesForRendering() {
		return entities;
	}

	@Override
	public void tick() {
		super.tick();
		for (Particle particle : List.copyOf(particles))
			particle.m_5989_();
		particles.removeIf(particle -> !particle.isAlive());
		// Minecraft ticks particles in its particle engine and posts the client tick event from
		// the main client loop, not from the level's tick.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
	}
}
