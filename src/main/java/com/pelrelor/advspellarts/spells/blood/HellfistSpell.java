/*
 * A LONG cast with a castTime of 25 leads into onCast, which spawns a row of RealHellfist entities
 * in front of the caster. The row has one fist per getCount, each snapped to the ground, each
 * given its own delay, and all given the same damage. getCount and getDamage feed both onCast and
 * the tooltip from getUniqueInfo, so the numbers shown match what is spawned. The config caps the
 * level at 6 with a 20-second cooldown.
 */
package com.pelrelor.advspellarts.spells.blood;

import com.pelrelor.advspellarts.entity.RealHellfist;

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

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The Hellfist spell in this mod: a line of fists rising from the ground along the caster's facing.
 */
@AutoSpellConfig
public class HellfistSpell extends AbstractSpell {
    /**
     * The path of this id keys the translation spell.advs_spells_arts.hellfist, which AssetsTest
     * requires. AssetsTest finds the id by matching this exact declaration text, so reformatting
     * this line hides the spell from that check.
     */
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "hellfist");

    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(6)
            .setCooldownSeconds(20)
            .build();

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 1)),
                Component.m_237110_("ui.irons_spellbooks.projectile_count", getCount(spellLevel)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }

    public HellfistSpell() {
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        this.castTime = 25;
        this.baseManaCost = 60;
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
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The caster's facing on the ground plane, in radians, as RealHellfist takes it.
        float yRot = entity.m_146908_() * Mth.f_184177_;
        // The y component is zero, so the fists spread along the ground plane whatever the
        // caster's pitch.
        Vec3 forward = new Vec3(-Mth.m_14031_(yRot), 0, Mth.m_14089_(yRot));
        // At level 6 there are 9 fists; the farthest stands 2 + 8 * 1.5 = 14 blocks out and rises
        // 16 ticks after the first.
        for (int i = 0; i < getCount(spellLevel); i++) {
            // Fists stand 1.5 apart from 2 blocks out, each rising 2 ticks after the one before.
            Vec3 spawn = Utils.moveToRelativeGroundLevel(level, entity.m_20182_().m_82549_(forward.m_82490_(2 + i * 1.5)), 3);
            // Every fist gets the caster as owner and the same damage; the i * 2 argument is the
            // delay, so the first fist has delay 0.
            level.m_7967_(new RealHellfist(level, spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, yRot, i * 2, getDamage(spellLevel, entity), entity));
        }
        // The base onCast runs only after every fist has been added to the level.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Three fists more than the level: 4 at level 1.
     */
    private int getCount(int spellLevel) {
        return 3 + spellLevel;
    }

    private float getDamage(int spellLevel, LivingEntity caster) {
        // The spell power is used unchanged, so the tooltip's damage is the damage of each single
        // fist.
        return getSpellPower(spellLevel, caster);
    }
}
