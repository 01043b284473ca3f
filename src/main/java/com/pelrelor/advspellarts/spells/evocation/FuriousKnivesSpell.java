/*
 * An instant cast throws getCount(spellLevel) Kunai from the caster's eye position. Each knife
 * flies along the look direction plus its own random offset and carries half the spell power as
 * damage. The tooltip uses the same getCount and getDamage, so it shows the damage per knife, not
 * the total for the volley. The knife-throw sound is tied to the end of the cast. The damage
 * source built for this spell is changed in getDamageSource, which affects every knife that lands.
 */
package com.pelrelor.advspellarts.spells.evocation;

import com.pelrelor.advspellarts.entity.Kunai;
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
import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * The Furious Knives spell in this mod: a volley of kunai thrown along the caster's look.
 */
@AutoSpellConfig
public class FuriousKnivesSpell extends AbstractSpell {
    /**
     * AssetsTest reads this exact declaration to require the translation
     * spell.advs_spells_arts.furious_knives.
     */
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "furious_knives");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(5)
            .setCooldownSeconds(15)
            .build();

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 1)),
                Component.m_237110_("ui.irons_spellbooks.projectile_count", getCount(spellLevel)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }

    /**
     * baseSpellPower 4 and spellPowerPerLevel 1 feed getSpellPower, which getDamage then halves.
     */
    public FuriousKnivesSpell() {
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 4;
        this.spellPowerPerLevel = 1;
        this.castTime = 0;
        this.baseManaCost = 35;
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
        return Optional.of(AdvsSpellsArtsModSounds.KNIVES_THROW.get());
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The loop bound is recomputed on each pass but stays constant for a given level: 3 knives
        // at level 1.
        for (int i = 0; i < getCount(spellLevel); i++) {
            // A new Kunai is built on each pass, so every knife draws its own random offset and no
            // two share state.
            Kunai kunai = new Kunai(level, entity);
            // The knife is placed at the eye position before shoot, so the throw starts from
            // there.
            kunai.m_146884_(entity.m_146892_());
            // Up to 0.05 of random spread around the look.
            kunai.shoot(entity.m_20154_().m_82549_(Utils.getRandomVec3(0.05f)));
            // If getSpellPower returns 4, each knife carries 2, and a level 1 volley of 3 knives
            // that all land deals 6.
            kunai.setDamage(getDamage(spellLevel, entity));
            // Each knife is added to the level only after its position, direction and damage are
            // set.
            level.m_7967_(kunai);
        }
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Two knives more than the level: 3 at level 1, 7 at level 5.
     */
    private int getCount(int spellLevel) {
        return 2 + spellLevel;
    }

    private float getDamage(int spellLevel, LivingEntity caster) {
        // Each knife deals half the spell power, so the whole volley can exceed it: 7 knives at
        // level 5 deal 3.5 times the spell power if all land.
        return getSpellPower(spellLevel, caster) * 0.5f;
    }

    @Override
    public SpellDamageSource getDamageSource(Entity projectile, Entity attacker) {
        // Zero invulnerability frames, so every knife of a volley that lands deals its damage.
        return super.getDamageSource(projectile, attacker)
                .setIFrames(0);
    }
}
