/*
 * Food item that on eating clears the eight effects in clearNegativePotions and passes the full
 * func_110138_aP() value to func_70691_i. Neither step checks field_72995_K or the item, so both
 * run on every call of func_77849_c.
 */
package dormeno.erukabaubles.items.gg;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemFoodHealthFood extends ItemFood {

	public ItemFoodHealthFood(String name, int amount, float saturation) {
		super(amount, saturation, false);
		
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		// Order is inherited food gain, then effect clearing, then the func_70691_i call.
		super.func_77849_c(stack, worldIn, player);
		this.clearNegativePotions(player);
		player.func_70691_i(player.func_110138_aP());
	}
	
	/**
	 * The same eight removals as ItemFoodBerry.clearNegativePotions.
	 */
	public void clearNegativePotions(EntityPlayer player)
	{
		player.func_184589_d(MobEffects.field_76421_d);
		player.func_184589_d(MobEffects.field_76419_f);
		player.func_184589_d(MobEffects.field_76431_k);
		player.func_184589_d(MobEffects.field_76440_q);
		player.func_184589_d(MobEffects.field_76438_s);
		player.func_184589_d(MobEffects.field_76437_t);
		player.func_184589_d(MobEffects.field_76436_u);
		player.func_184589_d(MobEffects.field_82731_v);
	}
}
