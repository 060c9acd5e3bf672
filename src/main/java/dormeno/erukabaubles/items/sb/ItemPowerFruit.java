/*
 * Defines a food item with two uses. Eating it gives a potion effect on the server. Left-clicking
 * a SlashBlade stand that holds a blade adds kill count and proud souls to that blade's tag. In
 * survival that click also uses up one fruit and counts as a use in the player's stats.
 */
package dormeno.erukabaubles.items.sb;

import java.util.List;

import javax.annotation.Nullable;

import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemPowerFruit extends ItemFood {
	
	public ItemPowerFruit(String name) {
		// Restores 6 hunger with a 0.6 saturation modifier and is not wolf food. Setting it always
		// edible lets it be eaten even on a full hunger bar.
		super(6, 0.6F, false);		
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		func_77848_i();
	}
	
    @Override
    public int func_77626_a(ItemStack stack) {
        // Takes 36 ticks to eat, slightly longer than the default 32 for food.
        return 36;
    }
	
    @Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.UNCOMMON;
    }
    
    @SideOnly(value = Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flags)
    {
    	super.func_77624_a(stack, world, tooltip, flags);
	    // Adds one tooltip line translated from this item's translation key with ".desc" appended.
	    tooltip.add(I18n.func_135052_a(this.func_77658_a() + ".desc"));
    }
    
    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
        super.func_77849_c(stack, worldIn, player);
        // The effect is added only on the server, after the base eating logic. It lasts 3600 ticks
        // at amplifier 2.
        if (!worldIn.field_72995_K)
        {
            player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 3600, 2));
        }
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // The client does nothing and returns false; only the server changes the blade.
        if (player.field_70170_p.field_72995_K)
            return false;
        
        if (entity instanceof EntityBladeStand) {
        	final EntityBladeStand stand = (EntityBladeStand) entity;
    
            // A stand without a blade is left alone, and no fruit is used.
            if(stand.hasBlade()){
            	final NBTTagCompound bladeTag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
            	// Adds 8 kills and 208 proud souls to the displayed blade through its tag.
            	ItemSlashBlade.KillCount.tryAdd(bladeTag, 8, true);
            	ItemSlashBlade.ProudSoul.tryAdd(bladeTag, 208, true);
            	
    		    // Shows critical-hit particles on the stand and plays a sound at its position. It
    		    // then consumes one fruit in survival and records the use.
    		    player.func_71009_b(entity);
    		    player.field_70170_p.func_184148_a(null, stand.field_70165_t, stand.field_70163_u, stand.field_70161_v, SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 1F, 1.8F);
    		    if(!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
    		    player.func_71029_a(StatList.func_188057_b(this));
            }
        }
        
        // Defers to the base item's answer, so the normal attack on the entity is not cancelled
        // here.
        return super.onLeftClickEntity(stack, player, entity);
    }
}
