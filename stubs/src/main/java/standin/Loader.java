// The stand-in's FML: reads mods.toml, finds the mod's @Mod and @Mod.EventBusSubscriber classes, constructs the mod with its mod bus and fires the loading events of a client.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonParser;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Loader {
	public static void load() throws Exception {
		IEventBus modBus = new EventBus();
		ForgeMod.ATTRIBUTES.register(modBus);
		AttributeRegistry.ATTRIBUTES.register(modBus);
		SchoolRegistry.SCHOOLS.register(modBus);
		SoundRegistry.SOUND_EVENTS.register(modBus);
		ParticleRegistry.PARTICLE_TYPES.register(modBus);

		URL modsToml = Loader.class.getClassLoader().getResource("META-INF/mods.toml");
		List<String> modIds = new ArrayList<>();
		for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods"))
			modIds.add(mod.get("modId"));
		loadLanguage("irons_spellbooks");
		for (String modId : modIds)
			loadLanguage(modId);

		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> subscribers = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				// Classes are picked by a plain byte search for the annotation's type name rather
				// than by FML's annotation scan, and a class is loaded only when that text is
				// found.
				if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod"))
					continue;
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, Loader.class.getClassLoader());
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null) {
					if (!modIds.contains(mod.value()))
						throw new IllegalStateException("@Mod(\"" + mod.value() + "\") is not declared in mods.toml " + modIds);
					new FMLJavaModLoadingContext(modBus);
					type.getDeclaredConstructor().newInstance();
				}
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
					subscribers.add(type);
			}
		}
		for (Class<?> type : subscribers)
			(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);

		for (Registry<?> registry : List.copyOf(Registry.all()))
			modBus.post(new RegisterEvent(registry.key));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		Render.init();
	}

	private static void loadLanguage(String modId) throws Exception {
		try (InputStream in = Loader.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
			if (in != null)
				JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> MutableComponent.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		}
	}
}
