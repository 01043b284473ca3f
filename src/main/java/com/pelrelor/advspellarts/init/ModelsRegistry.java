/*
 * Client-only mod-bus listener that registers baked model layers for four spell entity models,
 * pairing each model's LAYER_LOCATION with its createBodyLayer factory.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.client.model.Modelicysnow;
import com.pelrelor.advspellarts.client.spell_model.Modelghostsword;
import com.pelrelor.advspellarts.client.spell_model.Modelkunai;
import com.pelrelor.advspellarts.client.spell_model.Modelrealhellfist;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModelsRegistry {
	/**
	 * Forge calls this when layer definitions are collected; any renderer that bakes one of these
	 * locations depends on its entry here, or the layer lookup finds nothing.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelrealhellfist.LAYER_LOCATION, Modelrealhellfist::createBodyLayer);
		event.registerLayerDefinition(Modelicysnow.LAYER_LOCATION, Modelicysnow::createBodyLayer);
		event.registerLayerDefinition(Modelkunai.LAYER_LOCATION, Modelkunai::createBodyLayer);
		event.registerLayerDefinition(Modelghostsword.LAYER_LOCATION, Modelghostsword::createBodyLayer);
	}
}
