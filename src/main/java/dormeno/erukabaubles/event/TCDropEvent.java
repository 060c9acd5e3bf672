/*
 * When a player kills a living entity while a charm sits in Baubles slot 6, KillingMob may spawn
 * one of six curio variants at the victim and wear down that charm. It ignores kills by anything
 * but a player and does its work only when world.field_72995_K is false. It then rolls the drop
 * chance and works out a stack size from an enchantment level. Only CHARM_MISTERY produces a
 * stack, which dropItem spawns as a loose item entity near the corpse. The charm then loses
 * durability equal to that stack size.
 */
package dormeno.erukabaubles.event;

import baubles.api.BaublesApi;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dormeno.erukabaubles.items.tc.ItemRegistryTC;

import thaumcraft.api.items.ItemsTC;

@Mod.EventBusSubscriber
public class TCDropEvent 
{ 
	/**
	 * Optional.Method strips this handler when no mod with id thaumcraft is loaded, so its ItemsTC
	 * references never load in that case.
	 */
	@SubscribeEvent
	@Optional.Method(modid = "thaumcraft")
	public static void KillingMob(LivingDropsEvent event)
	{
		World world = event.getEntityLiving().field_70170_p;
		// Kills with no entity behind them also stop here, since instanceof is false for null.
		if (!(event.getSource().func_76346_g() instanceof EntityPlayer)) return;
		EntityPlayer player = (EntityPlayer)event.getSource().func_76346_g();
	    if (!world.field_72995_K)
	    {
	    	// Slot 6 is the Baubles charm slot
	    	if(player != null && BaublesApi.getBaublesHandler(player).getStackInSlot(6) != null)
	    	{
	    		ItemStack charm = BaublesApi.getBaublesHandler(player).getStackInSlot(6);
	    		if(charm != null)
	    		{
	    			ItemStack dropItem = null;
	    			// nextDouble returns a value in [0, 1), so about 26 percent of kills pass. The
	    			// roll is made for any charm in the slot, not only CHARM_MISTERY.
	    			if(world.field_73012_v.nextDouble() <= 0.26)
	    			{
		    	        int level = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, player.func_184614_ca());
		    	        int amount = 1;
		    	        // amount starts at 1, and each of level + 1 rolls can add one, so it
		    	        // ranges from 1 to level + 2. With level 2 there are three rolls and a
		    	        // result from 1 to 4.
		    	        for(int i = 0; i < 1 + level; ++i)
		    	        {
		    	        	// Each roll draws from 0 to twice the enchantment's func_77325_b value
		    	        	// minus one and succeeds at or below level. Higher levels therefore
		    	        	// add rolls and raise each roll's odds, while at level 0 only a draw
		    	        	// of 0 counts.
		    	        	if(world.field_73012_v.nextInt(2 * Enchantments.field_185304_p.func_77325_b()) <= level) ++amount;
		    	        }
		    	        
	    				if(charm.func_77973_b() == ItemRegistryTC.CHARM_MISTERY)
	    				{
	    					// The six variants are equally likely, and the case number becomes the
	    					// curio's metadata; case 0 takes the two-argument constructor's
	    					// default of 0.
	    					int itemIndex = world.field_73012_v.nextInt(6);
	    					switch(itemIndex)
	    					{
	    						case 0: dropItem = new ItemStack(ItemsTC.curio, amount); break;
	    						case 1: dropItem = new ItemStack(ItemsTC.curio, amount, 1); break;
	    						case 2: dropItem = new ItemStack(ItemsTC.curio, amount, 2); break;
	    						case 3: dropItem = new ItemStack(ItemsTC.curio, amount, 3); break;
	    						case 4: dropItem = new ItemStack(ItemsTC.curio, amount, 4); break;
	    						case 5: dropItem = new ItemStack(ItemsTC.curio, amount, 5); break;
	    					}
	    					if(dropItem != null)
	    					{
		    					// The stack is spawned in the world rather than added to
		    					// event.getDrops(), so other handlers of this event never see it
		    					// in that list.
		    					dropItem(dropItem, world, event.getEntityLiving());
		    					// With field_75098_d set the drop still happens, but the charm
		    					// gets no message and no damage.
		    					if(!player.field_71075_bZ.field_75098_d)
		    					{
		    						// This check runs before the damage below, so it sees the
		    						// charm as it was before this drop.
		    						if(charm.func_77952_i() == charm.func_77958_k()) player.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75" + I18n.func_74838_a("erukabaubles.charm_mistery.gone.message")), true);
		    						// The cost follows the drop size, so a 3-item drop takes 3
		    						// points from the charm.
		    						charm.func_77972_a(amount,  player);
		    					}
	    					}
	    				}
	    			}
	    		}
	    	}
	    }
	}
	
   private static void dropItem(ItemStack itemStack, World world, EntityLivingBase entity)
   {
      // Nothing spawns while the world is restoring block snapshots or when field_72995_K is set.
      if (!world.restoringBlockSnapshots && !world.field_72995_K)
      {
         float spread = 0.5F;
         // Each offset is nextFloat times 0.5 plus 0.25, so it lies in [0.25, 0.75); a draw of 0.5
         // gives 0.5. All three offsets are positive, so items land toward the plus side of the
         // corpse on every axis.
         double offsetX = world.field_73012_v.nextFloat() * spread + 0.25;
         double offsetY = world.field_73012_v.nextFloat() * spread + 0.25;
         double offsetZ = world.field_73012_v.nextFloat() * spread + 0.25;
         EntityItem entityItem = new EntityItem(world, entity.field_70165_t + offsetX, entity.field_70163_u + offsetY, entity.field_70161_v + offsetZ, itemStack);
         entityItem.func_174869_p();
         world.func_72838_d(entityItem);
      }
   }
}
