// Stand-in for Iron's Spellbooks' DamageSources: deals spell damage, and finds damage types in the loaded mods' data.
package io.redspace.ironsspellbooks.damage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	// A spell source's invulnerability ticks, when it sets them, replace those the hit left.
	public static boolean applyDamage(Entity target, float amount, DamageSource source) {
		boolean hurt = target.m_6469_(source, amount);
		if (hurt && source instanceof SpellDamageSource spellSource && spellSource.getIFrames() >= 0 && target instanceof LivingEntity living)
			living.invulnerableTime = spellSource.getIFrames();
		return hurt;
	}

	// The stand-in deals no knockback, so there is none to skip.
	public static void ignoreNextKnockback(LivingEntity entity) {
	}

	public static Holder<DamageType> getHolderFromResource(Entity entity, ResourceKey<DamageType> key) {
		String path = "data/" + key.location().getNamespace() + "/damage_type/" + key.location().m_135815_() + ".json";
		try (InputStream in = DamageSources.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing damage type " + path);
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			return new Holder<>(key, new DamageType(json.get("message_id").getAsString(), DamageScaling.valueOf(json.get("scaling").getAsString().toUpperCase(Locale.ROOT)), json.get("exhaustion").getAsFloat()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
