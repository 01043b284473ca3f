// Stand-in for Forge's TickEvent; ClientTickEvent is posted on the game bus every client tick.
package net.minecraftforge.event;

public class TickEvent {
	public static class ClientTickEvent extends TickEvent {
	}
}
