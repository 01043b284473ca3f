// Stand-in for Iron's Spellbooks' SchoolRegistry: the schools' ids, and the ice school.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.SchoolType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.joml.Vector3f;

public class SchoolRegistry {
	public static final ResourceKey<Registry<SchoolType>> SCHOOL_REGISTRY_KEY = ResourceKey.createRegistryKey(new ResourceLocation("irons_spellbooks", "schools"));
	public static final DeferredRegister<SchoolType> SCHOOLS = DeferredRegister.create(SCHOOL_REGISTRY_KEY, "irons_spellbooks");
	public static final ResourceLocation BLOOD_RESOURCE = new ResourceLocation("irons_spellbooks", "blood");
	public static final ResourceLocation EVOCATION_RESOURCE = new ResourceLocation("irons_spellbooks", "evocation");
	public static final ResourceLocation ICE_RESOURCE = new ResourceLocation("irons_spellbooks", "ice");
	public static final ResourceLocation NATURE_RESOURCE = new ResourceLocation("irons_spellbooks", "nature");
	/**
	 * Only ice is registered; Iron's Spellbooks also registers its other schools, including blood,
	 * evocation and nature.
	 */
	public static final RegistryObject<SchoolType> ICE = SCHOOLS.register("ice", () -> new SchoolType(new Vector3f(0.6F, 0.85F, 1.0F)));
}
