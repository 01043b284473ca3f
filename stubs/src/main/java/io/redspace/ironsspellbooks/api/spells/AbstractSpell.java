// Stand-in for Iron's Spellbooks' AbstractSpell: spell power, registry name, damage source and the base cast.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.damage.SpellDamageSource;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractSpell {
	protected int baseManaCost;
	protected int manaCostPerLevel;
	protected int baseSpellPower;
	protected int spellPowerPerLevel;
	protected int castTime;

	public abstract ResourceLocation getSpellResource();

	public abstract DefaultConfig getDefaultConfig();

	public abstract CastType getCastType();

	public String getSpellName() {
		return getSpellResource().m_135815_();
	}

	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		return List.of();
	}

	public AnimationHolder getCastStartAnimation() {
		return SpellAnimations.SELF_CAST_ANIMATION;
	}

	public AnimationHolder getCastFinishAnimation() {
		return SpellAnimations.SELF_CAST_ANIMATION;
	}

	public Optional<SoundEvent> getCastStartSound() {
		return Optional.empty();
	}

	public Optional<SoundEvent> getCastFinishSound() {
		return Optional.empty();
	}

	public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
		return true;
	}

	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		getCastFinishSound().ifPresent(sound -> level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, SoundSource.PLAYERS, 2F, 1F));
	}

	public float getEntityPowerMultiplier(LivingEntity entity) {
		// Only the general spell power attribute counts; Iron's Spellbooks also multiplies in the
		// power attribute of the spell's school.
		return entity == null ? 1 : (float) entity.m_21051_(AttributeRegistry.SPELL_POWER.get()).getValue();
	}

	public float getSpellPower(int spellLevel, LivingEntity caster) {
		return (baseSpellPower + spellPowerPerLevel * (spellLevel - 1)) * getEntityPowerMultiplier(caster);
	}

	public SpellDamageSource getDamageSource(Entity projectile, Entity attacker) {
		return new SpellDamageSource(projectile, attacker, this);
	}
}
