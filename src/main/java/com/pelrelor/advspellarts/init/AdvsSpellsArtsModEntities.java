/*
 * Holds a deferred register of entity types under the mod id with one entry, the hellfist mob. Its
 * type is built only when the register runs the supplier, and the mod-bus handler then gives that
 * type its attribute set from HellfistEntity.createAttributes.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.entity.HellfistEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The second entity holder, for the hellfist mob. Its attributes are given when Forge asks for them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdvsSpellsArtsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "advs_spells_arts");
	/**
	 * The type's id string comes from the ResourceLocation's toString, advs_spells_arts:hellfist,
	 * which matches the register name.
	 */
	public static final RegistryObject<EntityType<HellfistEntity>> HELLFIST = REGISTRY.register("hellfist",
			() -> EntityType.Builder.<HellfistEntity>m_20704_(HellfistEntity::new, MobCategory.MONSTER).m_20702_(64).setUpdateInterval(3).m_20699_(0.6f, 1.8f).m_20712_(new ResourceLocation("advs_spells_arts", "hellfist").toString()));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() needs the entry to exist; Forge fires this event after registration, so the lookup
		// is valid here.
		event.put(HELLFIST.get(), HellfistEntity.createAttributes().build());
	}
}
