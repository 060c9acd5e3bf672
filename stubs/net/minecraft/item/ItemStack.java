// Stand-in for Minecraft 1.12.2's ItemStack: an item with its count, damage (the metadata), tag and
// enchantments. Damage past the maximum breaks one item of the stack, never in creative.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item)null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int amount)
    {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta)
    {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public boolean func_190926_b()
    {
        return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.stackSize <= 0;
    }

    public Item func_77973_b()
    {
        return this.func_190926_b() ? Items.field_190931_a : this.item;
    }

    public int func_190916_E()
    {
        return this.func_190926_b() ? 0 : this.stackSize;
    }

    public void func_190920_e(int size)
    {
        this.stackSize = size;
    }

    public void func_190918_g(int quantity)
    {
        this.func_190920_e(this.stackSize - quantity);
    }

    public int func_77960_j()
    {
        return this.itemDamage;
    }

    public int func_77952_i()
    {
        return this.itemDamage;
    }

    public void func_77964_b(int meta)
    {
        this.itemDamage = Math.max(0, meta);
    }

    public int func_77958_k()
    {
        return this.func_77973_b().getMaxDamage(this);
    }

    /**
     * The Unbreakable tag is not checked here; in the game it makes a stack undamageable.
     */
    public boolean func_77984_f()
    {
        return !this.func_190926_b() && this.func_77958_k() > 0;
    }

    public boolean func_77951_h()
    {
        return this.func_77984_f() && this.itemDamage > 0;
    }

    /**
     * Unbreaking is ignored here, so each point of damage lands, and a break plays no effect.
     */
    public void func_77972_a(int amount, EntityLivingBase entity)
    {
        if ((!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71075_bZ.field_75098_d) && this.func_77984_f())
        {
            this.func_77964_b(this.itemDamage + amount);

            if (this.itemDamage > this.func_77958_k())
            {
                this.func_190918_g(1);
                this.itemDamage = 0;
            }
        }
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
        copy.stackTagCompound = this.stackTagCompound == null ? null : this.stackTagCompound.func_74737_b();
        return copy;
    }

    public boolean func_77942_o()
    {
        return this.stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p()
    {
        return this.stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag)
    {
        this.stackTagCompound = tag;
    }

    private NBTTagCompound subCompound(String key)
    {
        if (this.stackTagCompound == null)
        {
            this.stackTagCompound = new NBTTagCompound();
        }

        if (!this.stackTagCompound.func_74764_b(key))
        {
            this.stackTagCompound.func_74782_a(key, new NBTTagCompound());
        }

        return this.stackTagCompound.func_74775_l(key);
    }

    /**
     * Enchantments go in a compound keyed by what func_77320_a gives, not the game's list of id
     * and level entries, so adding one twice replaces its level.
     */
    public void func_77966_a(Enchantment enchantment, int level)
    {
        this.subCompound("ench").func_74777_a(enchantment.func_77320_a(), (short)level);
    }

    public boolean func_77948_v()
    {
        return this.stackTagCompound != null && !this.stackTagCompound.func_74775_l("ench").func_82582_d();
    }

    public ItemStack func_151001_c(String displayName)
    {
        this.subCompound("display").func_74778_a("Name", displayName);
        return this;
    }

    /**
     * With no custom name this returns the untranslated key, such as item.bow.name, where the game
     * returns the translated name.
     */
    public String func_82833_r()
    {
        String name = this.stackTagCompound == null ? "" : this.stackTagCompound.func_74775_l("display").func_74779_i("Name");
        return name.isEmpty() ? this.func_77973_b().func_77658_a() + ".name" : name;
    }

    public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand)
    {
        return this.func_77973_b().func_77659_a(world, player, hand);
    }

    public int func_77988_m()
    {
        return this.func_77973_b().func_77626_a(this);
    }

    public ItemStack func_77950_b(World world, EntityLivingBase entity)
    {
        return this.func_77973_b().func_77654_b(this, world, entity);
    }

    public void func_77945_a(World world, Entity entity, int inventorySlot, boolean isCurrentItem)
    {
        this.func_77973_b().func_77663_a(this, world, entity, inventorySlot, isCurrentItem);
    }

    @Override
    public String toString()
    {
        return this.stackSize + "x" + this.func_77973_b().func_77658_a() + "@" + this.itemDamage;
    }
}
