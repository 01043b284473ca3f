// Stand-in for Minecraft's SpriteSet: the sprites a particle type's particles/<id>.json lists.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class SpriteSet {
	private final List<ResourceLocation> sprites;

	public SpriteSet(List<ResourceLocation> sprites) {
		this.sprites = sprites;
	}

	public ResourceLocation get(RandomSource random) {
		return sprites.get((int) (random.m_188501_() * sprites.size()));
	}
}
