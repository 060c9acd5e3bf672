/*
 * Defines a consumable item that takes effect once its use is completed. A right-click plays a
 * sound on both sides. Where worldIn.field_72995_K is false, it also calls func_184598_c with the
 * hand and records a stat. When func_77654_b runs for a player, it passes five effects to
 * func_184589_d and grants four 3600-tick effects. It then records a stat, fires a trigger for an
 * EntityPlayerMP, and calls func_190918_g(1) on the stack unless a player flag is set. The
 * EnumAction.BOW and the fixed 8 returned at the end shape that use.
 */
package dormeno.erukabaubles.items.srp;

import com.dhanantry.scapeandrunparasites.init.SRPPotions;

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

public class ItemAdrenalin extends Item
{

	/**
	 * Builds the func_77655_b key by prefixing the name, so a name of adrenalin gives
	 * erukabaubles.adrenalin; field_77777_bU is set to 6.
	 */
	public ItemAdrenalin(String name)
	{
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 6;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The last argument is 0.4 divided by a value in [0.8, 1.2), so it lands in (0.333, 0.5];
		// for example, nextFloat 0.5 gives 0.4 / 1.0 = 0.4.
		worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_189109_ed, SoundCategory.PLAYERS, 0.5F, 0.4F / (ItemAdrenalin.field_77697_d.nextFloat() * 0.4F + 0.8F));
		// The sound above plays on both sides, but the hand call and the stat only happen where
		// field_72995_K is false; the other side answers PASS with the unchanged stack.
		if(!worldIn.field_72995_K)
		{
			playerIn.func_184598_c(handIn);
			playerIn.func_71029_a(StatList.func_188057_b(this));
			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		}else
		{
			return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
		}
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
		if(entityLiving instanceof EntityPlayer)
		{
			EntityPlayer entityplayer = (EntityPlayer)entityLiving;
			// Here the last argument is nextFloat * 0.1 + 0.9, a value in [0.9, 1.0).
			worldIn.func_184148_a(null, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, SoundEvents.field_187800_eb, SoundCategory.PLAYERS, 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			if (!worldIn.field_72995_K)
			{
				entityplayer.func_70691_i(6.0F);
				// The potions passed to func_184589_d here include field_76424_c and
				// field_76422_e, which are granted again just below; these calls come first so the
				// fresh copies are applied after them.
				entityplayer.func_184589_d(MobEffects.field_76421_d);
				entityplayer.func_184589_d(MobEffects.field_76419_f);
				entityplayer.func_184589_d(SRPPotions.FEAR_E);
				entityplayer.func_184589_d(MobEffects.field_76424_c);
				entityplayer.func_184589_d(MobEffects.field_76422_e);
				// A duration of 3600 ticks is 180 seconds at 20 ticks per second, and amplifier 2
				// is the third level; the two false flags mark the effect non-ambient with
				// particles hidden.
				entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 3600, 2, false, false));
				entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 3600, 2, false, false));
				entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 3600, 0, false, false));
				entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 3600, 0, false, false));
				entityplayer.func_184811_cZ().func_185145_a(stack.func_77973_b(), 40);
			}
			// Unlike the block above, the stat, the trigger and the stack call run whatever
			// field_72995_K holds; the trigger fires only for an EntityPlayerMP.
			entityplayer.func_71029_a(StatList.func_188057_b(this));
			if (entityplayer instanceof EntityPlayerMP)
			{
				CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP)entityplayer, stack);
			}
			if (!entityplayer.field_71075_bZ.field_75098_d)
			{
				stack.func_190918_g(1);
			}
		}
		// A non-player user skips every step, and the stack comes back exactly as it was passed
		// in.
		return stack;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 8;
	}
}
