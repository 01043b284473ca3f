// Stand-in for the game's render pass: bakes the registered model layers, makes the entity renderers, and draws each
// client entity and each armour piece the player wears into a buffer that counts what it is given.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class Render {
	private static final int FULL_BRIGHT = 15728880;
	private static Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

	public static void init() {
		EntityModelSet models = Minecraft.getInstance().getEntityModels();
		EntityModelSet.LAYERS.keySet().forEach(models::bakeLayer);
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(models));
	}

	@SuppressWarnings("unchecked")
	public static List<String> renderAll() {
		List<String> lines = new ArrayList<>();
		Minecraft minecraft = Minecraft.getInstance();
		for (Entity entity : minecraft.level.entitiesForRendering()) {
			String line = "#" + entity.getId() + " " + ForgeRegistries.ENTITY_TYPES.getKey(entity.getType());
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
			if (renderer == null) {
				lines.add(line + " no renderer");
				continue;
			}
			Counter counter = new Counter();
			// The renderer is called directly with partial tick 1 and no camera offset, unlike the
			// game's dispatcher, which first skips entities outside the view.
			renderer.m_7392_(entity, entity.m_146908_(), 1.0F, new PoseStack(), counter, FULL_BRIGHT);
			lines.add(line + " " + renderer.getClass().getSimpleName() + counter);
		}
		Player player = minecraft.player;
		HumanoidModel<LivingEntity> bare = new HumanoidModel<>(new ModelPart(List.of(), Map.of("head", empty(), "hat", empty(), "body", empty(), "right_arm", empty(), "left_arm", empty(), "right_leg", empty(), "left_leg", empty())));
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
			ItemStack stack = player.getItemBySlot(slot);
			if (stack.isEmpty())
				continue;
			HumanoidModel<?>[] model = {bare};
			// Unlike the game's armour layer, the parent passed here has empty parts, and no pose
			// or part visibility is copied onto the returned model before it draws.
			stack.getItem().initializeClient(extensions -> model[0] = extensions.getHumanoidArmorModel(player, stack, slot, bare));
			String texture = stack.getItem().getArmorTexture(stack, player, slot, null);
			Counter counter = new Counter();
			// A null texture is simply not recorded, where Forge would fall back to the vanilla
			// armour texture path for the material.
			if (texture != null)
				counter.textures.add(new ResourceLocation(texture));
			// as a living entity's renderer does: model space is flipped upright onto the feet
			PoseStack poseStack = new PoseStack();
			poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
			poseStack.m_85837_(0.0D, -1.5D, 0.0D);
			model[0].m_7695_(poseStack, counter, FULL_BRIGHT, OverlayTexture.f_118083_, 1, 1, 1, 1);
			lines.add(slot + " " + ForgeRegistries.ITEMS.getKey(stack.getItem()) + " " + model[0].getClass().getSimpleName() + counter);
		}
		return lines;
	}

	private static ModelPart empty() {
		return new ModelPart(List.of(), Map.of());
	}

	private static final class Counter implements MultiBufferSource, VertexConsumer {
		final Set<ResourceLocation> textures = new LinkedHashSet<>();
		int vertices;
		float minY = Float.MAX_VALUE;
		float maxY = -Float.MAX_VALUE;

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			textures.add(renderType.texture);
			return this;
		}

		@Override
		public void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
			vertices++;
			minY = Math.min(minY, y);
			maxY = Math.max(maxY, y);
		}

		@Override
		public String toString() {
			String drawnWith = textures.stream().map(t -> t + (Render.class.getClassLoader().getResource("assets/" + t.getNamespace() + "/" + t.m_135815_()) != null ? " (found)" : " (MISSING)")).collect(Collectors.joining(", "));
			return " " + (drawnWith.isEmpty() ? "-" : drawnWith) + " cubes " + vertices / 24 + " vertices " + vertices + (vertices > 0 ? String.format(Locale.ROOT, " y %.2f..%.2f", minY, maxY) : "");
		}
	}
}
