/*
 * Food item that, when eaten on the server side (field_72995_K false), applies a potion effect
 * whose length scales with the item's hunger amount and drops one GOLD_FOIL at the player's feet.
 * ItemRegistrySCM builds six instances with amounts 1 to 6, all sharing this behaviour.
 */
package dormeno.erukabaubles.items.scm;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemFoodGoldenCoinChocolate extends ItemFood
{
	/**
	 * Set to 16 for every instance and returned by func_77626_a, so the value does not vary with
	 * the hunger amount.
	 */
	public final int field_77855_a;
	public final int foodAmount;
	
	public ItemFoodGoldenCoinChocolate(String name, int amount, float saturation)
	{
		super(amount, saturation, false);
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles."+name);
		this.field_77855_a = 16;
		// Kept alongside the parent's own hunger value because func_77849_c scales the effect
		// duration by it.
		this.foodAmount = amount;
		this.func_77625_d(64);
		this.func_77848_i();
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	public int func_77626_a(ItemStack stack)
    {
        return this.field_77855_a;    }
	
	@Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) 
    {
        super.func_77849_c(stack, worldIn, player);

        if (!worldIn.field_72995_K)
        {
            // Duration is 200 ticks per hunger point with amplifier 0: amount 3 gives 600 ticks,
            // and the registry's amounts 1 to 6 give 200 to 1200.
            player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200*this.foodAmount, 0));
            ItemStack drop = new ItemStack(ItemRegistrySCM.GOLD_FOIL, 1);
            dropItem(drop, worldIn, player);
        }

    }

    private static void dropItem(ItemStack itemStack, World world, EntityPlayer player)
    {
       if (!world.restoringBlockSnapshots && !world.field_72995_K) // do not drop items while restoring blocksnapshots
       {
           // Spawns at the player's position with no height offset.
           EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, itemStack);
           entityItem.func_174869_p();
           world.func_72838_d(entityItem); 
       }
    }
}
