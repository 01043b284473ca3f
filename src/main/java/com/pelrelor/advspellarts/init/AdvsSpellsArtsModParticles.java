/*
 * Attaches client particle providers to the three particle types once the particle engine asks for
 * providers, on the client mod bus.
 */
package com.pelrelor.advspellarts.init;

import com.pelrelor.advspellarts.client.particle.ExtraColdSnowParticle;
import com.pelrelor.advspellarts.client.particle.HellfistParticleParticle;
import com.pelrelor.advspellarts.client.particle.IceportalParticle;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AdvsSpellsArtsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprite set loaded for its type. This is the
		// factory used when RealHellfist spawns HELLFIST_PARTICLE on the client.
		event.registerSpriteSet(AdvsSpellsArtsModParticleTypes.HELLFIST_PARTICLE.get(), HellfistParticleParticle::provider);
		event.registerSpriteSet(AdvsSpellsArtsModParticleTypes.EXTRA_COLD_SNOW.get(), ExtraColdSnowParticle::provider);
		event.registerSpriteSet(AdvsSpellsArtsModParticleTypes.ICEPORTAL.get(), IceportalParticle::provider);
	}
}
