// Stand-in for Minecraft's AnimationState: when an entity's animation started and how far it has run, in milliseconds.
package net.minecraft.world.entity;

public class AnimationState {
	private static final long STOPPED = Long.MAX_VALUE;
	private long lastTime = STOPPED;
	private long accumulatedTime;

	public void start(int tickCount) {
		this.lastTime = tickCount * 1000L / 20L;
		this.accumulatedTime = 0L;
	}

	public void animateWhen(boolean condition, int tickCount) {
		if (!condition)
			this.lastTime = STOPPED;
		else if (!m_216984_())
			start(tickCount);
	}

	public void updateTime(float ageInTicks, float speed) {
		if (m_216984_()) {
			long time = (long) Math.floor(ageInTicks * 1000.0F / 20.0F);
			this.accumulatedTime += (long) ((time - this.lastTime) * speed);
			this.lastTime = time;
		}
	}

	public long getAccumulatedTime() {
		return accumulatedTime;
	}

	public boolean m_216984_() {
		return lastTime != STOPPED;
	}
}
