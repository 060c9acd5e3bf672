// Stand-in for Minecraft 1.12.2's EntityLivingBase: health and attributes, potion effects that count
// down each tick (Regeneration heals as it goes), hands and armour, the item in use, and damage with
// Forge's hurt, death and drops events, as the game posts them.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
    private final Map<IAttribute, IAttributeInstance> attributeMap = new LinkedHashMap<IAttribute, IAttributeInstance>();
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private float health;
    protected int field_70718_bc;
    public boolean field_82175_bq;
    public float field_70702_br;
    public float field_191988_bg;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand = EnumHand.MAIN_HAND;

    public EntityLivingBase(World world)
    {
        super(world);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c);
        this.health = this.func_110138_aP();
    }

    /**
     * The entity's instance of the attribute, made on first use.
     */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return this.attributeMap.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    public float func_110143_aJ()
    {
        return this.health;
    }

    public void func_70606_j(float health)
    {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public float func_110138_aP()
    {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount)
    {
        // No Forge heal event is posted here, so handlers cannot change or cancel the amount.
        if (this.health > 0.0F)
        {
            this.func_70606_j(this.health + amount);
        }
    }

    @Override
    public boolean func_70089_S()
    {
        return !this.field_70128_L && this.health > 0.0F;
    }

    @Override
    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    public Random func_70681_au()
    {
        return this.field_70146_Z;
    }

    public float func_70689_ay()
    {
        return (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70718_bc > 0)
        {
            --this.field_70718_bc;
        }

        // Only Regeneration acts per tick here, unlike Minecraft, where Poison, Wither and other
        // effects also act.
        for (Iterator<PotionEffect> it = this.activePotionsMap.values().iterator(); it.hasNext();)
        {
            PotionEffect effect = it.next();

            // Regeneration heals one point whenever its duration is a multiple of 50 >> amplifier.
            if (effect.func_188419_a() == MobEffects.field_76428_l && effect.func_76459_b() % Math.max(1, 50 >> effect.func_76458_c()) == 0)
            {
                this.func_70691_i(1.0F);
            }

            if (!effect.func_76455_a())
            {
                it.remove();
            }
        }

        if (this.func_184587_cr())
        {
            if (this.func_184586_b(this.activeHand) != this.field_184627_bm)
            {
                this.func_184602_cy();
            }
            else if (--this.field_184628_bn <= 0 && !this.field_70170_p.field_72995_K)
            {
                this.func_184611_a(this.activeHand, this.field_184627_bm.func_77950_b(this.field_70170_p, this));
                this.func_184602_cy();
            }
        }
    }

    public void func_70690_d(PotionEffect effect)
    {
        // Every effect is taken here, unlike Minecraft, which first asks whether it applies, so
        // undead mobs refuse Regeneration and Poison.
        PotionEffect active = this.activePotionsMap.get(effect.func_188419_a());

        if (active == null)
        {
            this.activePotionsMap.put(effect.func_188419_a(), effect);
        }
        else
        {
            active.func_76452_a(effect);
        }
    }

    public boolean func_70644_a(Potion potion)
    {
        return this.activePotionsMap.containsKey(potion);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return this.activePotionsMap.get(potion);
    }

    public Collection<PotionEffect> func_70651_bq()
    {
        return this.activePotionsMap.values();
    }

    public PotionEffect func_184596_c(Potion potion)
    {
        return this.activePotionsMap.remove(potion);
    }

    public void func_184589_d(Potion potion)
    {
        this.func_184596_c(potion);
    }

    public boolean func_70674_bp()
    {
        boolean any = !this.activePotionsMap.isEmpty();
        this.activePotionsMap.clear();
        return any;
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        return slot == EntityEquipmentSlot.MAINHAND || slot == EntityEquipmentSlot.OFFHAND ? this.handInventory.get(slot.func_188454_b()) : this.armorArray.get(slot.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        (slot == EntityEquipmentSlot.MAINHAND || slot == EntityEquipmentSlot.OFFHAND ? this.handInventory : this.armorArray).set(slot.func_188454_b(), stack);
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return this.func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public ItemStack func_184614_ca()
    {
        return this.func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    /**
     * Starts using the held item; its use finishes once its use time has passed in ticks.
     */
    public void func_184598_c(EnumHand hand)
    {
        ItemStack stack = this.func_184586_b(hand);

        // No Forge use-start event is posted here, so handlers cannot change or cancel the use
        // time.
        if (!stack.func_190926_b() && !this.func_184587_cr())
        {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.activeHand = hand;
        }
    }

    public boolean func_184587_cr()
    {
        return !this.field_184627_bm.func_190926_b();
    }

    public void func_184602_cy()
    {
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    /**
     * Moves to the first place at or below the target that stands on a solid block with room for the
     * entity; it stays where it is when there is none.
     */
    public boolean func_184595_k(double x, double y, double z)
    {
        // Unlike Minecraft, this lands at the block's whole y and asks for two air blocks rather
        // than for no collision and no liquid in the box.
        for (BlockPos pos = new BlockPos(x, y, z); pos.func_177956_o() > 0; pos = pos.func_177977_b())
        {
            if (this.field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a())
            {
                if (this.field_70170_p.func_175623_d(pos) && this.field_70170_p.func_175623_d(pos.func_177984_a()))
                {
                    this.func_70634_a(x, pos.func_177956_o(), z);
                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // No Forge attack event, armour, resistance, hurt cooldown or knockback applies here,
        // unlike Minecraft; LivingHurtEvent alone can change the amount.
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K || this.health <= 0.0F)
        {
            return false;
        }

        if (source.func_76346_g() instanceof EntityPlayer)
        {
            this.field_70718_bc = 100;
        }

        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);

        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F)
        {
            return false;
        }

        this.func_70606_j(this.health - hurt.getAmount());

        if (this.health <= 0.0F)
        {
            this.func_70645_a(source);
        }

        return true;
    }

    public void func_70645_a(DamageSource cause)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause)))
        {
            return;
        }

        // Marked dead at once, unlike Minecraft, where the body stays for a 20-tick death
        // animation.
        this.func_70106_y();
        int looting = cause.func_76346_g() instanceof EntityLivingBase ? EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, ((EntityLivingBase)cause.func_76346_g()).func_184614_ca()) : 0;
        // The drops list starts empty, with no loot table or equipment drops, so only event
        // handlers add items.
        LivingDropsEvent drops = new LivingDropsEvent(this, cause, new ArrayList<EntityItem>(), looting, this.field_70718_bc > 0);

        if (!MinecraftForge.EVENT_BUS.post(drops))
        {
            for (EntityItem item : drops.getDrops())
            {
                this.field_70170_p.func_72838_d(item);
            }
        }
    }
}
