// Stand-in for Minecraft's CompoundTag: named values saved with an entity.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public void putInt(String key, int value) {
		m_128405_(key, value);
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof Integer i ? i : 0;
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public void m_128350_(String key, float value) {
		tags.put(key, value);
	}

	public void putFloat(String key, float value) {
		m_128350_(key, value);
	}

	/**
	 * Only a stored float counts here, else 0; Minecraft's CompoundTag converts any numeric tag,
	 * such as an int.
	 */
	public float m_128457_(String key) {
		return tags.get(key) instanceof Float f ? f : 0;
	}

	public float getFloat(String key) {
		return m_128457_(key);
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean b && b;
	}

	public void putUUID(String key, UUID value) {
		tags.put(key, value);
	}

	public boolean hasUUID(String key) {
		return tags.get(key) instanceof UUID;
	}

	public UUID getUUID(String key) {
		return (UUID) tags.get(key);
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
