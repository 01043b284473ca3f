// Stand-in for Iron's Spellbooks' @AutoSpellConfig.
package io.redspace.ironsspellbooks.api.spells;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoSpellConfig {
}
