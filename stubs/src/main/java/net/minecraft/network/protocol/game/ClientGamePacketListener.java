// Stand-in for Minecraft's ClientGamePacketListener: the client side that spawn packets are handed to.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
	void handleAddEntity(ClientboundAddEntityPacket packet);
}
