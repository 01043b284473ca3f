// Stand-in for Minecraft's DamageSources: the vanilla damage sources the mod and the stand-in deal.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	/**
	 * Each call builds a new source; Minecraft's DamageSources reuses one for magic and fall.
	 */
	private static DamageSource source(String type, Entity direct, Entity causing) {
		return new DamageSource(new Holder<>(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(type)), new DamageType(type, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0)), direct, causing);
	}

	public DamageSource magic() {
		return source("magic", null, null);
	}

	public DamageSource indirectMagic(Entity direct, Entity causing) {
		return source("indirect_magic", direct, causing);
	}

	public DamageSource fall() {
		return source("fall", null, null);
	}
}
