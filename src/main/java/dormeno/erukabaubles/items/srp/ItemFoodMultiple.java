package dormeno.erukabaubles.items.srp;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * A food eaten in several bites. Each bite takes one point of damage instead of using the item up, as
 * ItemInfinityChocolate does, so the bite past the last point breaks it.
 */
public class ItemFoodMultiple extends ItemFood {
	/**
	 * Saturation is 0.6, as for ItemNormalFood. bites of 3 gives a maximum damage of 2.
	 */
	public ItemFoodMultiple(int amount, int bites, String unlocalizedName) {
		super(amount, 0.6F, false);
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		this.func_77656_e(bites - 1);
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78039_h);
	}

	/**
	 * Creative players take no damage, so for them it never runs out.
	 */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLiving;
			player.func_71024_bL().func_151686_a(this, stack);
			worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			this.func_77849_c(stack, worldIn, player);
			player.func_71029_a(StatList.func_188057_b(this));
			if (player instanceof EntityPlayerMP) {
				CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP) player, stack);
			}
		}
		stack.func_77972_a(1, entityLiving);
		return stack;
	}
}
