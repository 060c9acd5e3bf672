/*
 * Food item that can also be used on any living entity to apply a 200-tick effect and hold creeper
 * fuses, leaving a field_151055_y item behind when eaten or used. Both paths act only on the
 * server, and dropItem is the shared helper that spawns that item at a given entity. On the
 * server, the interaction accepts every target and returns true, taking one item unless
 * field_75098_d is set.
 */
package dormeno.erukabaubles.items.gg;

import gaia.entity.monster.EntityGaiaCreep;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemFoodSnowPawpad extends ItemFood {
	
	public ItemFoodSnowPawpad(String name, int amount, float saturation) {
		super(amount, saturation, false);

		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		this.func_77848_i();
	
	}

	/**
	 * 26 here against 18 for the berries.
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 26;
	}
	
	@Override
    public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity, EnumHand hand)
    {
        if (entity.field_70170_p.field_72995_K)
        {
            return false;
        }
        
        // Every living target gets this, hostile or not: 200 ticks at amplifier 4, the fifth
        // level.
        entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 200, 4));
        entity.field_70170_p.func_72960_a(entity, (byte) 8);
        // Defuse creepers and drop their target
        if(entity instanceof EntityCreeper) {
        	EntityCreeper creeper = (EntityCreeper) entity;
        	creeper.func_70829_a(-1);
        	creeper.func_70624_b(null);
        }
        // Gaia creeps get the same state value of -1 and are also made neutral through setNeutral,
        // as the azure jelly does to hostile Gaia mobs.
        if(entity instanceof EntityGaiaCreep) {
        	EntityGaiaCreep creep = (EntityGaiaCreep) entity;
        	creep.setCreeperState(-1);
        	creep.setNeutral();
        }
        // The leftover item is dropped only when a pawpad is used up, so with field_75098_d set
        // neither the decrement nor the drop happens; it appears at the target, not the player.
        if (!player.field_71075_bZ.field_75098_d)
        {
                itemstack.func_190918_g(1);
                dropItem(new ItemStack(Items.field_151055_y), entity.field_70170_p, entity);
        }
        // Same sound, volume and pitch as ItemFoodAzureJelly, played at the target on each
        // accepted use.
        player.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187664_bz, SoundCategory.NEUTRAL, 0.6F, 1.2F);
        return true;
        
    }
	
	@Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
		super.func_77849_c(stack, worldIn, player);
		// On the server: a 200-tick effect, 2.0 passed to func_70691_i, func_70066_B only when
		// func_70027_ad is true, then the leftover item dropped at the player.
		if (!worldIn.field_72995_K)
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 200, 0));
			player.func_70691_i(2.0f);
			if(player.func_70027_ad()) {
				player.func_70066_B();
			}
			dropItem(new ItemStack(Items.field_151055_y), player.field_70170_p, player);
		}
	}
	
	/**
	 * Returns early while block snapshots are being restored or when field_72995_K is set, so
	 * callers need no side check of their own; otherwise the item entity is created at the
	 * entity's coordinates, func_174869_p is called on it, and it is added to the world.
	 */
	private static void dropItem(ItemStack itemStack, World world, Entity entity)
    {
        if (world.restoringBlockSnapshots || world.field_72995_K)
        {  
            return;
        }

        EntityItem entityItem = new EntityItem(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, itemStack);
        entityItem.func_174869_p();
        world.func_72838_d(entityItem);
    }
}
