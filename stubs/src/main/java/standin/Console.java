// The stand-in's console: plays the host's part, one command per line on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Drives the loaded mod from standard input: it boots the host, then reads one command per line,
 * splits it on whitespace and dispatches it in run, printing each result. A bad number, a missing
 * argument or any other IllegalArgumentException is printed and the loop goes on; the
 * NumberFormatException catch must stay first, since that exception is a subclass of
 * IllegalArgumentException. Commands that move the server player or change its armour sync the
 * client level from the server afterwards. The status command prints every server entity, prints
 * and then clears each level's recorded log, and counts live client particles by class name.
 */
public class Console {
	public static void main(String[] args) throws Exception {
		Host.boot();
		System.out.println("advs_spells_arts loaded; commands: summon tp look cast effect key use wear tick status render save tab");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line.trim());
			try {
				run(line.trim().split("\\s+"));
			} catch (NumberFormatException e) {
				System.out.println("bad number: " + e.getMessage());
			} catch (ArrayIndexOutOfBoundsException e) {
				System.out.println("missing argument");
			} catch (IllegalArgumentException e) {
				System.out.println(e.getMessage());
			}
		}
	}

	private static void run(String[] a) {
		switch (a[0]) {
			case "summon" -> System.out.println("summoned " + describe(Host.summon(a[1], num(a[2]), num(a[3]), num(a[4]))));
			case "tp" -> {
				Host.player.m_6034_(num(a[1]), num(a[2]), num(a[3]));
				Host.client.sync(Host.server);
			}
			case "look" -> {
				Host.player.m_146922_((float) num(a[1]));
				Host.player.m_146926_((float) num(a[2]));
				Host.client.sync(Host.server);
			}
			case "cast" -> Host.cast(a[1], Integer.parseInt(a[2])).forEach(System.out::println);
			case "effect" -> {
				MobEffect effect = ForgeRegistries.MOB_EFFECTS.get(new ResourceLocation(a[2]));
				if (effect == null)
					throw new IllegalArgumentException("unknown effect " + a[2]);
				living(a[1]).m_7292_(new MobEffectInstance(effect, Integer.parseInt(a[3]), Integer.parseInt(a[4])));
			}
			case "key" -> {
				KeyMapping key = Minecraft.getInstance().keyMappings.get(a[1]);
				if (key == null)
					throw new IllegalArgumentException("unknown key mapping " + a[1] + "; known: " + Minecraft.getInstance().keyMappings.keySet());
				key.setDown(true);
				key.setDown(false);
				System.out.println("client player velocity " + Minecraft.getInstance().player.m_20184_() + ", server player velocity " + Host.player.m_20184_());
			}
			case "use" -> {
				if (!(item(a[1]) instanceof ForgeSpawnEggItem egg))
					throw new IllegalArgumentException(a[1] + " does nothing when used on the ground");
				Entity entity = egg.getType(null).create(Host.server);
				entity.m_6034_(num(a[2]), num(a[3]), num(a[4]));
				Host.server.m_7967_(entity);
				System.out.println("spawned " + describe(entity));
			}
			case "wear" -> {
				if (!(item(a[1]) instanceof ArmorItem armor))
					throw new IllegalArgumentException(a[1] + " is not armour");
				Host.player.setItemSlot(armor.getEquipmentSlot(), new ItemStack(armor));
				Host.client.sync(Host.server);
				System.out.println("armour " + Host.player.m_21051_(Attributes.f_22284_).getValue());
			}
			case "tick" -> Host.tick(Integer.parseInt(a[1]));
			case "status" -> status();
			case "render" -> Render.renderAll().forEach(System.out::println);
			case "save" -> {
				Entity entity = entity(a[1]);
				CompoundTag tag = entity.saveWithoutId(new CompoundTag());
				Entity copy = entity.getType().create(Host.server);
				copy.load(tag);
				System.out.println("saved:  " + tag);
				System.out.println("loaded: " + copy.saveWithoutId(new CompoundTag()));
			}
			case "tab" -> Registry.of(Registries.f_279569_).entries().forEach((id, tab) -> System.out.println(id + " \"" + tab.getDisplayName().getString() + "\": "
					+ "icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()) + ", items " + tab.getDisplayItems().stream().map(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.getItem()))).collect(Collectors.joining(", "))));
			default -> System.out.println("unknown command " + a[0]);
		}
	}

	private static double num(String text) {
		return Double.parseDouble(text);
	}

	private static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.get(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("unknown item " + id);
		return item;
	}

	private static Entity entity(String number) {
		Entity entity = number.equals("player") ? Host.player : Host.server.getEntity(Integer.parseInt(number));
		if (entity == null)
			throw new IllegalArgumentException("no entity " + number);
		return entity;
	}

	private static LivingEntity living(String number) {
		if (!(entity(number) instanceof LivingEntity living))
			throw new IllegalArgumentException("entity " + number + " is not living");
		return living;
	}

	static String describe(Entity e) {
		StringBuilder text = new StringBuilder("#" + e.getId() + " " + ForgeRegistries.ENTITY_TYPES.getKey(e.getType()) + " pos " + e.m_20182_() + " vel " + e.m_20184_());
		if (e instanceof LivingEntity living) {
			text.append(String.format(" health %.2f/%.1f", living.m_21223_(), living.getMaxHealth()));
			living.getActiveEffectsMap().forEach((effect, instance) -> text.append(" effect ").append(ForgeRegistries.MOB_EFFECTS.getKey(effect)).append(" amp ").append(instance.m_19564_()).append(" ticks ").append(instance.getDuration()));
			living.m_21204_().getSyncableAttributes().forEach(attribute -> text.append(String.format(" %s=%.4g", attribute.getAttribute().getDescriptionId(), attribute.getValue())));
			if (living.getLastDamageSource() != null)
				text.append(" last hurt by ").append(living.getLastDamageSource().typeHolder().key().location());
		}
		return text.toString();
	}

	private static void status() {
		Host.server.getEntities().forEach(e -> System.out.println(describe(e)));
		for (Level level : new Level[] {Host.server, Host.client}) {
			System.out.println((level == Host.server ? "server: " : "client: ") + level.recorded);
			level.recorded.clear();
		}
		Map<String, Integer> live = new TreeMap<>();
		for (Particle particle : Host.client.particles)
			live.merge(particle.getClass().getSimpleName(), 1, Integer::sum);
		System.out.println("live particles: " + live);
	}
}
