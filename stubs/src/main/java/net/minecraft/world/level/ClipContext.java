// Stand-in for Minecraft's ClipContext: how a block ray cast treats fluids (the flat world has none).
package net.minecraft.world.level;

public class ClipContext {
	public enum Fluid {
		NONE
	}
}
