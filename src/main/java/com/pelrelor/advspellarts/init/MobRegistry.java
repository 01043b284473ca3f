/*
 * Registers the mod's seven spell entity types through a Forge deferred register. Each supplier
 * builds an EntityType from the entity class's constructor reference in MobCategory.MISC, chains
 * builder settings, and finishes with the full "advs_spells_arts:<id>" string. register(bus)
 * attaches the register, after which Forge runs the suppliers and the RegistryObject fields can be
 * resolved.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.entity.EarthBallEntity;
import com.pelrelor.advspellarts.entity.GhostSword;
import com.pelrelor.advspellarts.entity.IceField;
import com.pelrelor.advspellarts.entity.IcySnowflake;
import com.pelrelor.advspellarts.entity.Kunai;
import com.pelrelor.advspellarts.entity.RainingSwordEntity;
import com.pelrelor.advspellarts.entity.RealHellfist;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobRegistry {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "advs_spells_arts");
	/**
	 * Only this type calls the Forge setUpdateInterval(1) hook; the string given to m_20712_
	 * repeats the registry id with its namespace, e.g. "advs_spells_arts:earth_ball".
	 */
	public static final RegistryObject<EntityType<EarthBallEntity>> EARTH_BALL = REGISTRY.register("earth_ball",
			() -> EntityType.Builder.<EarthBallEntity>m_20704_(EarthBallEntity::new, MobCategory.MISC).m_20702_(64).setUpdateInterval(1).m_20699_(1.3f, 1.1f).m_20712_(new ResourceLocation("advs_spells_arts", "earth_ball").toString()));
	/**
	 * The registry id "hellfist_x" differs from the field name; the id is what saved worlds and
	 * commands refer to, so renaming the field is free but renaming the id is not. This builder
	 * also adds m_20717_(2) and m_20719_(), which the other types lack.
	 */
	public static final RegistryObject<EntityType<RealHellfist>> REAL_HELLFIST = REGISTRY.register("hellfist_x",
			() -> EntityType.Builder.<RealHellfist>m_20704_(RealHellfist::new, MobCategory.MISC).m_20699_(0.6f, 1.8f).m_20702_(6).m_20717_(2).m_20719_().m_20712_(new ResourceLocation("advs_spells_arts", "hellfist_x").toString()));
	public static final RegistryObject<EntityType<IceField>> ICE_FIELD = REGISTRY.register("ice_field",
			() -> EntityType.Builder.<IceField>m_20704_(IceField::new, MobCategory.MISC).m_20699_(4f, 0.8f).m_20702_(64).m_20712_(new ResourceLocation("advs_spells_arts", "ice_field").toString()));
	public static final RegistryObject<EntityType<IcySnowflake>> ICY_SNOWFLAKE = REGISTRY.register("icy_snowflake",
			() -> EntityType.Builder.<IcySnowflake>m_20704_(IcySnowflake::new, MobCategory.MISC).m_20699_(1.15f, 1.15f).m_20702_(64).m_20712_(new ResourceLocation("advs_spells_arts", "icy_snowflake").toString()));
	public static final RegistryObject<EntityType<Kunai>> KUNAI = REGISTRY.register("kunai",
			() -> EntityType.Builder.<Kunai>m_20704_(Kunai::new, MobCategory.MISC).m_20699_(0.7f, 0.6f).m_20702_(64).m_20712_(new ResourceLocation("advs_spells_arts", "kunai").toString()));
	public static final RegistryObject<EntityType<GhostSword>> GHOST_SWORD = REGISTRY.register("ghost_sword",
			() -> EntityType.Builder.<GhostSword>m_20704_(GhostSword::new, MobCategory.MISC).m_20699_(0.8f, 1.1f).m_20702_(64).m_20712_(new ResourceLocation("advs_spells_arts", "ghost_sword").toString()));
	/**
	 * Same split as above: the field is RAINING_SWORD_ENTITY, the id is "raining_sword_ent".
	 */
	public static final RegistryObject<EntityType<RainingSwordEntity>> RAINING_SWORD_ENTITY = REGISTRY.register("raining_sword_ent",
			() -> EntityType.Builder.<RainingSwordEntity>m_20704_(RainingSwordEntity::new, MobCategory.MISC).m_20699_(1f, 1f).m_20702_(64).m_20712_(new ResourceLocation("advs_spells_arts", "raining_sword_ent").toString()));

	/**
	 * Call once with the mod event bus before registration events fire; the suppliers above run
	 * only when Forge fires the entity-type registration.
	 */
	public static void register(IEventBus bus) {
		REGISTRY.register(bus);
	}
}
