// Stand-in for Iron's Spellbooks' SpellRarity.
package io.redspace.ironsspellbooks.api.spells;

public enum SpellRarity {
	COMMON, UNCOMMON, RARE, EPIC, LEGENDARY
}
