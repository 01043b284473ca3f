// Stand-in for Minecraft's LivingEntity: health, hurt with invulnerability ticks, attributes, mob effects, equipment, gravity and falling.
package net.minecraft.world.entity;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public int invulnerableTime;
	private float lastHurt;
	private DamageSource lastDamageSource;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
		setHealth(getMaxHealth());
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return new AttributeSupplier.Builder().add(Attributes.f_22276_).add(Attributes.f_22279_).add(Attributes.f_22284_).add(ForgeMod.ENTITY_GRAVITY.get())
				.add(AttributeRegistry.SPELL_POWER.get()).add(AttributeRegistry.FIRE_SPELL_POWER.get()).add(AttributeRegistry.FIRE_MAGIC_RESIST.get());
	}

	@Override
	protected void defineSynchedData() {
		entityData.define(DATA_HEALTH_ID, 1.0F);
	}

	public float m_21223_() {
		return entityData.get(DATA_HEALTH_ID);
	}

	public void setHealth(float health) {
		entityData.set(DATA_HEALTH_ID, Math.max(0, Math.min(getMaxHealth(), health)));
	}

	public float getMaxHealth() {
		return (float) m_21051_(Attributes.f_22276_).getValue();
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && m_21223_() > 0;
	}

	// Within the invulnerability ticks of a hit, only the part of a larger hit beyond the last one lands.
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_ || !m_6084_() || isInvulnerable())
			return false;
		if (invulnerableTime > 0) {
			if (amount <= lastHurt)
				return false;
			setHealth(m_21223_() - (amount - lastHurt));
		} else {
			// Raw damage comes off health here, with no cut for the armour attribute; Minecraft's
			// LivingEntity reduces damage by armour and effects first.
			setHealth(m_21223_() - amount);
			// Ten ticks here, with any positive count blocking; Minecraft sets 20 and treats only
			// counts above 10 as the window, so the window is as long but code reading this field
			// sees other values.
			invulnerableTime = 10;
		}
		lastHurt = amount;
		lastDamageSource = source;
		return true;
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.getInstance(attribute);
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffect effect = instance.getEffect();
		MobEffectInstance current = activeEffects.get(effect);
		if (current == null) {
			activeEffects.put(effect, instance);
			effect.addAttributeModifiers(this, attributes, instance.m_19564_());
			return true;
		}
		int amplifier = current.m_19564_();
		if (!current.update(instance))
			return false;
		effect.m_6386_(this, attributes, amplifier);
		effect.addAttributeModifiers(this, attributes, current.m_19564_());
		return true;
	}

	// An effect that runs out leaves the entity first; then its modifiers and expiry hook run. Only the server removes effects.
	protected void tickEffects() {
		for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
			if (!instance.tick(this) && !m_9236_().f_46443_) {
				activeEffects.remove(instance.getEffect());
				instance.getEffect().m_6386_(this, attributes, instance.m_19564_());
			}
		}
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	// Armour worn in its own slot adds its defence to the armour attribute.
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		// Defence is applied at once and alone here; Minecraft applies an armour item's modifiers,
		// toughness included, when the entity's tick detects the equipment change.
		equipment.put(slot, stack);
		UUID id = UUID.nameUUIDFromBytes(("armor " + slot).getBytes());
		AttributeInstance armor = m_21051_(Attributes.f_22284_);
		armor.removeModifier(id);
		if (stack.getItem() instanceof ArmorItem item && item.getEquipmentSlot() == slot)
			armor.addPermanentModifier(new AttributeModifier(id, "Armor modifier", item.getDefense(), AttributeModifier.Operation.ADDITION));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (invulnerableTime > 0)
			invulnerableTime--;
		tickEffects();
		travel();
		// Removal is immediate here; Minecraft's LivingEntity first dies and is removed after a
		// short death animation.
		if (!m_9236_().f_46443_ && m_21223_() <= 0)
			m_146870_();
	}

	// Moves by the motion, lands on the ground (taking fall damage past 3 blocks), then applies gravity and drag.
	protected void travel() {
		Vec3 motion = m_20184_();
		double y = m_20186_() + motion.f_82480_;
		boolean landed = !f_19794_ && y <= 0 && motion.f_82480_ <= 0;
		if (landed) {
			y = 0;
			if (f_19789_ > 3)
				m_6469_(damageSources().fall(), (float) Math.ceil(f_19789_ - 3));
			m_183634_();
		} else if (motion.f_82480_ < 0) {
			f_19789_ -= motion.f_82480_;
		}
		m_6034_(m_20185_() + motion.f_82479_, y, m_20189_() + motion.f_82481_);
		setOnGround(landed);
		double gravity = isNoGravity() ? 0 : m_21051_(ForgeMod.ENTITY_GRAVITY.get()).getValue();
		double drag = landed ? 0.546 : 0.91;
		m_20334_(motion.f_82479_ * drag, ((landed ? 0 : motion.f_82480_) - gravity) * 0.98, motion.f_82481_ * drag);
	}
}
