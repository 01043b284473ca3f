/*
 * Checks the Blood N Bone Mage set from start to finish. The mod's creative tab must list the four
 * pieces in slot order, and each piece equipped must raise the player's armour by its defence
 * value. After one tick, every piece must be rendered with its texture layer found and at least
 * one cube. The test calls Host.boot and Host.reset itself, so it needs no setup from other tests.
 */
package com.pelrelor.advspellarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModItems;
import com.pelrelor.advspellarts.init.AdvsSpellsArtsModTabs;
import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import standin.Host;
import standin.Render;

class ArmourTest {
	@Test
	void tabListsTheSetAndEachPieceWornAddsItsDefenceAndIsDrawn() {
		Host.boot();
		Host.reset();
		// The tab must hold exactly these four items in this order, because the rest of the test
		// pairs tab.get(i) with slots.get(i).
		List<Item> tab = AdvsSpellsArtsModTabs.ADV_SPELL_ARTS.get().getDisplayItems().stream().map(ItemStack::getItem).toList();
		assertEquals(List.of(AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_HAT_HELMET.get(), AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_ROBE_CHESTPLATE.get(),
				AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_LEGGINGS_LEGGINGS.get(), AdvsSpellsArtsModItems.BLOOD_N_BONE_MAGE_BOOTS_BOOTS.get()), tab);
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		int[] defence = {2, 6, 5, 2};
		double armour = 0;
		for (int i = 0; i < 4; i++) {
			Host.player.setItemSlot(slots.get(i), new ItemStack(tab.get(i)));
			armour += defence[i];
			// The running totals are 2, 8, 13 and 15; exact double equality holds because these
			// sums are small whole numbers.
			assertEquals(armour, Host.player.m_21051_(Attributes.f_22284_).getValue());
		}
		Host.tick(1);
		List<String> drawn = Render.renderAll().stream().filter(l -> l.contains("blood_n_bone_mage_")).toList();
		// Lines are matched by index, so the render output must list the pieces in slot order. The
		// leggings at index 2 expect layer 2, and a cube count of zero would mean only empty parts
		// were drawn.
		for (int i = 0; i < 4; i++)
			assertTrue(drawn.get(i).matches(slots.get(i) + " .*_layer_" + (i == 2 ? 2 : 1) + "\\.png \\(found\\) cubes [1-9].*"), drawn.get(i));
	}
}
