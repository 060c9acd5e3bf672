// Stand-in for Minecraft 1.12.2's Item, with Forge's additions: names, tab, stack size and durability,
// and the hooks the game calls, each with the game's default.
package net.minecraft.item;

import java.util.List;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    protected static Random field_77697_d = new Random();
    protected int field_77777_bU = 64;
    private int maxDamage;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;

    public static int func_150891_b(Item item)
    {
        return item == null ? 0 : ForgeRegistries.ITEMS.getID(item);
    }

    public Item func_77655_b(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a()
    {
        return "item." + this.unlocalizedName;
    }

    public Item func_77637_a(CreativeTabs tab)
    {
        this.tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w()
    {
        return this.tabToDisplayOn;
    }

    /**
     * Only the item's own tab matches here; the game also lists each item that has a tab under the
     * search tab.
     */
    protected boolean func_194125_a(CreativeTabs tab)
    {
        return tab != null && tab == this.func_77640_w();
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
            items.add(new ItemStack(this));
        }
    }

    public Item func_77625_d(int maxStackSize)
    {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public Item func_77656_e(int maxDamage)
    {
        this.maxDamage = maxDamage;
        return this;
    }

    public int getMaxDamage(ItemStack stack)
    {
        return this.maxDamage;
    }

    /**
     * The flag is ignored here; the game keeps it so the item can report that it has subtypes.
     */
    public Item func_77627_a(boolean hasSubtypes)
    {
        return this;
    }

    public boolean func_77616_k(ItemStack stack)
    {
        return this.field_77777_bU == 1 && this.maxDamage > 0;
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return true;
    }

    public boolean showDurabilityBar(ItemStack stack)
    {
        return stack.func_77951_h();
    }

    public int getItemBurnTime(ItemStack stack)
    {
        return -1;
    }

    public boolean func_77636_d(ItemStack stack)
    {
        return stack.func_77948_v();
    }

    public EnumRarity func_77613_e(ItemStack stack)
    {
        return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
    }

    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand)
    {
        return false;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        return false;
    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.NONE;
    }

    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
    {
        return stack;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
    {
    }
}
