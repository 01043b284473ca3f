/*
 * Defines a single-level, long-cast blood spell that puts the REAPED effect on one targeted
 * entity. checkPreCastConditions finds the target through Utils.preCastTargetHelper. onCast then
 * reads it back from the caster's MagicData as TargetEntityCastData, so both steps depend on that
 * shared cast data. The effect length comes from getDuration, which both onCast and the tooltip
 * use.
 */
package com.pelrelor.advspellarts.spells.blood;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.ICastData;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class ReapSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "reap");

    /**
     * Caps the spell at level 1, with a 50 second cooldown and a minimum rarity of LEGENDARY.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.LEGENDARY)
            .setSchoolResource(SchoolRegistry.BLOOD_RESOURCE)
            .setMaxLevel(1)
            .setCooldownSeconds(50.0)
            .build();
    /**
     * The tooltip shows a description key, the effect length formatted from getDuration's ticks,
     * and a shared tooltip key. The length shown follows the caster's spell power.
     */
    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        return List.of(
                Component.m_237115_("ui.advs_spells_arts.reap_desc"),
                Component.m_237110_("ui.irons_spellbooks.effect_length",
                        Utils.timeFromTicks(getDuration(spellLevel, caster), 1)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }


    /**
     * Spell power gains 0 per level, so its base stays 1 before any caster bonuses applied inside
     * getSpellPower. castTime 40 is in ticks, which is two seconds of charging.
     */
    public ReapSpell() {
        this.manaCostPerLevel = 50;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 0;
        this.castTime = 40;
        this.baseManaCost = 200;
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
    public AnimationHolder getCastStartAnimation() {
        return SpellAnimations.CHARGE_RAISED_HAND;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundRegistry.RAISE_DEAD_START.get());
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(SoundRegistry.ABYSSAL_SHROUD.get());
    }

    /**
     * Cosine limit for the targeting cone: 0.35 allows targets up to about 69.5 degrees away from
     * the caster's facing direction.
     */
    private static final float COS_TARGET_ANGLE = 0.35F;
    /**
     * Horizontal reach, in blocks, for finding a target.
     */
    private static final int TARGET_RANGE_XZ = 24;

    /**
     * The cast fails when no suitable entity lies within 24 blocks and inside the cone. The target
     * that onCast later reads comes from this check.
     */
    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        return Utils.preCastTargetHelper(level, entity, playerMagicData, this, TARGET_RANGE_XZ, COS_TARGET_ANGLE);
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        ICastData iCastData = playerMagicData.getAdditionalCastData();
        // If the cast data is missing or of another type, no effect is applied.
        if (iCastData instanceof TargetEntityCastData targetData) {
            // The cast to ServerLevel expects onCast to run with a server level. When getTarget
            // yields null, the effect is skipped.
            LivingEntity targetEntity = targetData.getTarget((ServerLevel) world);
            if (targetEntity != null) {
                targetEntity.m_7292_(new MobEffectInstance(AdvsSpellsArtsModMobEffects.REAPED.get(), getDuration(spellLevel, entity)));
            }
        }
        // The base onCast runs in every case, after any effect has been applied.
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }

    /**
     * Duration in ticks is spell power times 200, so power 1 gives 200 ticks, or 10 seconds. The
     * int cast drops any fraction, so power 1.25 gives 250 and 1.001 gives 200.
     */
    public int getDuration(int spellLevel, LivingEntity caster) {
        return (int) (getSpellPower(spellLevel, caster) * 20.0F * 10.0F);
    }
}
