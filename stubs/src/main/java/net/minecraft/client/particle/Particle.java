// Stand-in for Minecraft's Particle: moves by its velocity under gravity and friction, lands on solid ground, and dies after its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.m_216327_();
	protected double x;
	protected double y;
	protected double z;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean onGround;
	protected boolean f_107219_ = true;
	protected boolean removed;
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_172258_ = 0.98F;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.f_107225_ = (int) (4.0F / (random.m_188501_() * 0.9F + 0.1F));
	}

	public void m_5989_() {
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
			return;
		}
		this.f_107216_ -= 0.04D * this.f_107226_;
		this.move(this.f_107215_, this.f_107216_, this.f_107217_);
		this.f_107215_ *= this.f_172258_;
		this.f_107216_ *= this.f_172258_;
		this.f_107217_ *= this.f_172258_;
		if (this.onGround) {
			this.f_107215_ *= 0.7F;
			this.f_107217_ *= 0.7F;
		}
	}

	/**
	 * Only downward motion stops here, on top of any non-air block; Minecraft collides the
	 * particle's box with block shapes on all three axes.
	 */
	public void move(double dx, double dy, double dz) {
		this.x += dx;
		this.z += dz;
		double ground = Math.floor(this.y + dy) + 1.0D;
		this.onGround = this.f_107219_ && dy < 0.0D && !this.level.m_8055_(new BlockPos((int) Math.floor(this.x), (int) ground - 1, (int) Math.floor(this.z))).m_60795_();
		this.y = this.onGround ? ground : this.y + dy;
	}

	public abstract ParticleRenderType m_7556_();

	public void m_107274_() {
		this.removed = true;
	}

	public boolean isAlive() {
		return !this.removed;
	}
}
