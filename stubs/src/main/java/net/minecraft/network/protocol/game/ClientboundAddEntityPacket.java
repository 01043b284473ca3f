// Stand-in for Minecraft's (and Forge's) entity spawn packet: what the client needs to make its copy of an entity.
package net.minecraft.network.protocol.game;

import java.util.Map;
import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	public final EntityType<?> type;
	public final int id;
	public final UUID uuid;
	public final Vec3 position;
	public final Vec3 deltaMovement;
	public final float yRot;
	public final float xRot;
	public final int ownerId;
	public final Map<Integer, Object> data;

	public ClientboundAddEntityPacket(Entity entity) {
		type = entity.getType();
		id = entity.getId();
		uuid = entity.getUUID();
		position = entity.m_20182_();
		deltaMovement = entity.m_20184_();
		yRot = entity.m_146908_();
		xRot = entity.m_146909_();
		ownerId = entity instanceof Projectile projectile && projectile.m_19749_() != null ? projectile.m_19749_().getId() : 0;
		// Minecraft sends synced data in its own packet; here every synced value rides in the
		// spawn packet.
		data = entity.m_20088_().getAll();
	}

	@Override
	public void handle(ClientGamePacketListener listener) {
		listener.handleAddEntity(this);
	}
}
