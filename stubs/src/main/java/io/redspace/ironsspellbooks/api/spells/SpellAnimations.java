// Stand-in for Iron's Spellbooks' SpellAnimations: the casting animations the spells name.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.util.AnimationHolder;

public class SpellAnimations {
	public static final AnimationHolder CHARGE_RAISED_HAND = new AnimationHolder("charge_raised_hand");
	public static final AnimationHolder SELF_CAST_ANIMATION = new AnimationHolder("self_cast");
}
