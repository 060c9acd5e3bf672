/*
 * Defines an edible gem apple with two forms told apart by metadata: 0 is the plain form and any
 * value above 0 is the stronger one. Glint, rarity and the effects given on eating all branch on
 * that same metadata test, and the creative tab lists metadata 0 and 1.
 */
package dormeno.erukabaubles.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemAppleGem extends ItemFood
{
	public ItemAppleGem(int amount, float saturation, boolean isWolfFood, String name) 
	{
		super(amount, saturation, isWolfFood);
		
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77625_d(64);
        func_77627_a(true);
		func_77848_i();
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
    {
        // Metadata above 0 always glints, on top of whatever the base class decides.
        return super.func_77636_d(stack) || stack.func_77960_j() > 0;
    }
	
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        // Every metadata above 0 shows as EPIC, not only 1.
        return stack.func_77960_j() == 0 ? EnumRarity.RARE : EnumRarity.EPIC;
    }
	
    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        // The base behaviour runs first; the extra effects are applied afterwards and only when
        // field_72995_K is false.
        super.func_77849_c(stack, worldIn, player);

        if (!worldIn.field_72995_K)
        {
            if(stack.func_77960_j() > 0)
            {
                // Durations are in ticks at 20 per second: 400 is 20 seconds, 6000 is five minutes
                // and 2400 is two minutes. An amplifier of 3 gives level IV.
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 400, 1));
                player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 6000, 0));
                player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 6000, 0));
                player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 2400, 3));
            }
            else
            {
                // The plain form shares two effects with the stronger one, with a quarter of the
                // first one's duration and amplifier 0 instead of 3 on the second.
                player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 100, 1));
                player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 2400, 0));
            }
        }
    }
    
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Only metadata 0 and 1 are listed, though the code treats every value above 0 as the
		// stronger form.
		if(func_194125_a(tab))
		{
			items.add(new ItemStack(this));
			items.add(new ItemStack(this, 1 , 1));
		}
	}
}
