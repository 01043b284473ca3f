/*
 * On the client mod bus, registers the layer definitions for three entity and armour models, so
 * that renderers can bake them by layer location.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.client.model.ModelBloodNBoneMage;
import com.pelrelor.advspellarts.client.model.ModelEarthBall;
import com.pelrelor.advspellarts.client.model.Modelhellfist;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdvsSpellsArtsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each model pairs its LAYER_LOCATION with its createBodyLayer factory. A renderer asking
		// for a location not listed here finds no layer.
		event.registerLayerDefinition(Modelhellfist.LAYER_LOCATION, Modelhellfist::createBodyLayer);
		event.registerLayerDefinition(ModelEarthBall.LAYER_LOCATION, ModelEarthBall::createBodyLayer);
		event.registerLayerDefinition(ModelBloodNBoneMage.LAYER_LOCATION, ModelBloodNBoneMage::createBodyLayer);
	}
}
