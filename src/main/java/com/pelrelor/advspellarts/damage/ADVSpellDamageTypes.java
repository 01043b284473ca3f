/*
 * Defines the mod's only damage type key, ICE_FIELD, and registers its DamageType when data
 * bootstrap runs. IceField looks up this key when it builds its damage source.
 */
package com.pelrelor.advspellarts.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;

public class ADVSpellDamageTypes {
    /**
     * Builds a key in the "advs_spells_arts" namespace with name as the path, so ICE_FIELD
     * becomes advs_spells_arts:ice_field.
     */
    public static ResourceKey<DamageType> register(String name) {
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("advs_spells_arts", name));
    }

    public static final ResourceKey<DamageType> ICE_FIELD = register("ice_field");

    public static void bootstrap(BootstapContext<DamageType> context) {
        // Registers ICE_FIELD with zero exhaustion, using the key's path "ice_field" as its
        // message id. Its scaling applies only when a living entity that is not a player causes
        // the damage.
        context.m_255272_(ADVSpellDamageTypes.ICE_FIELD, new DamageType(ADVSpellDamageTypes.ICE_FIELD.m_135782_().m_135815_(), DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.0F));
    }
}
