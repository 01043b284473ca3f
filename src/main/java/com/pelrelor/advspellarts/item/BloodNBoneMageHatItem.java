/*
 * Defines the armor material shared by the whole Blood N Bone Mage set, the helmet item, and the
 * client hook every piece uses to build its worn model. MATERIAL is read by this class's
 * constructor and by the robe and leggings classes, so changing its arrays changes all pieces at
 * once. On the client, initializeArmorModel registers an extension whose getHumanoidArmorModel
 * bakes ModelBloodNBoneMage on every call. The caller's function then picks which baked parts to
 * show, and every other humanoid part name is filled with an empty part. Each piece's
 * getArmorTexture picks its texture layer.
 */
package com.pelrelor.advspellarts.item;

import com.pelrelor.advspellarts.client.model.ModelBloodNBoneMage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public abstract class BloodNBoneMageHatItem extends ArmorItem {
	/**
	 * The material of the whole Blood N Bone Mage set; every array is in ArmorItem.Type order:
	 * helmet, chestplate, leggings, boots.
	 */
	public static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Each piece's value is its array entry times 25; for example, a chestplate (ordinal
			// 1) returns 16 * 25 = 400.
			return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// These are the amounts ArmourTest expects the armour attribute to grow by as each
			// piece is worn, giving running totals of 2, 8, 13 and 15.
			return new int[]{2, 6, 5, 2}[type.ordinal()];
		}

		@Override
		public int m_6646_() {
			return 15;
		}

		@Override
		public SoundEvent m_7344_() {
			return SoundEvents.f_11678_;
		}

		@Override
		public Ingredient m_6230_() {
			return Ingredient.f_43901_;
		}

		@Override
		public String m_6082_() {
			// This string matches the prefix of the layer texture paths that the pieces return
			// from getArmorTexture.
			return "blood_n_bone_mage";
		}

		@Override
		public float m_6651_() {
			return 0f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	public BloodNBoneMageHatItem(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	/**
	 * The worn model of every piece: the parts the piece names come from ModelBloodNBoneMage, the
	 * other humanoid parts stay empty.
	 */
	static void initializeArmorModel(Consumer<IClientItemExtensions> consumer, Function<ModelBloodNBoneMage, Map<String, ModelPart>> parts) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
				// A fresh map is built per call, and all seven standard humanoid names are first
				// mapped to empty parts, because HumanoidModel's constructor looks each of these
				// names up in the root part.
				Map<String, ModelPart> children = new HashMap<>();
				for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
					children.put(name, new ModelPart(Collections.emptyList(), Collections.emptyMap()));
				// putAll overwrites only the names the caller's function returns, so any part it
				// leaves out stays empty and draws nothing; the helmet, for example, replaces head
				// and keeps hat empty.
				children.putAll(parts.apply(new ModelBloodNBoneMage(Minecraft.getInstance().getEntityModels().bakeLayer(ModelBloodNBoneMage.LAYER_LOCATION))));
				// The root part itself has no cubes, so everything visible comes from its
				// children.
				return new HumanoidModel(new ModelPart(Collections.emptyList(), children));
			}
		});
	}

	public static class Helmet extends BloodNBoneMageHatItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Only the head comes from the baked model, so the worn helmet shows none of the body
			// or limb parts.
			initializeArmorModel(consumer, model -> Map.of("head", model.head));
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Layer 1 is shared with the chestplate; ArmourTest expects every piece except the
			// leggings on layer 1.
			return "advs_spells_arts:textures/models/armor/blood_n_bone_mage_layer_1.png";
		}
	}
}
