// Stand-in for FML's FMLClientSetupEvent, posted on the mod bus after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
