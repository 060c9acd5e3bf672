/*
 * Defines a charm bauble that, worn by a player, applies a potion effect to nearby mobs and offers
 * a scan gated by a cooldown. The static TARGETS predicate filters the entities that onWornTick
 * gathers around the wearer every 39 ticks, and the scan sends a Thaumcraft PacketFXScanSource to
 * that wearer. func_77659_a places the held stack into the first free Baubles slot that accepts
 * it. onPlayerBaubleRender draws the stack on the torso on the client, and getWarp reports one
 * point of warp.
 */
package dormeno.erukabaubles.items.tc;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.api.items.IWarpingGear;
import thaumcraft.common.lib.SoundsTC;
import thaumcraft.common.lib.network.PacketHandler;
import thaumcraft.common.lib.network.fx.PacketFXScanSource;

public class ItemMisteryEye extends Item implements IBauble, IRenderBauble,IWarpingGear
{
	 // Entities that get the glowing effect around the wearer
	 public static final Predicate<Entity> TARGETS = Predicates.and(EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, EntitySelectors.field_188444_d, new Predicate<Entity>()
	    {
	        @Override
	        public boolean apply(@Nullable Entity entity)
	        {
	            return entity.func_70067_L();
	        }
	    });
	 
	/**
	 * Set up the same way as the brooches except that 150 is passed to func_77656_e.
	 */
	public ItemMisteryEye(String name)
    {
    	setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        field_77777_bU = 1;
        func_77656_e(150);
        func_77637_a(TabErukaBaubles.TABERUKABAUBLES);

    }
	 
	 
	 @Override
	    public boolean func_77616_k(ItemStack stack) {
	        return false;
	 }
	 
	    @Override
		public boolean isBookEnchantable(ItemStack stack, ItemStack book)
		{
	       return false;
		}
	    
	    /**
	     * Acts only when world.field_72995_K is false. The held stack goes into the first empty
	     * slot that isItemValidForSlot accepts, and the hand is cleared and the loop ended only
	     * when player.field_71075_bZ.field_75098_d is false.
	     */
	    @Override
	    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	    {
	        if (!world.field_72995_K)
	        {
	            // Put a copy into the first free bauble slot that accepts it
	            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
	            for (int i = 0; i < baubles.getSlots(); i++) {
	                if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
	                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
	                    if (!player.field_71075_bZ.field_75098_d) {
	                        player.func_184611_a(hand, ItemStack.field_190927_a);
	                        this.onEquipped(player.func_184586_b(hand), player);
	                        break;
	                    }
	                }
	            }
	        }
	        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	    }




	@Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {

        // Wearers that are not an EntityPlayer are ignored entirely.
        if (player instanceof EntityPlayer) {
            EntityPlayer playerIn = (EntityPlayer) player;
            World worldIn = playerIn.field_70170_p;
            
            // Sneaking while swinging triggers a scan, then goes on cooldown
            if (playerIn.func_70093_af() && playerIn.field_82175_bq && !playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) {
                // The sound plays on both sides; the packet, damage and cooldown happen only when
                // field_72995_K is false.
                worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u + 0.5D, playerIn.field_70161_v, SoundsTC.wandfail, SoundCategory.BLOCKS, 0.2F, 0.2F + worldIn.field_73012_v.nextFloat() * 0.2F);
                if (!worldIn.field_72995_K) {
                    // The packet is built from the wearer's func_180425_c position and the value
                    // 1, and is sent to this wearer alone.
                    PacketHandler.INSTANCE.sendTo(new PacketFXScanSource(player.func_180425_c(), 1), (EntityPlayerMP) playerIn);
                    if (!playerIn.field_71075_bZ.field_75098_d){
                        itemstack.func_77972_a(1, playerIn);
                        // The cooldown entry is keyed on the item and lasts 1200 ticks, and the
                        // func_185141_a check above refuses a new scan while it holds. When
                        // field_75098_d is true, it is never set.
                        playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1200);
                        }
                }
            }
            // Runs when field_70173_aa is a multiple of 39. The 40-tick effect below outlasts that
            // gap by one tick, so a mob that stays in range keeps the effect without a break.
            if (!worldIn.field_72995_K && playerIn.field_70173_aa%39 == 0) {
                
                    AxisAlignedBB bb = playerIn.func_174813_aQ();
                    // The wearer's func_174813_aQ box is widened by 10, 4 and 10 through
                    // func_72314_b before the search.
                    bb = bb.func_72314_b(10.0D, 4.0D, 10.0D);
                    // Only entities that match TARGETS are returned.
                    List<Entity> list = worldIn.func_175674_a(playerIn, bb, TARGETS);

                    for (Entity curEntity : list) {
                        // Only EntityLiving subclasses are affected. Players extend
                        // EntityLivingBase but not EntityLiving, so they are skipped even if
                        // TARGETS admits them.
                        if (curEntity instanceof EntityLiving) {
                            EntityLiving mob = (EntityLiving) curEntity;
                            // With ambient true and particles false, the effect shows no
                            // particles.
                            mob.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 40,0,true,false));
                        }
                    }
                
            }
        }
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType,
			float partialTicks) {
		final Minecraft mc = FMLClientHandler.instance().getClient();
		if (renderType == IRenderBauble.RenderType.BODY) {
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);

            GlStateManager.func_179139_a(0.25, 0.25, 0.25);
            GlStateManager.func_179114_b(225, 0, 0, 1);
            // The 0.25 scale and the -0.5, -0.5 on the first two axes differ from the brooches'
            // 0.24 scale and 0, -1.
            GlStateManager.func_179137_b(-0.5, -0.5, chest ? -0.8 : -0.5);

            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
	}






	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		// CHARM is the Baubles slot type, while onPlayerBaubleRender still draws only on the
		// RenderType.BODY pass.
		return BaubleType.CHARM;
	}

	/**
	 * Unequip and equip share the sound and volume and differ only in pitch, 2 against 1.9.
	 */
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
			entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2);
	}
	
	@Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

	/**
	 * Returns 1 for every stack and player.
	 */
	@Override
	public int getWarp(ItemStack stack, EntityPlayer player) {
		
		return 1;
	}
}
