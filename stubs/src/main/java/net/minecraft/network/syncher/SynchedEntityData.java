// Stand-in for Minecraft's SynchedEntityData: an entity's synced values; the server's changes reach the client copy.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static int nextId;
	private final Map<Integer, Object> values = new HashMap<>();
	private final Set<Integer> dirty = new LinkedHashSet<>();

	public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// Ids come from one global counter here; Minecraft numbers them per entity class,
		// following its superclass.
		return new EntityDataAccessor<>(nextId++, serializer);
	}

	public <T> void define(EntityDataAccessor<T> key, T value) {
		values.put(key.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id()))
			throw new IllegalArgumentException("Unknown data id " + key.id());
		return (T) values.get(key.id());
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!Objects.equals(values.put(key.id(), value), value))
			dirty.add(key.id());
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}

	public Map<Integer, Object> getAll() {
		return new HashMap<>(values);
	}

	// The values changed since the last call, as the server sends them.
	public Map<Integer, Object> packDirty() {
		Map<Integer, Object> changed = new HashMap<>();
		dirty.forEach(id -> changed.put(id, values.get(id)));
		dirty.clear();
		return changed;
	}

	public void assignValues(Map<Integer, Object> changed) {
		// Nothing notifies the entity here; Minecraft calls onSyncedDataUpdated.
		values.putAll(changed);
	}
}
