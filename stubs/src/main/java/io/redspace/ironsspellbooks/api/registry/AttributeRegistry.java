// Stand-in for Iron's Spellbooks' AttributeRegistry: the spell attributes every living entity has.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * This stub registers only three attributes; Iron's Spellbooks registers many more, such as max
 * mana.
 */
public class AttributeRegistry {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "irons_spellbooks");
	public static final RegistryObject<Attribute> SPELL_POWER = register("spell_power");
	public static final RegistryObject<Attribute> FIRE_SPELL_POWER = register("fire_spell_power");
	public static final RegistryObject<Attribute> FIRE_MAGIC_RESIST = register("fire_magic_resist");

	private static RegistryObject<Attribute> register(String name) {
		return ATTRIBUTES.register(name, () -> new Attribute("attribute.irons_spellbooks." + name, 1, 0, 10));
	}
}
