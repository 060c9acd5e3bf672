/*
 * Food item whose eating step, on the server only, adds a 200-tick effect at amplifier 0 and
 * passes 0.8 times func_110138_aP() to func_70691_i, e.g. 16 when it returns 20.
 */
package dormeno.erukabaubles.items.gg;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemFoodCatBurger extends ItemFood {

	public ItemFoodCatBurger(String name, int amount, float saturation) {
		super(amount, saturation, false);

		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		// The inherited food gain is applied first, then the two extra effects.
		super.func_77849_c(stack, worldIn, player);
		if (!worldIn.field_72995_K)
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 200, 0));
			player.func_70691_i(player.func_110138_aP() * 0.8f);
		}
	}
}
