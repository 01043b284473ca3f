// The stand-in's game: one world with a server side and a client side, a player, and the vanilla player and zombie types.
package standin;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public final class Host {
	private static final EntityType<Player> PLAYER = EntityType.Builder.<Player>m_20704_(Player::new, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
	private static final EntityType<Zombie> ZOMBIE = EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zombie");
	public static ServerLevel server;
	public static ClientLevel client;
	public static Player player;

	public static synchronized void boot() {
		if (server != null)
			return;
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), PLAYER);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("zombie"), ZOMBIE);
		try {
			Loader.load();
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
		DefaultAttributes.SUPPLIERS.put(PLAYER, LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1).add(Attributes.f_22283_).build());
		DefaultAttributes.SUPPLIERS.put(ZOMBIE, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.23).add(Attributes.f_22283_).build());
		client = new ClientLevel();
		server = new ServerLevel(client);
		Minecraft.getInstance().level = client;
		reset();
	}

	// An empty world with a new player standing at 0 0 0, looking along +z.
	public static void reset() {
		server.getEntities().clear();
		client.getEntities().clear();
		server.recorded.clear();
		client.recorded.clear();
		client.particles.clear();
		player = PLAYER.create(server);
		server.m_7967_(player);
		Minecraft.getInstance().player = (Player) client.getEntity(player.getId());
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			client.tick();
		}
	}

	public static Entity summon(String id, double x, double y, double z) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(new ResourceLocation(id));
		if (type == null)
			throw new IllegalArgumentException("unknown entity " + id);
		Entity entity = type.create(server);
		entity.m_6034_(x, y, z);
		server.m_7967_(entity);
		return entity;
	}

	// The player casts: the tooltip lines, the pre-cast check, then the cast itself.
	public static List<String> cast(String id, int spellLevel) {
		AbstractSpell spell = Registry.of(SpellRegistry.SPELL_REGISTRY_KEY).get(new ResourceLocation(id));
		if (spell == null)
			throw new IllegalArgumentException("unknown spell " + id);
		if (spellLevel < 1 || spellLevel > spell.getDefaultConfig().maxLevel)
			throw new IllegalArgumentException(id + " has levels 1 to " + spell.getDefaultConfig().maxLevel);
		List<String> lines = new ArrayList<>();
		spell.getUniqueInfo(spellLevel, player).forEach(line -> lines.add("  " + line.getString()));
		MagicData magicData = new MagicData();
		// A new MagicData is made for every cast instead of one kept for the player, so nothing a
		// cast stores in it carries over to the next cast.
		if (!spell.checkPreCastConditions(server, spellLevel, player, magicData)) {
			lines.add("cast refused: " + id);
			return lines;
		}
		spell.getCastStartSound().ifPresent(sound -> server.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, SoundSource.PLAYERS, 1F, 1F));
		int before = server.getEntities().size();
		// The cast happens at once and only on the server level, and no ticks run in between, so
		// any cast time or per-tick casting the spell has is not played out.
		spell.onCast(server, spellLevel, player, CastSource.SPELLBOOK, magicData);
		lines.add("cast " + id + " level " + spellLevel + ": " + (server.getEntities().size() - before) + " entities added");
		return lines;
	}
}
