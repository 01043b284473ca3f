// Stand-in for Iron's Spellbooks' SchoolType.
package io.redspace.ironsspellbooks.api.spells;

import org.joml.Vector3f;

public class SchoolType {
	private final Vector3f targetingColor;

	/**
	 * Iron's Spellbooks' SchoolType is built from an id, display style, attributes, sound and
	 * damage type.
	 */
	public SchoolType(Vector3f targetingColor) {
		this.targetingColor = targetingColor;
	}

	public Vector3f getTargetingColor() {
		return targetingColor;
	}
}
