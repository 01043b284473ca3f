/*
 * Defines the chestplate piece of the Blood N Bone Mage set. It takes the shared MATERIAL from the
 * hat class, so its stats come from index 1 of that material's arrays. On the client it shows the
 * body and both arm parts of the baked model through the shared initializeArmorModel, with texture
 * layer 1.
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

public abstract class BloodNBoneMageRobeItem extends ArmorItem {
	public BloodNBoneMageRobeItem(ArmorItem.Type type, Item.Properties properties) {
		super(BloodNBoneMageHatItem.MATERIAL, type, properties);
	}

	public static class Chestplate extends BloodNBoneMageRobeItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Body and both arms come from the baked model, so head, hat and both legs stay empty
			// parts.
			BloodNBoneMageHatItem.initializeArmorModel(consumer, model -> Map.of("body", model.body, "right_arm", model.right_arm, "left_arm", model.left_arm));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// This is the same texture file the helmet returns.
			return "advs_spells_arts:textures/models/armor/blood_n_bone_mage_layer_1.png";
		}
	}
}
