// Stand-in for Iron's Spellbooks' MagicData: the caster's data for the cast in progress.
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.ICastData;

public class MagicData {
	private ICastData additionalCastData;

	public ICastData getAdditionalCastData() {
		return additionalCastData;
	}

	public void setAdditionalCastData(ICastData additionalCastData) {
		this.additionalCastData = additionalCastData;
	}
}
