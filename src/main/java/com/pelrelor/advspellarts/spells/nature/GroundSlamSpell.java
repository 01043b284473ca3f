/*
 * An instant cast damages every living entity within getRadius(spellLevel) of the caster's
 * position, except the caster, and adds upward velocity to each of them. It also sprays particles
 * whose spread follows the same radius. getRadius and getDamage also build the tooltip, so the
 * radius and damage shown are the ones used. The caster is passed as both the projectile and the
 * attacker to getDamageSource. The earthball hit sound plays when the cast finishes.
 */
package com.pelrelor.advspellarts.spells.nature;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModSounds;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.damage.DamageSources;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * The Ground Slam spell in this mod: the caster strikes the ground, hurting and throwing up the
 * living entities around it.
 */
@AutoSpellConfig
public class GroundSlamSpell extends AbstractSpell {
    /**
     * AssetsTest reads this exact declaration to require the translation
     * spell.advs_spells_arts.ground_slam.
     */
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "ground_slam");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(12)
            .build();

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 1)),
                Component.m_237110_("ui.irons_spellbooks.radius", Utils.stringTruncation(getRadius(spellLevel), 1)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }

    /**
     * baseSpellPower 5 and spellPowerPerLevel 2 feed getSpellPower, which each target takes as
     * damage.
     */
    public GroundSlamSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 5;
        this.spellPowerPerLevel = 2;
        this.castTime = 0;
        this.baseManaCost = 40;
    }

    @Override
    public CastType getCastType() {
        return CastType.INSTANT;
    }

    @Override
    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    @Override
    public ResourceLocation getSpellResource() {
        return spellId;
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(AdvsSpellsArtsModSounds.EARTHBALL_HIT.get());
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The radius is computed once and reused for the search box, the distance test and the
        // particle spread.
        float radius = getRadius(spellLevel);
        // The box is trimmed to a sphere around the caster's feet; the caster itself is spared.
        for (LivingEntity target : level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius), target -> target != entity && target.m_20238_(entity.m_20182_()) < radius * radius)) {
            // At level 1 the radius is 2: an entity 1.9 blocks away is hit (3.61 < 4), while one
            // at exactly 2 blocks is not (4 < 4 is false).
            DamageSources.applyDamage(target, getDamage(spellLevel, entity), getDamageSource(entity, entity));
            // The 0.6 is added to the target's current velocity rather than replacing it, so a
            // target that is already moving keeps its horizontal motion.
            target.m_20256_(target.m_20184_().m_82520_(0, 0.6, 0));
        }
        // The two horizontal spread arguments are half the radius, 3 at level 5, while the
        // vertical one stays fixed at 0.1.
        MagicManager.spawnParticles(level, ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 30, radius / 2, .1, radius / 2, .05, false);
        // The base onCast runs after every target has been struck.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * One block more than the level: 2 at level 1, 6 at level 5.
     */
    private float getRadius(int spellLevel) {
        // The level is widened to a float here, so the tooltip prints it with one decimal place.
        return 1 + spellLevel;
    }

    private float getDamage(int spellLevel, LivingEntity caster) {
        return getSpellPower(spellLevel, caster);
    }
}
