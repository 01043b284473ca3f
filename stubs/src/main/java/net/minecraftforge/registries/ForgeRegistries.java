// Stand-in for Forge's ForgeRegistries: the vanilla registries the mod registers into.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;

/**
 * Forge's fields are IForgeRegistry objects; these are plain Registry values from Registry.of.
 */
public class ForgeRegistries {
	public static final Registry<Item> ITEMS = create("item");
	public static final Registry<EntityType<?>> ENTITY_TYPES = create("entity_type");
	public static final Registry<SoundEvent> SOUND_EVENTS = create("sound_event");
	public static final Registry<MobEffect> MOB_EFFECTS = create("mob_effect");
	public static final Registry<ParticleType<?>> PARTICLE_TYPES = create("particle_type");
	public static final Registry<Attribute> ATTRIBUTES = create("attribute");

	private static <T> Registry<T> create(String name) {
		return Registry.of(ResourceKey.createRegistryKey(new ResourceLocation(name)));
	}
}
