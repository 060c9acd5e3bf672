/*
 * Defines a stackable gem that, on use, takes one from the stack unless field_75098_d is set,
 * plays a sound and counts a statistic. When field_72995_K is false it also launches an
 * EntityGemExperience from the player. It always glints and is marked UNCOMMON.
 */
package dormeno.erukabaubles.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;
import dormeno.erukabaubles.entity.EntityGemExperience;

public class ItemGemExperience extends Item
{
    public ItemGemExperience(String name)
    {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        
        this.func_77625_d(64);
        this.func_77656_e(0);
        
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }

    @Override
    @Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);

        // The stack shrinks before the entity spawns; the entity is built from the world and the
        // player rather than the stack, so an emptied stack does not affect it.
        if(!player.field_71075_bZ.field_75098_d)
        {
            stack.func_190918_g(1);
        }

        // The pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and
        // 0.5; a nextFloat of 0.5 gives 0.4 / 1.0 = 0.4.
        world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187727_dV, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        if(!world.field_72995_K)
        {
        	EntityGemExperience entityexpgem = new EntityGemExperience(world, player);
        	// The entity is aimed from the player's field_70125_A and field_70177_z before it is
        	// added to the world.
        	entityexpgem.func_184538_a(player, player.field_70125_A, player.field_70177_z, -20.0F, 0.7F, 1.0F);
            world.func_72838_d(entityexpgem);
        }

        // The StatList entry for this item is added on every call, on either side.
        player.func_71029_a(StatList.func_188057_b(this));

        // The same stack object is returned, so the hand keeps it shrunk, or as an empty stack
        // once the last one is used.
        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }
}
