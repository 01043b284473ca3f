/*
 * Builds one creative tab, registered lazily through a deferred register, that shows the four
 * blood-and-bone mage armour pieces with the chestplate as its icon.
 */
package com.pelrelor.advspellarts.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class AdvsSpellsArtsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "advs_spells_arts");
	public static final RegistryObject<CreativeModeTab> ADV_SPELL_ARTS = REGISTRY.register("adv_spell_arts",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.advs_spells_arts.adv_spell_arts")).m_257737_(() -> new ItemStack(AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_ROBE_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				// Items appear in the order added: helmet, chestplate, leggings, boots.
				tabData.m_246326_(AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_HAT_HELMET.get());
				tabData.m_246326_(AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_ROBE_CHESTPLATE.get());
				tabData.m_246326_(AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_LEGGINGS_LEGGINGS.get());
				tabData.m_246326_(AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_BOOTS_BOOTS.get());
			}).m_257652_());
}
