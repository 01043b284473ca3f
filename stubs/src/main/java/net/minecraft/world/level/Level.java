// Stand-in for Minecraft's Level: a flat world (solid below y = 0, air above) whose entities tick; it records the particles and sounds it is given.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	public final boolean isClientSide;
	protected final List<Entity> entities = new ArrayList<>();
	public final Map<String, Integer> recorded = new LinkedHashMap<>();

	protected Level(boolean isClientSide) {
		this.f_46443_ = this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public void record(String what, int count) {
		recorded.merge(what, count, Integer::sum);
	}

	public BlockState m_8055_(BlockPos pos) {
		return pos.y() < 0 ? BlockState.STONE : BlockState.AIR;
	}

	public BlockState getBlockState(BlockPos pos) {
		return m_8055_(pos);
	}

	// A ray stops where it first enters the ground.
	public BlockHitResult clip(Vec3 from, Vec3 to) {
		if (from.f_82480_ >= 0 && to.f_82480_ < 0)
			return new BlockHitResult(from.m_82549_(to.m_82546_(from).m_82490_(from.f_82480_ / (from.f_82480_ - to.f_82480_))), false);
		return new BlockHitResult(to, true);
	}

	public boolean m_7967_(Entity entity) {
		// Always accepted here, duplicates included; Minecraft's server level refuses an entity
		// whose UUID is already present.
		entities.add(entity);
		return true;
	}

	public Entity getEntity(int id) {
		return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<Entity> m_45933_(Entity except, AABB box) {
		return m_6443_(Entity.class, box, e -> e != except);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box)).map(type::cast).filter(filter).collect(Collectors.toList());
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Particles are only counted here; Minecraft's base Level draws none, and the client level
		// shows them.
		record("particle " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.getType()), 1);
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		m_7106_(particle, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Sounds are only counted here, never sent or played.
		record("sound " + sound.getLocation(), 1);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
	}

	/**
	 * Does nothing here; Minecraft's server level sends the event to clients watching the entity.
	 */
	public void broadcastEntityEvent(Entity entity, byte id) {
	}

	// Each entity's tick count rises before it ticks; removed entities leave the level.
	public void tick() {
		for (Entity entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) {
				entity.f_19797_++;
				entity.tickCount++;
				entity.tick();
			}
		}
		entities.removeIf(Entity::isRemoved);
	}
}
