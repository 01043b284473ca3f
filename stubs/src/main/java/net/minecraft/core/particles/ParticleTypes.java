// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod spawns, registered under minecraft ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123746_ = register("soul");
	public static final SimpleParticleType f_123762_ = register("smoke");
	public static final SimpleParticleType f_123777_ = register("campfire_cosy_smoke");
	public static final SimpleParticleType f_123783_ = register("ash");
	public static final SimpleParticleType f_123796_ = register("cloud");
	public static final SimpleParticleType f_123810_ = register("end_rod");
	public static final SimpleParticleType f_123815_ = register("firework");

	private static SimpleParticleType register(String name) {
		// Every type gets overrideLimiter false here; Minecraft gives campfire_cosy_smoke true.
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
