// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written by an encoder and read by a decoder.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class FriendlyByteBuf {
	private final ByteBuffer buffer = ByteBuffer.allocate(1024);
	private boolean reading;

	public FriendlyByteBuf writeInt(int value) {
		buffer.putInt(value);
		return this;
	}

	public int readInt() {
		if (!reading) {
			buffer.flip();
			reading = true;
		}
		return buffer.getInt();
	}
}
