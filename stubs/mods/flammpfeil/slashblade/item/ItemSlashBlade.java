// Stand-in for SlashBlade's ItemSlashBlade: a blade whose properties are kept in its stack's tag.
package mods.flammpfeil.slashblade.item;

import mods.flammpfeil.slashblade.util.TagPropertyAccessor;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemSlashBlade extends Item
{
    public static TagPropertyAccessor.TagPropertyInteger KillCount = new TagPropertyAccessor.TagPropertyInteger("killCount");
    public static TagPropertyAccessor.TagPropertyInteger ProudSoul = new TagPropertyAccessor.TagPropertyInteger("ProudSoul");
    public static TagPropertyAccessor.TagPropertyString TextureName = new TagPropertyAccessor.TagPropertyString("TextureName");
    public static TagPropertyAccessor.TagPropertyString ModelName = new TagPropertyAccessor.TagPropertyString("ModelName");
    public static TagPropertyAccessor.TagPropertyFloat BaseAttackModifier = new TagPropertyAccessor.TagPropertyFloat("baseAttackModifier");

    public ItemSlashBlade()
    {
        this.func_77625_d(1);
    }

    /**
     * The blade's tag, made and attached if it has none yet.
     */
    public static NBTTagCompound getItemTagCompound(ItemStack stack)
    {
        if (!stack.func_77942_o())
        {
            stack.func_77982_d(new NBTTagCompound());
        }

        return stack.func_77978_p();
    }

    public static void setBaseAttackModifier(NBTTagCompound tag, float modifier)
    {
        BaseAttackModifier.set(tag, modifier);
    }

    public static void damageItem(ItemStack stack, int damage, EntityLivingBase user)
    {
        stack.func_77972_a(damage, user);
    }
}
