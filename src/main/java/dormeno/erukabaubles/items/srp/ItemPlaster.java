/*
 * Defines an item that passes an amount to func_70691_i and clears SRPPotions.BLEED_E. Its handler
 * calls func_184598_c only where field_72995_K is false and the value from func_110143_aJ is more
 * than 1.0 below func_110138_aP; otherwise it returns PASS. func_77654_b then rechecks that gap
 * for a player, passes the amount, removes BLEED_E if present, sets a 40 cooldown, and shrinks the
 * stack unless field_75098_d is set.
 */
package dormeno.erukabaubles.items.srp;

import com.dhanantry.scapeandrunparasites.init.SRPPotions;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemPlaster extends Item {

	public ItemPlaster(String unlocalizedName) {
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		this.field_77777_bU = 8;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// The sound plays only while BLEED_E is active, and it plays even if the use is refused
		// below.
		if (playerIn.func_70644_a(SRPPotions.BLEED_E)) {
			worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187719_p, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}

		// A gap above 1.0 already implies the first comparison. For example, 20 and 19.5 give a
		// gap of 0.5, so the handler returns PASS.
		if (!worldIn.field_72995_K && (playerIn.func_110143_aJ() < playerIn.func_110138_aP() && playerIn.func_110138_aP() - playerIn.func_110143_aJ() > 1.0F)) {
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

			worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187800_eb, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);

			if (!worldIn.field_72995_K) {
				// The gap is tested again here because this method runs separately from the
				// handler's check.
				if (entityplayer.func_110143_aJ() < entityplayer.func_110138_aP() && entityplayer.func_110138_aP() - entityplayer.func_110143_aJ() > 1.0F) {
					// For 20 and 10 the gap is 10, so 10 × 0.6 = 6.0 is passed. For 20 and 18.5
					// the gap is 1.5, which is not above 2.0, so the fixed 2.0 is passed.
					if (entityplayer.func_110138_aP() - entityplayer.func_110143_aJ() > 2.0F) {
						entityplayer.func_70691_i((entityplayer.func_110138_aP() - entityplayer.func_110143_aJ()) * 0.6F);
					} else {
						entityplayer.func_70691_i(2.0F);
					}
				}

				if (entityplayer.func_70644_a(SRPPotions.BLEED_E)) {
					entityplayer.func_184589_d(SRPPotions.BLEED_E);
				}

				// This cooldown is set only where field_72995_K is false, whereas the pill class
				// sets its cooldown on both sides.
				entityplayer.func_184811_cZ().func_185145_a(stack.func_77973_b(), 40);
			}

			// The stat, the trigger and the shrink run whether or not the gap check passed, so a
			// finished use by a player costs one item unless field_75098_d is set.
			entityplayer.func_71029_a(StatList.func_188057_b(this));

			if (entityplayer instanceof EntityPlayerMP) {
				CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP) entityplayer, stack);
			}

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
		// Returns 8, the same as the pill class.
		return 32 / 4;
	}
}
