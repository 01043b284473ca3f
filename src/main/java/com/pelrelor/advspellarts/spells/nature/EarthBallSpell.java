/*
 * A LONG cast with a castTime of 20 plays the earthball charge sound as it starts. onCast then
 * throws a single EarthBallEntity that carries the full spell power as damage. getDamage feeds
 * both the throw and the tooltip, so the damage shown is the ball's damage. The config allows
 * levels up to 8 with a 10-second cooldown. Only one entity is spawned per cast, unlike the
 * multi-entity spells beside it.
 */
package com.pelrelor.advspellarts.spells.nature;

import com.pelrelor.advspellarts.entity.EarthBallEntity;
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

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * The Earthball spell in this mod: one ball of earth thrown from the caster's eyes along its look.
 */
@AutoSpellConfig
public class EarthBallSpell extends AbstractSpell {
    /**
     * AssetsTest reads this exact declaration to require the translation
     * spell.advs_spells_arts.earthball.
     */
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "earthball");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.UNCOMMON)
            .setSchoolResource(SchoolRegistry.NATURE_RESOURCE)
            .setMaxLevel(8)
            .setCooldownSeconds(10)
            .build();

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 1)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }

    /**
     * baseSpellPower 8 and spellPowerPerLevel 2 feed getSpellPower, which is the ball's damage as
     * is.
     */
    public EarthBallSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;
        this.castTime = 20;
        this.baseManaCost = 40;
    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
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
    public Optional<SoundEvent> getCastStartSound() {
        // The sound is played at cast start, so it covers the charge time of the LONG cast.
        return Optional.of(AdvsSpellsArtsModSounds.EARTHBALL_CHARGE.get());
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        EarthBallEntity earthBall = new EarthBallEntity(level, entity);
        // The ball is positioned first, then shot, and the direction given to shoot is the look
        // vector unchanged, so unlike the knives there is no random spread.
        earthBall.m_146884_(entity.m_146892_());
        earthBall.shoot(entity.m_20154_());
        // The damage is set before the ball joins the level.
        earthBall.setDamage(getDamage(spellLevel, entity));
        level.m_7967_(earthBall);
        // The base onCast runs after the ball is spawned.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private float getDamage(int spellLevel, LivingEntity caster) {
        // No scaling is applied beyond getSpellPower, so the tooltip shows exactly what the ball
        // carries.
        return getSpellPower(spellLevel, caster);
    }
}
