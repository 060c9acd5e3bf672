/*
 * Defines a head-slot bauble flower that works as an emergency heal and as blade feed. While worn,
 * a server tick on which the player is below 5 health heals 2 and, in survival, uses up one flower
 * from the worn stack. Left-clicking a SlashBlade stand that holds a blade adds kill count and
 * proud souls to it, using up one flower in survival. The render hook draws the flower at face
 * height.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import baubles.api.render.IRenderBauble;

import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemRainbowFlower extends Item implements IBauble, IRenderBauble {

	/**
	 * No stack size or durability is set, so the item keeps Item's defaults.
	 */
	public ItemRainbowFlower(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}

	@Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		if (player instanceof EntityPlayer) {
			final EntityPlayer playerIn = (EntityPlayer) player;
			
			// Checked each tick on the server, so healing repeats while health stays under 5. For
			// example, health 1 heals to 3, then to 5 on the next tick, then stops, using two
			// flowers in survival.
			if (false == playerIn.field_70170_p.field_72995_K && playerIn.func_110143_aJ() < 5.0) {
				playerIn.func_70691_i(2.0F);
			
				if (false == playerIn.field_71075_bZ.field_75098_d) {
					// Shrinks the worn stack itself, so the bauble slot's count goes down.
					itemstack.func_190918_g(1);
					playerIn.func_184185_a(SoundEvents.field_187571_bR, 0.75F, 2.0F);
				}
			}
		}
    }
	
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;
        
        // Only a blade stand holding a blade changes anything; every other entity falls through to
        // the return.
        if (entity instanceof EntityBladeStand) {
        	final EntityBladeStand stand = (EntityBladeStand) entity;
    
            if(stand.hasBlade()){
            	final NBTTagCompound bladeTag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
            	// Adds 7 kills and 182 proud souls to the displayed blade through its tag.
            	ItemSlashBlade.KillCount.tryAdd(bladeTag, 7, true);
            	ItemSlashBlade.ProudSoul.tryAdd(bladeTag, 182, true);
            	
    		    // Shows critical-hit particles and a sound at the stand. It then consumes one
    		    // flower in survival and records the use.
    		    player.func_71009_b(entity);
    		    player.field_70170_p.func_184148_a(null, stand.field_70165_t, stand.field_70163_u, stand.field_70161_v, SoundEvents.field_187571_bR, SoundCategory.PLAYERS, 1F, 0.8F);
    		    if(!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
    		    player.func_71029_a(StatList.func_188057_b(this));
            }
        }
        
        // Returns true for every entity on the server, whether or not a stand was fed. In Forge
        // that cancels the normal attack.
        return true;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack){
		// Turns off the enchantment glint for this item.
		return false;
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.UNCOMMON;
    }

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		// Worn in the head bauble slot, which is why the render below uses the head pass.
		return BaubleType.HEAD;
	}
	
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
		entity.func_184185_a(SoundEvents.field_187573_bS, 0.75F, 2.0F);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
		entity.func_184185_a(SoundEvents.field_187577_bU, 0.75F, 1.9F);
	}
	
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) {
		Minecraft mc = FMLClientHandler.instance().getClient();

        // Only the head pass draws the flower. The Helper calls come first so that the later
        // scale, tilt and offset apply in the frame they set up.
        if (renderType == RenderType.HEAD) {            		
			Helper.rotateIfSneaking(player);
			Helper.translateToHeadLevel(player);
			Helper.translateToFace();
			Helper.defaultTransforms();
			GlStateManager.func_179139_a(0.5, 0.5, 0.5);
			GlStateManager.func_179114_b(-20F, 1F, 0.0F, 0.0F);
			// Applied after the halving scale and the -20 degree tilt about x, so this offset is
			// measured in the tilted, half-size frame.
			GlStateManager.func_179109_b(0.75F , 0.75F , 0.05F);

			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
	}
}
