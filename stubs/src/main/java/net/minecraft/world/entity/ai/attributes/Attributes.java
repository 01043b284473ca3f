// Stand-in for Minecraft's Attributes: the vanilla attributes the mod and its mobs use.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("generic.max_health", 20, 1, 1024);
	public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7, 0, 1024);
	public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2, 0, 2048);
	public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4, 0, 1024);
	public static final Attribute f_22284_ = new Attribute("generic.armor", 0, 0, 30);
}
