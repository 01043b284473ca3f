/*
 * A monster whose one boolean flag is synced to clients, saved with the entity and read back on
 * load. On the client, each tick checks HellfistRiseConditionProcedure and starts or stops
 * riseAnimationState to match. createAttributes supplies the values that AdvsSpellsArtsModEntities
 * registers.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.procedures.HellfistRiseConditionProcedure;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * The hellfist mob of the spawn egg. Its synced RISE flag drives the rise animation on the client.
 */
public class HellfistEntity extends Monster {
	public static final EntityDataAccessor<Boolean> DATA_AnimHellfistRISE = SynchedEntityData.defineId(HellfistEntity.class, EntityDataSerializers.BOOLEAN);
	public final AnimationState riseAnimationState = new AnimationState();

	public HellfistEntity(EntityType<HellfistEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> getAddEntityPacket() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// Gives the flag its default of false; the key must be defined here before any get or set
		// of it.
		this.entityData.define(DATA_AnimHellfistRISE, false);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		// The same key string is read back in readAdditionalSaveData, so changing one without the
		// other loses the saved value.
		compound.putBoolean("DataAnimHellfistRISE", this.entityData.get(DATA_AnimHellfistRISE));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		// Without the key, the flag keeps its default of false.
		if (compound.contains("DataAnimHellfistRISE"))
			this.entityData.set(DATA_AnimHellfistRISE, compound.getBoolean("DataAnimHellfistRISE"));
	}

	@Override
	public void tick() {
		super.tick();
		if (this.level().isClientSide()) {
			// The current tickCount is the start time the animation state runs from.
			this.riseAnimationState.animateWhen(HellfistRiseConditionProcedure.execute(this), this.tickCount);
		}
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40).m_22268_(Attributes.f_22284_, 4);
	}
}
