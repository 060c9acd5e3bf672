/*
 * Food item that can also be used on a living entity, acting only on EntityMobHostileBase targets.
 * On the server such a target gets setNeutral and status byte 8, one jelly is taken unless
 * field_75098_d is set, and a sound plays at the target.
 */
package dormeno.erukabaubles.items.gg;

import gaia.entity.EntityMobHostileBase;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemFoodAzureJelly extends ItemFood {

	public ItemFoodAzureJelly(String name, int amount, float saturation) {
		super(amount, saturation, false);

		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	
	}

	@Override
	public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity, EnumHand hand) {
		// Returning false when field_72995_K is set leaves the server alone to act on the target.
		if (entity.field_70170_p.field_72995_K)
        {
			return false;
	    }
		
		if (entity instanceof EntityMobHostileBase) {
			((EntityMobHostileBase) entity).setNeutral();
			// The same status byte 8 is sent by ItemFoodSnowPawpad on its targets.
			entity.field_70170_p.func_72960_a(entity, (byte) 8);
	        if (!player.field_71075_bZ.field_75098_d)
		    {
	                itemstack.func_190918_g(1);
		    }
			player.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187664_bz, SoundCategory.NEUTRAL, 0.6F, 1.2F);
			return true;
		} else {
			// Any other entity is rejected without using up the item.
			return false;
		}
	}
}
