/*
 * Collects this mod's spells in a deferred register keyed by the spell library's registry key.
 * Each spell is instantiated once when the class loads and registered under its own
 * getSpellName(). register must be given the mod event bus so the entries are added during
 * registration.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.spells.blood.HellfistSpell;
import com.pelrelor.advspellarts.spells.blood.ReapSpell;
import com.pelrelor.advspellarts.spells.evocation.FuriousKnivesSpell;
import com.pelrelor.advspellarts.spells.evocation.RainingSwordSpell;
import com.pelrelor.advspellarts.spells.ice.SnowSquallSpell;
import com.pelrelor.advspellarts.spells.nature.EarthBallSpell;
import com.pelrelor.advspellarts.spells.nature.GroundSlamSpell;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ADVSpellRegistry {
    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "advs_spells_arts");



//region Spells
    public static final RegistryObject<AbstractSpell> EARTHBALL_SPELL = registerSpell(new EarthBallSpell());
    /**
     * Each constant holds a handle that resolves only after registration has run; the spell object
     * itself already exists from class loading.
     */
    public static final RegistryObject<AbstractSpell> GROUND_SLAM_SPELL = registerSpell(new GroundSlamSpell());
    public static final RegistryObject<AbstractSpell> HELLFIST_SPELL = registerSpell(new HellfistSpell());
    public static final RegistryObject<AbstractSpell> REAP_SPELL = registerSpell(new ReapSpell());
    public static final RegistryObject<AbstractSpell> SNOWSQUALL_SPELL = registerSpell(new SnowSquallSpell());
    public static final RegistryObject<AbstractSpell> FURIOUS_KNIVES_SPELL = registerSpell(new FuriousKnivesSpell());
    public static final RegistryObject<AbstractSpell> RAINING_SWORD_SPELL = registerSpell(new RainingSwordSpell());
    
    //endregion

    public static void register(IEventBus eventBus) {SPELLS.register(eventBus);}

    /**
     * The supplier returns the same prebuilt instance rather than creating a new one, so the
     * registry entry and the object passed in are identical.
     */
    public static RegistryObject<AbstractSpell> registerSpell(AbstractSpell spell) {
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }
}
