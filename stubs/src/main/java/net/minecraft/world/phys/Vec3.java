// Stand-in for Minecraft's Vec3: an immutable double vector.
package net.minecraft.world.phys;

import net.minecraft.util.Mth;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public static Vec3 m_82498_(float xRot, float yRot) {
		float f = Mth.m_14089_(-yRot * Mth.f_184177_ - (float) Math.PI);
		float f1 = Mth.m_14031_(-yRot * Mth.f_184177_ - (float) Math.PI);
		float f2 = -Mth.m_14089_(-xRot * Mth.f_184177_);
		float f3 = Mth.m_14031_(-xRot * Mth.f_184177_);
		return new Vec3(f1 * f2, f3, f * f2);
	}

	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}

	public Vec3 m_82520_(double x, double y, double z) {
		return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
	}

	public Vec3 m_82549_(Vec3 v) {
		return m_82520_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public Vec3 m_82546_(Vec3 v) {
		return m_82520_(-v.f_82479_, -v.f_82480_, -v.f_82481_);
	}

	public Vec3 m_82490_(double factor) {
		return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor);
	}

	public double length() {
		return Math.sqrt(f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_);
	}

	public Vec3 m_82541_() {
		double length = length();
		return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
	}

	public double dot(Vec3 v) {
		return f_82479_ * v.f_82479_ + f_82480_ * v.f_82480_ + f_82481_ * v.f_82481_;
	}

	public double distanceToSqr(Vec3 v) {
		return m_82546_(v).dot(m_82546_(v));
	}

	public Vec3 m_82524_(float radians) {
		// Exact Math.cos and Math.sin here; Minecraft's yRot uses Mth's float lookup table, so
		// results can differ slightly.
		double cos = Math.cos(radians), sin = Math.sin(radians);
		return new Vec3(f_82479_ * cos + f_82481_ * sin, f_82480_, f_82481_ * cos - f_82479_ * sin);
	}

	@Override
	public String toString() {
		// Rounds to two decimals here, unlike Minecraft's Vec3, which prints full doubles.
		return String.format("(%.2f, %.2f, %.2f)", f_82479_, f_82480_, f_82481_);
	}
}
