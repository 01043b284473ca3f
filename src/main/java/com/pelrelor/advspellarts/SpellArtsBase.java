/*
 * Sets up the mod at load time: the constructor hooks every content registry and one network
 * message onto the mod event bus, then subscribes the instance to the Forge game bus.
 * PACKET_HANDLER carries MovementAbilityMessage between client and server. On the client only, a
 * nested subscriber waits for client setup and attaches a renderer to each spell entity type. It
 * reads those types from the registries the constructor hooked up, so it depends on the
 * constructor having run first.
 */
package com.pelrelor.advspellarts;

import com.pelrelor.advspellarts.client.renderer.EarthBallRenderer;
import com.pelrelor.advspellarts.client.renderer.GhostSwordRenderer;
import com.pelrelor.advspellarts.client.renderer.HellfistRenderer;
import com.pelrelor.advspellarts.client.renderer.IcySnowRenderer;
import com.pelrelor.advspellarts.client.renderer.KunaiRenderer;
import com.pelrelor.advspellarts.client.renderer.RealHellfistRenderer;
import com.pelrelor.advspellarts.init.ADVSpellRegistry;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModEntities;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModItems;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModMobEffects;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModParticleTypes;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModSounds;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModTabs;
import com.pelrelor.advspellarts.init.MobRegistry;
import com.pelrelor.advspellarts.network.MovementAbilityMessage;
import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;

@Mod("advs_spells_arts")
public class SpellArtsBase {
    public static final String MODID = "advs_spells_arts";
    /**
     * Declared but not used.
     */
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The client and server checks both use PROTOCOL_VERSION::equals, so a peer connects only if
     * it reports exactly the same string; changing it makes old and new builds refuse each other.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    public SpellArtsBase() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ADVSpellRegistry.register(modEventBus);
        MobRegistry.register(modEventBus);
        AdvsSpellsArtsModSounds.REGISTRY.register(modEventBus);
        AdvsSpellsArtsModItems.REGISTRY.register(modEventBus);
        AdvsSpellsArtsModTabs.REGISTRY.register(modEventBus);
        AdvsSpellsArtsModMobEffects.REGISTRY.register(modEventBus);
        AdvsSpellsArtsModParticleTypes.REGISTRY.register(modEventBus);
        AdvsSpellsArtsModEntities.REGISTRY.register(modEventBus);
        // Discriminator 0 identifies this message on the channel; any further message type
        // registered here needs its own unused index.
        PACKET_HANDLER.registerMessage(0, MovementAbilityMessage.class, MovementAbilityMessage::buffer, MovementAbilityMessage::new, MovementAbilityMessage::handler);



        // Subscribes this instance to the game-wide Forge bus, which is separate from the mod bus
        // passed to the registries above.
        MinecraftForge.EVENT_BUS.register(this);
    }


    /**
     * Builds a location in this mod's namespace; for example, id("kunai") gives
     * advs_spells_arts:kunai.
     */
    public static ResourceLocation id(@NotNull String path) {
        return new ResourceLocation(MODID, path);
    }
    /**
     * Listens on the mod bus on the client side only, so this renderer code is not loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The .get() calls need the entity types already registered, which is why they run in
            // client setup rather than at construction; each call hands a type together with its
            // renderer constructor.
            EntityRenderers.m_174036_(MobRegistry.EARTH_BALL.get(), EarthBallRenderer::new);
            EntityRenderers.m_174036_(AdvsSpellsArtsModEntities.HELLFIST.get(), HellfistRenderer::new);
            EntityRenderers.m_174036_(MobRegistry.REAL_HELLFIST.get(), RealHellfistRenderer::new);
            // NoopRenderer draws nothing, so the ice field and the raining sword entities below
            // exist without a visible model.
            EntityRenderers.m_174036_(MobRegistry.ICE_FIELD.get(), NoopRenderer::new);
            EntityRenderers.m_174036_(MobRegistry.ICY_SNOWFLAKE.get(), IcySnowRenderer::new);
            EntityRenderers.m_174036_(MobRegistry.KUNAI.get(), KunaiRenderer::new);
            EntityRenderers.m_174036_(MobRegistry.GHOST_SWORD.get(), GhostSwordRenderer::new);
            EntityRenderers.m_174036_(MobRegistry.RAINING_SWORD_ENTITY.get(), NoopRenderer::new);
        }
    }
}
