/*
 * Registers a client-only movement-ability key and turns each fresh press into a network message
 * plus an immediate local call. A client tick listener drains the key's click queue while no
 * screen is open.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.SpellArtsBase;
import com.pelrelor.advspellarts.network.MovementAbilityMessage;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdvsSpellsArtsModKeyMappings {
	/**
	 * Defaults to left control, under the mod's own key category.
	 */
	public static final KeyMapping MOVEMENT_ABILITY = new KeyMapping("key.advs_spells_arts.movement_ability", GLFW.GLFW_KEY_LEFT_CONTROL, "key.categories.advspellarts") {
		// Remembers the previous state so holding the key, which can call setDown repeatedly,
		// fires only once.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Acts only on an up-to-down transition. It sends the message to the server and also
			// runs pressAction locally with the same 0, 0 arguments, so the client reacts without
			// waiting for a reply.
			if (isDownOld != isDown && isDown) {
				SpellArtsBase.PACKET_HANDLER.sendToServer(new MovementAbilityMessage(0, 0));
				MovementAbilityMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MOVEMENT_ABILITY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.getInstance().screen == null) {
				// The ability fires from setDown, so this only throws away one queued click per
				// tick to stop them piling up.
				MOVEMENT_ABILITY.consumeClick();
			}
		}
	}
}
