// Stand-in for Minecraft's BlockState: the flat world has only stone and air.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.RenderShape;

public enum BlockState {
	STONE, AIR;

	public boolean m_60795_() {
		return this == AIR;
	}

	public RenderShape getRenderShape() {
		return this == AIR ? RenderShape.INVISIBLE : RenderShape.MODEL;
	}
}
