// Stand-in for Minecraft's Mth: float maths helpers.
package net.minecraft.util;

public class Mth {
	public static final float f_184177_ = (float) (Math.PI / 180.0);
	public static final float RAD_TO_DEG = 180F / (float) Math.PI;

	/**
	 * Exact here; Minecraft's sin and cos read a 65536-entry table, so results differ slightly.
	 */
	public static float m_14031_(float value) {
		return (float) Math.sin(value);
	}

	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	public static float m_14116_(float value) {
		return (float) Math.sqrt(value);
	}

	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.random.nextInt(max - min + 1);
	}
}
