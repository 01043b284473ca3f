/*
 * Defines a long-cast evocation spell that spawns one RainingSwordEntity aimed at a chosen point.
 * Before casting, checkPreCastConditions tries to lock a target, and onCast reads that target's
 * position from the cast data or, failing that, raycasts up to 100 blocks. onCast then finds a
 * spawn point behind and above the target, derives the sword's pitch and yaw from that offset, and
 * gives the entity its damage, row count and swords per row. getRows, getSwordsPerRow and
 * getDamage feed both the tooltip and the cast, so the displayed and spawned values match.
 */
package com.pelrelor.advspellarts.spells.evocation;

import com.pelrelor.advspellarts.entity.RainingSwordEntity;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModSounds;
import com.pelrelor.advspellarts.init.MobRegistry;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.TargetEntityCastData;
import io.redspace.ironsspellbooks.damage.SpellDamageSource;

import java.util.List;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The RainingSword spell in this mod.
 */
@AutoSpellConfig
public class RainingSwordSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "raining_sword");

    /**
     * Built once per spell instance: epic rarity or higher, evocation school, levels 1 to 4 and a
     * 50 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.EPIC)
            .setSchoolResource(SchoolRegistry.EVOCATION_RESOURCE)
            .setMaxLevel(4)
            .setCooldownSeconds(50)
            .build();

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // The tooltip shows damage to one decimal, the total sword count (rows times swords per
        // row, e.g. 9 x 13 = 117 at level 1) and a shared hint line.
        return List.of(
                Component.m_237110_("ui.irons_spellbooks.damage", Utils.stringTruncation(getDamage(spellLevel, caster), 1)),
                Component.m_237110_("ui.irons_spellbooks.projectile_count", getCount(spellLevel, caster)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }

    /**
     * Base values that AbstractSpell uses to work out mana cost, spell power and cast time for
     * each level.
     */
    public RainingSwordSpell() {
        this.manaCostPerLevel = 30;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 1;
        this.castTime = 50;
        this.baseManaCost = 140;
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
        return Optional.of(AdvsSpellsArtsModSounds.RAINING_SWORD_PREPARE.get());
    }

    @Override
    public boolean checkPreCastConditions(Level level, int spellLevel, LivingEntity entity, MagicData playerMagicData) {
        // This tries to lock a target within 48 blocks, which onCast can then read from the cast
        // data; its result is ignored and true is returned, so a missing target never blocks the
        // cast.
        Utils.preCastTargetHelper(level, entity, playerMagicData, this, 48, 0.25f, false);
        return true;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        Vec3 targetLocation = null;
        // Only a TargetEntityCastData yields a position; any other cast data, or none, leaves
        // targetLocation null.
        if (playerMagicData.getAdditionalCastData() instanceof TargetEntityCastData castTargetingData) {
            targetLocation = castTargetingData.getTargetPosition((ServerLevel) level);
        }
        if (targetLocation == null) {
            // As a fallback, the spell aims at whatever the caster's line of sight hits within 100
            // blocks, entities included.
            targetLocation = Utils.raycastForEntity(level, entity, 100, true).m_82450_();
        }

        // The caster-to-target offset with Y dropped, rescaled by -4, so the spawn point shifts
        // only in the ground plane and back toward the caster's side.
        Vec3 backward = new Vec3(targetLocation.f_82479_ - entity.m_20185_(), 0, targetLocation.f_82481_ - entity.m_20189_()).m_82541_().m_82490_(-4);
        // The probe point is ground level near a spot 2 above the target, pushed back toward the
        // caster and raised 7.
        Vec3 raycastTarget = Utils.moveToRelativeGroundLevel(level, targetLocation.m_82520_(0, 2, 0), 5).m_82549_(backward).m_82520_(0, 7, 0);
        // The raycast runs from the target toward the probe point, so a wall or ceiling in between
        // stops the spawn point in open space.
        Vec3 spawnLocation = Utils.raycastForBlock(level, targetLocation, raycastTarget, ClipContext.Fluid.NONE).m_82450_();
        // Keeps 0.9 of the spawn point's offset from the target, which pulls it slightly back from
        // whatever block the ray hit.
        spawnLocation = spawnLocation.m_82546_(targetLocation).m_82490_(0.9f).m_82549_(targetLocation);
        // The flat distance sqrt(dx*dx + dz*dz) between spawn point and target, used as the run
        // for the pitch angle.
        float horizontalDistance = Mth.m_14116_((float) ((spawnLocation.f_82479_ - targetLocation.f_82479_) * (spawnLocation.f_82479_ - targetLocation.f_82479_) + (spawnLocation.f_82481_ - targetLocation.f_82481_) * (spawnLocation.f_82481_ - targetLocation.f_82481_)));
        // A zero horizontal distance falls back to a fixed 70 degrees; otherwise the radian result
        // is converted to degrees.
        float swordAngleX = horizontalDistance == 0 ? 70 : (float) (Mth.m_14136_(horizontalDistance, spawnLocation.f_82480_ - targetLocation.f_82480_) * Mth.RAD_TO_DEG);
        // Yaw in radians. When the caster stands exactly over the target, getAngle has no
        // direction to work from, so the caster's own facing minus 90 is used instead; the +90
        // applied when the rotation is set cancels that offset.
        float swordAngleY = (entity.m_20185_() == targetLocation.f_82479_ && entity.m_20189_() == targetLocation.f_82481_) ? (entity.m_146908_() - 90) * Mth.f_184177_ : Utils.getAngle(entity.m_20185_(), entity.m_20189_(), targetLocation.f_82479_, targetLocation.f_82481_);
        var rainingSword = new RainingSwordEntity(MobRegistry.RAINING_SWORD_ENTITY.get(), level);
        rainingSword.m_20219_(spawnLocation);
        rainingSword.m_146922_(swordAngleY * Mth.RAD_TO_DEG + 90);
        // Pitch is tilted 35 past the computed angle, so the 70 fallback becomes 105.
        rainingSword.m_146926_(swordAngleX + 35);
        rainingSword.setDamage(getDamage(spellLevel, entity));
        rainingSword.setSwordsPerRow(getSwordsPerRow(spellLevel, entity));
        rainingSword.setRows(getRows(spellLevel, entity));
        rainingSword.m_5602_(entity);
        // The sword is added only after every setter above, so it enters the level fully
        // configured with its owner set.
        level.m_7967_(rainingSword);
        // Base cast handling runs after the sword already exists in the level.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    private int getCount(int spellLevel, LivingEntity caster){
        return getRows(spellLevel, caster) * getSwordsPerRow(spellLevel, caster);
    }

    /**
     * Levels 1 to 4 give 9 to 12 rows.
     */
    private int getRows(int spellLevel, LivingEntity caster){
        return 8 + spellLevel;
    }

    /**
     * Levels 1 to 4 give 13 to 16 swords per row, for 117 to 192 swords in total.
     */
    private int getSwordsPerRow(int spellLevel, LivingEntity caster){
        return 12 + spellLevel;
    }

    private float getDamage(int spellLevel, LivingEntity caster){
        // Each sword deals three quarters of the spell power for this level and caster.
        return getSpellPower(spellLevel, caster) * 0.75f;
    }

    @Override
    public SpellDamageSource getDamageSource(Entity projectile, Entity attacker) {
        // Zero invulnerability frames, so consecutive sword hits on the same target are not
        // absorbed by its hurt cooldown.
        return super.getDamageSource(projectile, attacker)
                .setIFrames(0);
    }
}
