/*
 * Defines a kit item that works the same way as the package class: its handler shrinks the held
 * stack by one unless field_75098_d is set and plays a sound. Only where field_72995_K is false
 * does it spawn seven stacks and return SUCCESS; otherwise it returns PASS. One of those stacks is
 * a potion bottle that goes through PotionUtils with PotionTypes.field_185221_D. dropItem repeats
 * the side check before it spawns each EntityItem one block above the player.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemMedkit extends Item {

	public ItemMedkit(String unlocalizedName) {
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// Shrinking runs before the side check, so on both branches the returned stack is already
		// reduced.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}

		worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187719_p, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

		if (!worldIn.field_72995_K) {
			// The bottle is made with a count of 1. The ItemStack returned by
			// PotionUtils.func_185188_a is what gets dropped.
			ItemStack food0 = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185221_D);
			// The remaining counts are 8, 8, 8, 6, 3 and 5, so together with the bottle 39 items
			// drop.
			ItemStack food1 = new ItemStack(ItemRegistrySRP.BALL_OF_STEEL, 8);
			ItemStack food2 = new ItemStack(ItemRegistrySRP.POWER_PILL, 8);
			ItemStack food3 = new ItemStack(ItemRegistrySRP.PAIN_PILL, 8);
			ItemStack food4 = new ItemStack(ItemRegistrySRP.PLASTER, 6);
			ItemStack food5 = new ItemStack(ItemRegistrySRP.ADRENALIN, 3);
			ItemStack food6 = new ItemStack(Items.field_151007_F, 5);
			dropItem(food0, worldIn, playerIn);
			dropItem(food1, worldIn, playerIn);
			dropItem(food2, worldIn, playerIn);
			dropItem(food3, worldIn, playerIn);
			dropItem(food4, worldIn, playerIn);
			dropItem(food5, worldIn, playerIn);
			dropItem(food6, worldIn, playerIn);
			playerIn.func_71029_a(StatList.func_188057_b(this));

			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
		}
	}

	private static void dropItem(ItemStack itemStack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			// The offset is 1.0 above the player on the second coordinate, the same as in the
			// package class.
			EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, itemStack);
			entityItem.func_174869_p();
			world.func_72838_d(entityItem);
		}
	}
}
