// Stand-in for Iron's Spellbooks' SpellDamageSource: damage of the spell's school, with the invulnerability ticks it leaves.
package io.redspace.ironsspellbooks.damage;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

public class SpellDamageSource extends DamageSource {
	private int iFrames = -1;

	public SpellDamageSource(Entity directEntity, Entity causingEntity, AbstractSpell spell) {
		super(holder(spell.getDefaultConfig().schoolResource.m_135815_() + "_magic"), directEntity, causingEntity);
	}

	/**
	 * Builds the damage type from the school's name with fixed scaling and exhaustion; Iron's
	 * Spellbooks uses the school's registered type.
	 */
	private static Holder<DamageType> holder(String type) {
		return new Holder<>(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("irons_spellbooks", type)), new DamageType(type, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.1F));
	}

	public SpellDamageSource setIFrames(int iFrames) {
		this.iFrames = iFrames;
		return this;
	}

	public int getIFrames() {
		return iFrames;
	}
}
