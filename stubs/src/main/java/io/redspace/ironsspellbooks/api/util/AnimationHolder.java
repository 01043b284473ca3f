// Stand-in for Iron's Spellbooks' AnimationHolder: a player animation by name (the stand-in plays none).
package io.redspace.ironsspellbooks.api.util;

public record AnimationHolder(String path) {
}
