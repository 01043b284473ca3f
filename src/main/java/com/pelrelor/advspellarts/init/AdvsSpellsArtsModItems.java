/*
 * Declares the mod's items in a deferred register: a spawn egg for the hellfist entity and four
 * pieces of a blood-and-bone mage armour set. Each supplier builds its item only when the register
 * fires, so none are created at class load.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.item.BloodNBoneMageBootsItem;
import com.pelrelor.advspellarts.item.BloodNBoneMageHatItem;
import com.pelrelor.advspellarts.item.BloodNBoneMageLeggingsItem;
import com.pelrelor.advspellarts.item.BloodNBoneMageRobeItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AdvsSpellsArtsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "advs_spells_arts");
	/**
	 * The entity type is passed as its RegistryObject, not resolved with get(), because items can
	 * register before entity types are available. Both egg colours are given as -1.
	 */
	public static final RegistryObject<Item> HELLFIST_SPAWN_EGG = REGISTRY.register("hellfist_spawn_egg", () -> new ForgeSpawnEggItem(AdvsSpellsArtsModEntities.HELLFIST, -1, -1, new Item.Properties()));
	/**
	 * The armour pieces come from nested classes of each item type, one per slot.
	 */
	public static final RegistryObject<Item> BLOOD_N_BONE_MAGE_HAT_HELMET = REGISTRY.register("blood_n_bone_mage_hat_helmet",
			() -> new BloodNBoneMageHatItem.Helmet());
	public static final RegistryObject<Item> BLOOD_N_BONE_MAGE_ROBE_CHESTPLATE = REGISTRY.register("blood_n_bone_mage_robe_chestplate",
			() -> new BloodNBoneMageRobeItem.Chestplate());
	public static final RegistryObject<Item> BLOOD_N_BONE_MAGE_LEGGINGS_LEGGINGS = REGISTRY.register("blood_n_bone_mage_leggings_leggings",
			() -> new BloodNBoneMageLeggingsItem.Leggings());
	public static final RegistryObject<Item> BLOOD_N_BONE_MAGE_BOOTS_BOOTS = REGISTRY.register("blood_n_bone_mage_boots_boots",
			() -> new BloodNBoneMageBootsItem.Boots());
}
