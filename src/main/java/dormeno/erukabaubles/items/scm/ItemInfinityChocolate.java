/*
 * Food item that is also a trinket bauble, with a stack size of 1 and a max damage of 1. Eating
 * runs the food logic by hand and adds 1 damage instead of shrinking the stack. While the stack
 * sits in an inventory, a damaged stack is repaired by 1 every 39 ticks. While it is worn, the
 * wearer is healed on the same 39-tick cycle.
 */
package dormeno.erukabaubles.items.scm;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import wolf.astell.choco.Main;

public class ItemInfinityChocolate extends ItemFood implements IBauble
{
	public ItemInfinityChocolate(int amount, String name)
	{
		super(amount, 0.6F, false);
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77656_e(1);
		this.field_77777_bU = 1;
		this.func_77848_i();
		// Uses a creative tab from the chocolate mod's Main class rather than this mod's tab.
		this.func_77637_a(Main.ProjectChocolate);
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.TRINKET;
	}

	@Override
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}

    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }

	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return false;
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player)
	{
		// Heals only below max health and only when the entity's tick counter is a multiple of 39.
		// Below 10 health it heals 6, otherwise 2: at health 8 the wearer goes to 14, and at
		// health 15 to 17.
		if (player.func_110143_aJ() < player.func_110138_aP() && player.field_70173_aa % 39 == 0)
		{
			if (player.func_110143_aJ() < 10.0F)
			{
				player.func_70691_i(6.0F);
            } else
				player.func_70691_i(2.0F);
		}

	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
		// Non-player entities skip the food stats, sound, stats and trigger, and fall through to
		// the damage call at the end.
		if (entityLiving instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entityLiving;
			// Adds this item's hunger value and its 0.6 saturation to the player's food stats.
			player.func_71024_bL().func_151686_a(this, stack);
			worldIn.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
					SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 0.5F,
					worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
			this.func_77849_c(stack, worldIn, player);
			// Increments the use statistic for this item, then fires the consume trigger only for
			// server-side player instances.
			player.func_71029_a(StatList.func_188057_b(this));
			if (player instanceof EntityPlayerMP)
			{
				CriteriaTriggers.field_193138_y.func_193148_a((EntityPlayerMP) player, stack);
			}

			if (!player.field_71075_bZ.field_75098_d)
			{
				stack.func_77972_a(1, player);
				return stack;
			}

		}
		// Non-player entities, and players with field_75098_d set, reach this call, so every path
		// through the method adds 1 damage.
		stack.func_77972_a(1, entityLiving);
		return stack;
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
	{
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		// Repairs 1 damage every 39 ticks, and only while the stack is damaged and held by a
		// living entity.
		if (stack.func_77951_h() && entityIn != null && entityIn.field_70173_aa % 39 == 0
				&& entityIn instanceof EntityLivingBase)
			stack.func_77972_a(-1, (EntityLivingBase) entityIn);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flags)
	{
		super.func_77624_a(stack, world, tooltip, flags);
		// Tooltip lines come from three translation keys: the unlocalized name followed by
		// ".desc", ".desc.1" and ".desc.2".
		tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a()+".desc"));
		tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a()+".desc.1"));
		tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a()+".desc.2"));
	}
}
