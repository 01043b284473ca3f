/*
 * A short-lived spell entity that waits out a server-side warmup, then damages living entities
 * standing in its box for a fixed window and removes itself, while the client plays a rise
 * animation, activation progress and particles. The server counts warmupDelayTicks down. On the
 * first tick below zero it broadcasts entity event 4, which handleEntityEvent turns into
 * clientSideAttackStarted, so the client starts its own lifeTicks countdown. ACTIVATE, DAMAGE and
 * the two animation fields are synched entity data, so both sides read the same values. The caster
 * is held both directly and by UUID so it can be resolved again after loading.
 */
package com.pelrelor.advspellarts.entity;

import com.pelrelor.advspellarts.init.AdvsSpellsArtsModParticleTypes;
import com.pelrelor.advspellarts.init.MobRegistry;
import com.pelrelor.advspellarts.procedures.HellFistXRiseConditionProcedure;
import com.pelrelor.advspellarts.procedures.RealHellfistOnEntityTickUpdateProcedure;

import io.redspace.ironsspellbooks.registries.ParticleRegistry;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public class RealHellfist extends Entity {

   

    /**
     * Ticks left before the attack starts. It is counted down on the server only and allowed to go
     * negative, and its negative value then times the damage window and the ACTIVATE reset.
     */
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Remaining life in ticks once the attack has started. The server discards the entity after 37
     * decrements (36 down to -1). The client decrements its own copy after event 4 and keys its
     * particle bursts off 30 and 3. It is not saved, so it restarts at 36 after a reload.
     */
    private int lifeTicks = 36;
    private boolean clientSideAttackStarted;
    private LivingEntity caster;
    /**
     * Kept alongside caster so the owner survives saving and can be looked up again by getCaster
     * when the live reference is null.
     */
    private UUID casterUuid;
    private static final EntityDataAccessor<Boolean> ACTIVATE = SynchedEntityData.defineId(RealHellfist.class, EntityDataSerializers.BOOLEAN);
    private static final EntityDataAccessor<Float> DAMAGE = SynchedEntityData.defineId(RealHellfist.class, EntityDataSerializers.FLOAT);
	public static final EntityDataAccessor<Boolean> DATA_AnimHellfistXRISE = SynchedEntityData.defineId(RealHellfist.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_AnimationTimer = SynchedEntityData.defineId(RealHellfist.class, EntityDataSerializers.INT);


    public RealHellfist(EntityType<? extends RealHellfist> type, Level world) {
        super(type, world);
    }

    /**
     * Spawn-time constructor using the registered entity type. yRot is taken in radians and stored
     * in degrees, so π/2 becomes 90.
     */
    public RealHellfist(Level worldIn, double x, double y, double z, float yRot, int warmupDelay, float damage, LivingEntity casterIn) {
        this(MobRegistry.REAL_HELLFIST.get(), worldIn);
        this.warmupDelayTicks = warmupDelay;

        this.setCaster(casterIn);
        this.setDamage(damage);
        this.setYRot(yRot * (180F / (float) Math.PI));
        this.setPos(x, y, z);
    }
    protected void defineSynchedData() {
		this.entityData.define(ACTIVATE, false);
        this.entityData.define(DAMAGE, 0.0F);
		this.entityData.define(DATA_AnimHellfistXRISE, false);
		this.entityData.define(DATA_AnimationTimer, 0);

    }

    public float getDamage(){
        return this.entityData.get(DAMAGE);
    }

    public void setDamage(float amount){
        this.entityData.set(DAMAGE, amount);
    }

    /**
     * Updates the reference and the UUID together so they always describe the same entity; null
     * clears both.
     */
    public void setCaster(@Nullable LivingEntity newCaster) {
        this.caster = newCaster;
        this.casterUuid = newCaster == null ? null : newCaster.getUUID();
    }

    /**
     * Reads the keys written by addAdditionalSaveData. The animation keys and Owner are applied
     * only when present, and a missing Warmup or damage reads as 0. Only the UUID is restored; the
     * LivingEntity reference stays null until getCaster resolves it.
     */
    protected void readAdditionalSaveData(CompoundTag compound) {
        this.warmupDelayTicks = compound.getInt("Warmup");

		if (compound.contains("DataAnimHellfistXRISE")) {
			this.entityData.set(DATA_AnimHellfistXRISE, compound.getBoolean("DataAnimHellfistXRISE"));
		}
		if (compound.contains("DataAnimationTimer")) {
			this.entityData.set(DATA_AnimationTimer, compound.getInt("DataAnimationTimer"));
		}
        if (compound.hasUUID("Owner")) {
            this.casterUuid = compound.getUUID("Owner");
        }
        this.setDamage(compound.getFloat("damage"));
    }

    protected void addAdditionalSaveData(CompoundTag compound) {
        compound.putInt("Warmup", this.warmupDelayTicks);

		compound.putBoolean("DataAnimHellfistXRISE", this.entityData.get(DATA_AnimHellfistXRISE));
		compound.putInt("DataAnimationTimer", this.entityData.get(DATA_AnimationTimer));
        if (this.casterUuid != null) {
            compound.putUUID("Owner", this.casterUuid);
        }
        compound.putFloat("damage", this.getDamage());
    }

    @Nullable
    public LivingEntity getCaster() {
        // Lazy lookup by UUID on the server only. On the client, or when the entity is not loaded
        // or is not a LivingEntity, this returns whatever is cached, possibly null.
        if (this.caster == null && this.casterUuid != null && this.level() instanceof ServerLevel) {
            Entity entity = ((ServerLevel)this.level()).getEntity(this.casterUuid);
            if (entity instanceof LivingEntity) {
                this.caster = (LivingEntity)entity;
            }
        }

        return this.caster;
    }
    /**
     * Client-side rise animation. It is started on the first client tick, then kept running or
     * stopped each tick by the condition procedure.
     */
    public final AnimationState riseAnimationState = new AnimationState();
    @Override
    public void tick() {
        super.tick();
		if (this.level().isClientSide()) {
			if (this.tickCount == 1) {
				this.riseAnimationState.start(this.tickCount);
			}
		
            this.riseAnimationState.animateWhen(HellFistXRiseConditionProcedure.execute(this), this.tickCount);
		}
        // The previous value is stored before changing so a renderer can interpolate between the
        // two. While ACTIVATE is set, progress falls by 1 per tick down to 0 on both sides.
        prevActivateProgress = activateProgress;
        if (isActivate()) {
            if (activateProgress > 0) {
                activateProgress--;
            }
        }
        if (this.level().isClientSide) {
            if (clientSideAttackStarted) {
                lifeTicks--;
                // Before activation, progress climbs by one per tick to a cap of 10.
                if (!isActivate()) {
                    if (activateProgress < 10) {
                        activateProgress++;
                    }
                }
                // Three ticks before the client countdown ends, 40 blood particles are scattered
                // across the bounding-box width at ground level. All of them are skipped when the
                // block below has an invisible render shape, such as air.
                if (lifeTicks == 3) {
                    for (int i = 0; i < 40; i++) {
                        BlockState block = level().getBlockState(this.blockPosition().below());
                            double x0 = this.getX() + (this.random.nextDouble() * 2 - 1) * this.getBbWidth() * 0.5;
                            double y0 = this.getY() + 0.03;
                            double z0 = this.getZ() + (this.random.nextDouble() * 2 - 1) * this.getBbWidth() * 0.5;
                            double motionX = this.random.nextGaussian() * 0.07;
                            double motionY = this.random.nextGaussian() * 0.07;
                            double motionZ = this.random.nextGaussian() * 0.07;
                        if (block.getRenderShape() != RenderShape.INVISIBLE) {
                            level().addParticle(ParticleRegistry.BLOOD_PARTICLE.get(), x0, y0, z0, motionX, motionY, motionZ);
                        }
                    }
                }
                // Six ticks after event 4 (36 down to 30), the client sets ACTIVATE and sends up 5
                // hellfist particles rising at 0.1 to 0.15 per tick.
                if (lifeTicks == 30) {
                    setActivate(true);
                        for (int i = 0; i < 5; i++) {
                            double x0 = this.getX() + (this.random.nextDouble() * 2 - 1) * this.getBbWidth() * 0.5;
                            double y0 = this.getY() + 0.05 + this.random.nextDouble();
                            double z0 = this.getZ() + (this.random.nextDouble() * 2 - 1) * this.getBbWidth() * 0.5;
                            double motionX = (this.random.nextDouble() * 2 - 1) * 0.05;
                            double motionY = 0.1 + this.random.nextDouble() * 0.05;
                            double motionZ = (this.random.nextDouble() * 2 - 1) * 0.05;
                                level().addParticle(AdvsSpellsArtsModParticleTypes.HELLFIST_PARTICLE.get(), x0, y0, z0, motionX, motionY, motionZ);
                        }
                }
            }
        } else {
            // Pre-decrement: with warmupDelay 10, the attack begins on the 11th server tick, when
            // the counter reaches -1.
            if (--this.warmupDelayTicks < 0) {
                // Eight ticks into the attack, ACTIVATE is cleared if it is set.
                if (this.warmupDelayTicks == -8 && isActivate()) {
                    setActivate(false);
                }
                // The damage window covers counter values -9 through -27, which is 19 ticks.
                // damage() further limits hits to ticks where tickCount is a multiple of 5, so a
                // target inside for the whole window takes 3 or 4 hits. The box is widened by 0.2
                // horizontally only.
                if (this.warmupDelayTicks < -8 && this.warmupDelayTicks > -28) {
                    for (LivingEntity target : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(0.2D, 0.0D, 0.2D))) {
                        this.damage(target);
                    }
                }
                // Broadcast once per load. The flag is not saved, so a reloaded entity already
                // past warmup sends event 4 again.
                if (!this.sentSpikeEvent) {
                    this.level().broadcastEntityEvent(this, (byte)4);
                    this.sentSpikeEvent = true;
                }
                // With warmupDelay 10, lifeTicks first drops on tick 11 and reaches -1 on tick 47,
                // so the server lifetime is warmup plus 37 ticks.
                if (--this.lifeTicks < 0) {
                    this.discard();
                }
            }
        }
    }

    @Override
	public void baseTick() {
		// Entity.tick calls baseTick, so this procedure runs on both sides inside super.tick(),
		// before the rest of tick().
		super.baseTick();
		RealHellfistOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

    public static void init() {
    }

    public boolean isActivate() {
        return this.entityData.get(ACTIVATE);
    }

    public void setActivate(boolean value) {
        this.entityData.set(ACTIVATE, value);
    }

   

    /**
     * Skips dead or invulnerable targets and the caster, and lands only on ticks where tickCount
     * is divisible by 5. With no caster the damage is plain magic. With a caster, allies in either
     * direction are spared, and the hit is indirect magic credited to the caster.
     */
    private void damage(LivingEntity hitEntity) {
        LivingEntity caster = this.getCaster();
        if (hitEntity.isAlive() && !hitEntity.isInvulnerable() && hitEntity != caster && this.tickCount % 5 == 0) {
            if (caster == null) {
                hitEntity.hurt(this.damageSources().magic(), this.getDamage());
            } else {
                if (!caster.isAlliedTo(hitEntity) && !hitEntity.isAlliedTo(caster)) {
                    hitEntity.hurt(this.damageSources().indirectMagic(this, caster), this.getDamage());
                }
            }
        }
    }
    /**
     * Kept between 0 and 10 by tick(): it rises before activation and falls after.
     */
    public float activateProgress;
    public float prevActivateProgress;
    @Override
    @OnlyIn(Dist.CLIENT)
    public void handleEntityEvent(byte id) {
        super.handleEntityEvent(id);
        // Id 4 is the event the server broadcasts when warmup ends; every id is also passed to the
        // superclass first.
        if (id == 4) {
            this.clientSideAttackStarted = true;
        }
    }

    @Override
    public float getPickRadius() {
        // Adds a 1.0 margin around the bounding box when picking this entity.
        return 1.0f;
    }

    @Override
    public Packet<ClientGamePacketListener> getAddEntityPacket() {
        // Uses Forge's spawn packet so the client can create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
