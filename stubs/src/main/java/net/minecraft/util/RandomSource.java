// Stand-in for Minecraft's RandomSource, backed by java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	final Random random = new Random();

	public static RandomSource m_216327_() {
		return new RandomSource();
	}

	public double m_188500_() {
		return random.nextDouble();
	}

	public double nextDouble() {
		return m_188500_();
	}

	public float m_188501_() {
		return random.nextFloat();
	}

	public int m_188502_() {
		return random.nextInt();
	}

	public double nextGaussian() {
		return random.nextGaussian();
	}
}
