/*
 * Defines a package item whose overridden handler takes the world, player and hand, shrinks the
 * held stack by one unless the player's field_75098_d flag is set, and plays a sound at the
 * player. Only where field_72995_K is false does it spawn twelve fixed stacks as EntityItem
 * entities and return SUCCESS; otherwise it returns PASS. Both branches return the stack that was
 * already shrunk. dropItem is the only place entities are created, and it checks field_72995_K
 * again, so it spawns nothing if called on the other side.
 */
package dormeno.erukabaubles.items.srp;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public class ItemMREPackage extends Item {

	public ItemMREPackage(String unlocalizedName) {
		this.setRegistryName(unlocalizedName);
		this.func_77655_b("erukabaubles." + unlocalizedName);
		// Set to 3 here, against 1 in the medkit class and 16 for pills.
		this.field_77777_bU = 3;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		// The shrink comes before the field_72995_K branch, so it runs on both branches; a held
		// stack of 1 becomes empty, and that empty stack is what the ActionResult carries.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}

		// The pitch is 0.4 divided by a value in [0.8, 1.2), so it falls in (0.333, 0.5]; for
		// example, nextFloat 0.5 gives 0.4 / 1.0 = 0.4.
		worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187719_p, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

		if (!worldIn.field_72995_K) {
			// The twelve stacks hold 30 items in all (1+2+1+1+1+2+8+3+3+1+2+5), and each one is a
			// new ItemStack, so no two spawned entities share one.
			ItemStack food0 = new ItemStack(ItemRegistrySRP.MINT_CANDY, 1);
			ItemStack food1 = new ItemStack(ItemRegistrySRP.COTTON_CANDY, 2);
			ItemStack food2 = new ItemStack(ItemRegistrySRP.CHOCOLATE, 1);
			ItemStack food3 = new ItemStack(ItemRegistrySRP.LOLLIPOP, 1);
			ItemStack food4 = new ItemStack(ItemRegistrySRP.BUCELLATUM, 1);
			ItemStack food5 = new ItemStack(ItemRegistrySRP.ENERGY_BAR, 2);
			ItemStack food6 = new ItemStack(ItemRegistrySRP.CRACKER, 8);
			ItemStack food7 = new ItemStack(ItemRegistrySRP.DRY_FRUIT, 3);
			ItemStack food8 = new ItemStack(ItemRegistrySRP.DRY_VEGETABLE, 3);
			ItemStack food9 = new ItemStack(ItemRegistrySRP.SPAM, 1);
			ItemStack food10 = new ItemStack(ItemRegistrySRP.DRY_MEAT, 2);
			ItemStack food11 = new ItemStack(Items.field_151121_aF, 5);
			dropItem(food0, worldIn, playerIn);
			dropItem(food1, worldIn, playerIn);
			dropItem(food2, worldIn, playerIn);
			dropItem(food3, worldIn, playerIn);
			dropItem(food4, worldIn, playerIn);
			dropItem(food5, worldIn, playerIn);
			dropItem(food6, worldIn, playerIn);
			dropItem(food7, worldIn, playerIn);
			dropItem(food8, worldIn, playerIn);
			dropItem(food9, worldIn, playerIn);
			dropItem(food10, worldIn, playerIn);
			dropItem(food11, worldIn, playerIn);
			playerIn.func_71029_a(StatList.func_188057_b(this));

			return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult<ItemStack>(EnumActionResult.PASS, itemstack);
		}
	}

	private static void dropItem(ItemStack itemStack, World world, EntityPlayer player) {
		if (!world.field_72995_K) {
			// The entity appears at the player's position raised by 1.0 on the second coordinate,
			// and func_174869_p is called on it before func_72838_d adds it to the world.
			EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v, itemStack);
			entityItem.func_174869_p();
			world.func_72838_d(entityItem);
		}
	}
}
