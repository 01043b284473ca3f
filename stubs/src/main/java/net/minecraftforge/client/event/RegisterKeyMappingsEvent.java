// Stand-in for Forge's RegisterKeyMappingsEvent: adds key mappings to the client's options.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public class RegisterKeyMappingsEvent {
	public void register(KeyMapping mapping) {
		Minecraft.getInstance().keyMappings.put(mapping.getName(), mapping);
	}
}
