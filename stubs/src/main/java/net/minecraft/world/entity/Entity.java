// Stand-in for Minecraft's Entity: position, motion, rotation, synced data, ticking and saving.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	/**
	 * All entities share this one damage-source set; Minecraft's Entity.damageSources() gets the
	 * set from its level instead.
	 */
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();
	private final EntityType<?> type;
	private final Level level;
	protected final SynchedEntityData entityData = new SynchedEntityData();
	protected final RandomSource random = RandomSource.m_216327_();
	/**
	 * Every entity starts with id 0 here, so ids repeat unless setId is called; Minecraft's Entity
	 * takes each id from a shared counter.
	 */
	private int id;
	private UUID uuid = UUID.randomUUID();
	public int f_19797_;
	public int tickCount;
	public boolean f_19794_;
	public float f_19789_;
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private boolean onGround;
	private boolean noGravity;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		defineSynchedData();
	}

	protected void defineSynchedData() {
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public SynchedEntityData m_20088_() {
		return entityData;
	}

	public RandomSource m_217043_() {
		return random;
	}

	public DamageSources damageSources() {
		return DAMAGE_SOURCES;
	}

	public double m_20185_() {
		return position.f_82479_;
	}

	public double getX() {
		return m_20185_();
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double getY() {
		return m_20186_();
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public double getZ() {
		return m_20189_();
	}

	public Vec3 m_20182_() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.m_274446_(position);
	}

	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_20219_(Vec3 pos) {
		m_146884_(pos);
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec3 m_20154_() {
		return Vec3.m_82498_(xRot, yRot);
	}

	public float m_20205_() {
		return type.getWidth();
	}

	public float getBbWidth() {
		return m_20205_();
	}

	public float m_20206_() {
		return type.getHeight();
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public Vec3 m_146892_() {
		return position.m_82520_(0, m_20192_(), 0);
	}

	public AABB m_20191_() {
		double half = m_20205_() / 2.0;
		return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + m_20206_(), m_20189_() + half);
	}

	public AABB getBoundingBox() {
		return m_20191_();
	}

	public double m_20238_(Vec3 pos) {
		return position.distanceToSqr(pos);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void m_183634_() {
		f_19789_ = 0;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public void discard() {
		m_146870_();
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean isAlive() {
		return m_6084_();
	}

	public boolean isInvulnerable() {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public boolean m_7307_(Entity other) {
		return false;
	}

	public boolean isAlliedTo(Entity other) {
		return m_7307_(other);
	}

	public float getPickRadius() {
		return 0;
	}

	public void tick() {
		m_8119_();
	}

	public void m_8119_() {
		baseTick();
	}

	/**
	 * Empty here; Minecraft's baseTick handles fire, air, portals and more.
	 */
	public void baseTick() {
	}

	public void handleEntityEvent(byte id) {
	}

	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return new ClientboundAddEntityPacket(this);
	}

	/**
	 * Only the UUID and the subclass data are written here; Minecraft also saves position, motion,
	 * rotation, fall distance and other state, and load reads them back.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putUUID("UUID", uuid);
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		uuid = tag.getUUID("UUID");
		readAdditionalSaveData(tag);
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
		m_7378_(tag);
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
		m_7380_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}
}
