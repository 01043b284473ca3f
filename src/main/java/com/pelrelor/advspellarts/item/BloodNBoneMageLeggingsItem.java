/*
 * Defines the leggings piece of the Blood N Bone Mage set. It takes the shared MATERIAL from the
 * hat class, so its defence and other stats come from index 2 of that material's arrays. On the
 * client it shows only the two leg parts of the baked model through the shared
 * initializeArmorModel, and it draws with texture layer 2.
 */
package com.pelrelor.advspellarts.item;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public abstract class BloodNBoneMageLeggingsItem extends ArmorItem {
	public BloodNBoneMageLeggingsItem(ArmorItem.Type type, Item.Properties properties) {
		super(BloodNBoneMageHatItem.MATERIAL, type, properties);
	}

	public static class Leggings extends BloodNBoneMageLeggingsItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Both legs come from the baked model, while head, hat, body and arms stay empty
			// parts.
			BloodNBoneMageHatItem.initializeArmorModel(consumer, model -> Map.of("right_leg", model.right_leg, "left_leg", model.left_leg));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// This is the only piece ArmourTest expects on layer 2.
			return "advs_spells_arts:textures/models/armor/blood_n_bone_mage_layer_2.png";
		}
	}
}
