/*
 * Defines a pill item used in two steps. The handler plays a sound and, only where field_72995_K
 * is false, calls func_184598_c and returns SUCCESS, or else PASS; it never changes the stack.
 * func_77654_b then handles a player: it plays a second sound, applies one of three effects chosen
 * by effectIndex, sets a 3600 cooldown on the item, records a stat and a criteria trigger, and
 * shrinks the stack unless field_75098_d is set. func_77626_a returns 8.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemPill extends Item {

	/**
	 * Set once in the constructor. The values 1 and 2 pick specific effects, and any other value,
	 * such as 0 or 3, falls to the default case.
	 */
	private int effectIndex;

	public ItemPill(String unlocalizedName, int index) {
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		this.field_77777_bU = 16;
		this.effectIndex = index;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// The sound plays before the side check, so it is issued on both branches.
		worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_189109_ed, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

		if (!worldIn.field_72995_K) {
			playerIn.func_184598_c(handIn);
			playerIn.func_71029_a(StatList.func_188057_b(this));

			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
		}
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		if (entityLiving instanceof EntityPlayer) {
			EntityPlayer entityplayer = (EntityPlayer) entityLiving;

			worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);

			if (!worldIn.field_72995_K) {
				// All three effects use 3600 and 2 with both flags false; only the MobEffects
				// entry differs between the cases.
				switch (effectIndex) {
					case 1 :
						entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 3600, 2, false, false));
						break;
					case 2 :
						entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 3600, 2, false, false));
						break;
					default :
						entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 3600, 2, false, false));
						break;
				}
			}

			// The cooldown is set outside the field_72995_K check, so it runs on both sides, and
			// it is keyed by the Item from stack.func_77973_b() rather than by this stack.
			entityplayer.func_184811_cZ().func_185145_a(stack.func_77973_b(), 3600);
			entityplayer.func_71029_a(StatList.func_188057_b(this));

			if (entityplayer instanceof EntityPlayerMP) {
				CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP) entityplayer, stack);
			}

			// Entities that are not players skip this whole block, so for them the stack is
			// returned unchanged.
			if (!entityplayer.field_71075_bZ.field_75098_d) {
				stack.func_190918_g(1);
			}
		}

		return stack;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		// Evaluates to 8 (32 / 4).
		return 32 / 4;
	}
}
