// Stand-in for Minecraft's KeyframeAnimations: poses a model's parts at a point of an animation.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long accumulatedTime, float scale, Vector3f cache) {
		float seconds = accumulatedTime / 1000.0F;
		float elapsed = definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
		definition.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> channels.forEach(channel -> {
			Keyframe[] keyframes = channel.keyframes();
			int current = 0;
			while (current + 1 < keyframes.length && keyframes[current + 1].timestamp() <= elapsed)
				current++;
			int next = Math.min(keyframes.length - 1, current + 1);
			float span = keyframes[next].timestamp() - keyframes[current].timestamp();
			float alpha = next == current ? 0.0F : Math.max(0.0F, Math.min(1.0F, (elapsed - keyframes[current].timestamp()) / span));
			keyframes[next].interpolation().apply(cache, alpha, keyframes, current, next, scale);
			channel.target().apply(part, cache);
		})));
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		float toRadians = (float) Math.PI / 180.0F;
		return new Vector3f(x * toRadians, y * toRadians, z * toRadians);
	}
}
