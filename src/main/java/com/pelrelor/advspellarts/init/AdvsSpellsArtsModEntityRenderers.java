/*
 * Binds the hellfist entity type to its renderer on the client mod bus, when renderers are
 * registered.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.client.renderer.HellfistRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdvsSpellsArtsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The renderer constructor serves as the factory, so it is called with the renderer
		// context each time renderers are built.
		event.registerEntityRenderer(AdvsSpellsArtsModEntities.HELLFIST.get(), HellfistRenderer::new);
	}
}
