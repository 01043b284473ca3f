// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11983_ = SoundEvent.m_262824_(new ResourceLocation("block.glass.break"));
	public static final SoundEvent f_12514_ = SoundEvent.m_262824_(new ResourceLocation("item.trident.hit"));
	public static final SoundEvent f_12520_ = SoundEvent.m_262824_(new ResourceLocation("item.trident.throw"));
	public static final SoundEvent f_11678_ = SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_leather"));
}
