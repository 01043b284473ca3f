/*
 * Defines a long-cast ice spell that drops rings of IcySnowflake entities around the caster.
 * onCast lays out rings at growing distances, each with more flakes than the last. It moves each
 * point to ground level and spawns a flake high above any point whose block below passes a
 * block-state test, passing in direct damage, area damage and explosion radius. getDamage,
 * getAoeDamage, getRadius and getRings feed both the tooltip and the cast, so the displayed and
 * real values match. Snowflake particles then burst around the caster before the base cast
 * handling runs.
 */
package com.pelrelor.advspellarts.spells.ice;

import com.pelrelor.advspellarts.entity.IcySnowflake;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModSounds;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SpellAnimations;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.api.util.AnimationHolder;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import io.redspace.ironsspellbooks.util.ParticleHelper;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * The SnowSquall spell in this mod.
 */
@AutoSpellConfig
public class SnowSquallSpell extends AbstractSpell {
    private final ResourceLocation spellId = new ResourceLocation("advs_spells_arts", "snowsquall");

    /**
     * Rare rarity or higher, ice school, levels 1 to 7 and a 100 second cooldown.
     */
    private final DefaultConfig defaultConfig = new DefaultConfig()
            .setMinRarity(SpellRarity.RARE)
            .setSchoolResource(SchoolRegistry.ICE_RESOURCE)
            .setMaxLevel(7)
            .setCooldownSeconds(100)
            .build();

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel,LivingEntity caster) {
        // getDamage takes the caster first, while the other getters take the level first.
        int damage = getDamage(caster, spellLevel);
        int aoeDamage = getAoeDamage(spellLevel, caster);
        float aoeRadius = getRadius(spellLevel, caster);
        // The tooltip shows direct damage, ring count, area damage and explosion radius to one
        // decimal.
        return List.of(
                Component.m_237110_("ui.advs_spells_arts.damage", Utils.stringTruncation(damage, 2)),
                Component.m_237110_("ui.irons_spellbooks.ring_count", getRings(spellLevel, caster)),
                Component.m_237110_("ui.advs_spells_arts.aoe_damage", Utils.stringTruncation(aoeDamage, 2)),
                Component.m_237110_("ui.advs_spells_arts.aoeradius", Utils.stringTruncation(aoeRadius, 1)),
                Component.m_237115_("ui.advs_spells_arts.advtooltip")
        );
    }

    public SnowSquallSpell() {
        this.manaCostPerLevel = 25;
        this.baseSpellPower = 1;
        this.spellPowerPerLevel = 1;
        this.castTime = 30;
        this.baseManaCost = 100;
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
    public AnimationHolder getCastFinishAnimation() {
        return SpellAnimations.SELF_CAST_ANIMATION;
    }

    @Override
    public Optional<SoundEvent> getCastStartSound() {
        return Optional.of(SoundRegistry.CONE_OF_COLD_LOOP.get());
    }

    @Override
    public Optional<SoundEvent> getCastFinishSound() {
        return Optional.of(AdvsSpellsArtsModSounds.SNOWSQUALL_CAST_FINISH.get());
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Rings are centred on the caster's eye position, but each point is then moved to ground
        // level.
        Vec3 center = entity.m_146892_();
        int rings = getRings(spellLevel, entity);
        // The innermost ring holds 3 flakes; ring r holds 3 + r*r.
        int count = 3;
        int damage = getDamage(entity, spellLevel);
        int aoeDamage = getAoeDamage(spellLevel, entity);
        float radius = getRadius(spellLevel, entity);

        // Ring r sits 3*(r+1) from the centre: 3, 6, 9 and so on. Level 7 gives 5 rings of 3, 4,
        // 7, 12 and 19 flakes, at most 45 in total.
        for (int r = 0; r < rings; r++) {
            float flakesInRing = count + r*r;
            for (int i = 0; i < flakesInRing; i++) {
                // The offset is rotated by the caster's yaw plus i steps of 6.281/flakesInRing, so
                // the first flake of every ring lines up with the caster's facing and the rest
                // spread evenly around the circle.
                Vec3 spawn = center.m_82549_(new Vec3(0, 0, 3 * (r+1)).m_82524_(entity.m_146908_() * Mth.f_184177_ + 6.281F / flakesInRing * i));
                // Each point snaps to ground within 30 blocks, so the rings follow uneven terrain.
                spawn = Utils.moveToRelativeGroundLevel(level, spawn, 30);
                // A flake spawns only when the block under the grounded point passes this test.
                // Other points are skipped, so a ring can hold fewer flakes than flakesInRing.
                if (!level.m_8055_(BlockPos.m_274446_(spawn).m_7495_()).m_60795_()) {
                    // Each flake receives its ring index and the flat angle from the centre to its
                    // spawn point.
                    var ice = new IcySnowflake(level, spawn.f_82479_, spawn.f_82480_, spawn.f_82481_, get2DAngle(center, spawn), r, getDamage(entity, spellLevel), entity);
                    // The flake's position is set 30 above the grounded point instead of at the
                    // point itself.
                    ice.m_146884_(spawn.m_82520_(0, 30, 0));
                    ice.setDamage(getDamage(entity,spellLevel));
                    ice.setExplosionRadius(getRadius(spellLevel,entity));
                    ice.setAoeDamage(getAoeDamage(spellLevel,entity));
                    level.m_7967_(ice);

                }
            }
        }
        // Spawns 50 snowflake particles spread over the caster's body, centred at half its height.
        MagicManager.spawnParticles(level,
                ParticleHelper.SNOWFLAKE, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * .5f, entity.m_20189_(), 50, entity.m_20205_() * .5, entity.m_20206_() * .5, entity.m_20205_() * .5, .03, false);

        super.onCast(level, spellLevel, entity, castSource, playerMagicData);

    }
    /**
     * The angle uses X and Z only, so any height difference between the centre and the spawn point
     * is ignored.
     */
    private float get2DAngle(Vec3 from, Vec3 to) {
        return Utils.getAngle(new Vec2((float) from.f_82479_, (float) from.f_82481_), new Vec2((float) to.f_82479_, (float) to.f_82481_));
    }

    /**
     * Truncated to int: spell power 3 gives 5 + 4.5 = 9.5, which is shown and dealt as 9.
     */
    public int getDamage(LivingEntity caster, int spellLevel) {
        return (int) (5.0 + getSpellPower(spellLevel, caster) * 1.5F);
    }
    /**
     * Spell power 3 gives 2.5 + 1.2 = 3.7, which truncates to 3.
     */
    public int getAoeDamage(int spellLevel, LivingEntity caster) {
        return (int) (2.5 + getSpellPower(spellLevel, caster) * 0.4F);
    }

    private int getRings(int spellLevel, LivingEntity entity) {
        // Integer division adds one ring every three levels: levels 1 to 3 give 3, levels 4 to 6
        // give 4 and level 7 gives 5.
        return 3 + (spellLevel - 1)/3;
    }

    /**
     * Spell level is unused; the radius grows only with the caster's power multiplier, so a
     * multiplier of 1.0 gives 3.
     */
    public float getRadius(int spellLevel, LivingEntity caster) {
        return 2f + getEntityPowerMultiplier(caster);
    }
}
