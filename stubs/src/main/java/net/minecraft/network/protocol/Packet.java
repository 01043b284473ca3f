// Stand-in for Minecraft's Packet: a message the client handles.
package net.minecraft.network.protocol;

public interface Packet<T> {
	void handle(T listener);
}
