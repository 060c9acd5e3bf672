/*
 * Defines an item of up to 64 per stack that, when used, takes one from the held stack with
 * func_190918_g(1) unless the player's field_75098_d flag is set, then plays a sound, adds an
 * EntityGemHeart from the player on one side only, and records a StatList entry for this item.
 * Rarity, EnumAction.BOW and 72000 are constants returned for any stack.
 */
package dormeno.erukabaubles.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;
import dormeno.erukabaubles.entity.EntityGemHeart;

public class ItemGemHeartstone extends Item {
	
	public ItemGemHeartstone(String name) {
		
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77625_d(64);
		this.func_77656_e(0);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	
	@Nonnull
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand)
    {
		ItemStack itemstack = player.func_184586_b(hand);
		
		if (!player.field_71075_bZ.field_75098_d)
        {
            itemstack.func_190918_g(1);
        }
		
		// The pitch divides 0.4 by a value from 0.8 up to 1.2, so it lands between about 0.33 and
		// 0.5; a random draw of 0.5 gives 0.4 / 1.0 = 0.4.
		world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187724_dU, SoundCategory.NEUTRAL, 0.5F, 0.4F / (ItemGemHeartstone.field_77697_d.nextFloat() * 0.4F + 0.8F));

        // The sound and stack change run on both sides, but only the side where field_72995_K is
        // false builds and adds the entity.
        if (!world.field_72995_K)
        {
            EntityGemHeart entityheart = new EntityGemHeart(world, player);
            entityheart.func_184538_a(player, player.field_70125_A, player.field_70177_z, -20.0F, 0.7F, 1.0F);
            world.func_72838_d(entityheart);
        }

        player.func_71029_a(StatList.func_188057_b(this));
		
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }
	
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		
		return EnumRarity.UNCOMMON;
	}
	
	
	@Override
	public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

	
	@Override
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }
	
}
