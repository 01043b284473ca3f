// Stand-in for Minecraft's AttributeMap: the attribute instances a living entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
	}

	public AttributeInstance getInstance(Attribute attribute) {
		return instances.get(attribute);
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	/**
	 * Every instance is returned here; Minecraft's map keeps only those whose attribute is marked
	 * client-syncable.
	 */
	public Collection<AttributeInstance> getSyncableAttributes() {
		return instances.values();
	}
}
