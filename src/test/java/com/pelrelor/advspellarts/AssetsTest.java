/*
 * Scans the mod's Java sources as plain text for every registered or referenced name and asserts
 * that a matching asset exists. The assets checked are translations in lang/en_us.json, item
 * models and their textures, particle and sound files, and any texture path quoted in code. each
 * runs a Check on group 1 of every regex match in order, so the first failing assertion stops the
 * test.
 */
package com.pelrelor.advspellarts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.jupiter.api.Test;

class AssetsTest {
	static final Path JAVA = Path.of("src/main/java/com/pelrelor/advspellarts"), A = Path.of("src/main/resources/assets/advs_spells_arts");

	static String read(Path p) throws Exception {
		return Files.readString(p);
	}

	/**
	 * Only group 1 of each match is passed on, so every regex given to this method must capture
	 * the name in its first group.
	 */
	static void each(String text, String regex, Check c) throws Exception {
		Matcher m = Pattern.compile(regex).matcher(text);
		while (m.find())
			c.on(m.group(1));
	}

	interface Check {
		void on(String s) throws Exception;
	}

	static void exists(Path p) {
		assertTrue(Files.isRegularFile(p), "missing " + p);
	}

	@Test
	void everyNameTheCodeUsesHasItsAsset() throws Exception {
		StringBuilder all = new StringBuilder();
		try (Stream<Path> files = Files.walk(JAVA)) {
			// Casting the method reference to Iterable lets a for loop, whose body may throw
			// read's checked exception, walk the stream.
			for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator)
				all.append(read(p));
		}
		JsonObject lang = JsonParser.parseString(read(A.resolve("lang/en_us.json"))).getAsJsonObject();
		Check key = k -> assertTrue(lang.has(k), "no translation for " + k);
		// For example, "ui.advs_spells_arts.advtooltip" must be in the lang file, while
		// "ui.irons_spellbooks.damage" is skipped by the lookahead.
		each(all.toString(), "\"((?:ui|key|item_group)\\.(?!irons_spellbooks)[a-z_.]+)\"", key);
		// For every item id, both the lang key and each texture that its item model names must
		// exist.
		each(read(JAVA.resolve("init/AdvsSpellsArtsModItems.java")), "register\\(\"(\\w+)\"", id -> {
			key.on("item.advs_spells_arts." + id);
			each(read(A.resolve("models/item/" + id + ".json")), "advs_spells_arts:(item/\\w+)", t -> exists(A.resolve("textures/" + t + ".png")));
		});
		// Entity ids are taken from both registry files and share the entity.advs_spells_arts
		// prefix.
		for (String f : new String[]{"MobRegistry", "AdvsSpellsArtsModEntities"})
			each(read(JAVA.resolve("init/" + f + ".java")), "register\\(\"(\\w+)\"", id -> key.on("entity.advs_spells_arts." + id));
		each(read(JAVA.resolve("init/AdvsSpellsArtsModMobEffects.java")), "register\\(\"(\\w+)\"", id -> key.on("effect.advs_spells_arts." + id));
		int[] spells = {0};
		// This pattern only sees a spellId declared in exactly this form with single spaces, and
		// it counts the matches for the next check.
		each(all.toString(), "spellId = new ResourceLocation\\(\"advs_spells_arts\", \"(\\w+)\"\\)", id -> {
			key.on("spell.advs_spells_arts." + id);
			spells[0]++;
		});
		// split yields one more piece than there are registerSpell(new occurrences, so subtracting
		// one gives the count as long as text follows the last one; that count must equal the
		// number of spell ids found.
		assertEquals(read(JAVA.resolve("init/ADVSpellRegistry.java")).split("registerSpell\\(new").length - 1, spells[0]);
		each(all.toString(), "(textures/[a-z_/]+\\.png)", t -> exists(A.resolve(t)));
		each(read(JAVA.resolve("init/AdvsSpellsArtsModParticleTypes.java")), "register\\(\"(\\w+)\"", id -> each(read(A.resolve("particles/" + id + ".json")), "advs_spells_arts:(\\w+)", t -> exists(A.resolve("textures/particle/" + t + ".png"))));
		JsonObject sounds = JsonParser.parseString(read(A.resolve("sounds.json"))).getAsJsonObject();
		// An id missing from sounds.json makes sounds.get return null, so the test ends with an
		// exception rather than a failed assertion.
		each(read(JAVA.resolve("init/AdvsSpellsArtsModSounds.java")), "register\\(\"(\\w+)\"", id -> each(sounds.get(id).toString(), "advs_spells_arts:(\\w+)", s -> exists(A.resolve("sounds/" + s + ".ogg"))));
	}
}
