// Stand-in for Minecraft's DamageType, the data-driven description of a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, DamageScaling scaling, float exhaustion) {
}
