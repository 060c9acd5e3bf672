/*
 * Defines a wearable body bauble that, while worn, now and then spawns experience orbs at the
 * wearer. func_77659_a copies the stack from the given hand into the first free Baubles slot that
 * accepts it, and onEquipped and onUnequipped only play a sound. onWornTick draws a new random
 * period on every call, so drops come at irregular tick counts. A player wearer whose
 * field_71075_bZ.field_75098_d flag is false also takes one point of damage per drop.
 * onPlayerBaubleRender draws the stack on the torso on the client.
 */
package dormeno.erukabaubles.items.tc;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemEXPBrooch extends Item implements IBauble, IRenderBauble
{
	/**
	 * The translation key is the given name with "erukabaubles." in front, so a name of
	 * "exp_brooch" gives "erukabaubles.exp_brooch"; 16 is the value passed to func_77656_e.
	 */
	public ItemEXPBrooch(String name)
    {
    	setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        field_77777_bU = 1;
        func_77656_e(16);
        func_77637_a(TabErukaBaubles.TABERUKABAUBLES);

    }
	 
	 
	 @Override
	    public boolean func_77616_k(ItemStack stack) {
	        return false;
	 }
	 
	    /**
	     * Refuses every book, whatever stack or book is passed.
	     */
	    @Override
		public boolean isBookEnchantable(ItemStack stack, ItemStack book)
		{
	       return false;
		}
	    
	    /**
	     * Acts only when world.field_72995_K is false; otherwise nothing moves, and SUCCESS is
	     * still returned with whatever is in the hand.
	     */
	    @Override
	    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	    {
	        if (!world.field_72995_K)
	        {
	            // Put a copy into the first free bauble slot that accepts it
	            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
	            for (int i = 0; i < baubles.getSlots(); i++) {
	                // A slot qualifies when it holds null or a stack that passes func_190926_b,
	                // and Baubles' isItemValidForSlot accepts the held stack there.
	                if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
	                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
	                    // Only when player.field_71075_bZ.field_75098_d is false are the hand set
	                    // to ItemStack.field_190927_a, onEquipped run and the search ended at this
	                    // first matching slot.
	                    if (!player.field_71075_bZ.field_75098_d) {
	                        player.func_184611_a(hand, ItemStack.field_190927_a);
	                        this.onEquipped(player.func_184586_b(hand), player);
	                        break;
	                    }
	                }
	            }
	        }
	        // SUCCESS is returned in every case, carrying the hand's stack as it stands after any
	        // change above.
	        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	    }

	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType,
			float partialTicks) {
		final Minecraft mc = FMLClientHandler.instance().getClient();
		// Only the BODY render pass draws; every other pass returns without touching the GL state.
		if (renderType == IRenderBauble.RenderType.BODY) {
            // chest is true when the CHEST slot's stack fails func_190926_b; it moves the third
            // translate argument from -0.5 to -0.8.
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            // The three GlStateManager calls below run after rotateIfSneaking, so they act in
            // whatever frame it has left.
            IRenderBauble.Helper.rotateIfSneaking(player);

            GlStateManager.func_179139_a(0.24, 0.24, 0.24);
            GlStateManager.func_179114_b(225, 0, 0, 1);
            GlStateManager.func_179137_b(0, -1, chest ? -0.8 : -0.5);

            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
	}




	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {

		// Random interval: drops experience orbs at irregular times
		int time = 20 + field_77697_d.nextInt(6000);
		// time is 20 to 6019, so the divisor time - 1 is 19 to 6018. For example, time 20 fires
		// when field_70173_aa is a multiple of 19. Because time is drawn again on each call,
		// whether a given tick fires depends only on that call's draw; a count of 0 matches any
		// divisor.
		if (player.field_70173_aa % (time - 1) == 0){
			// xp is 3 plus two draws of 0 to 4, so it runs from 3 to 11. The most likely total is
			// 7: five of the 25 draw pairs give it (0+4, 1+3, 2+2, 3+1, 4+0).
			int xp = 3 + player.field_70170_p.field_73012_v.nextInt(5) + player.field_70170_p.field_73012_v.nextInt(5);
			
			// This call sits outside the field_72995_K check, so it runs on both sides. The pitch
			// is 0.4 / nextFloat() * 0.4 + 0.8; for example, nextFloat 0.5 gives 0.4 / 0.5 * 0.4 +
			// 0.8 = 1.12.
			player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187604_bf, SoundCategory.NEUTRAL, 0.8F, 0.4F / player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F, true);
			if (!player.field_70170_p.field_72995_K)
	        {
				 // Each pass spawns one orb and takes its value off xp, until the whole total has
				 // been handed out.
				 while (xp > 0)
			        {
			            int orbValue = EntityXPOrb.func_70527_a(xp);
			            xp -= orbValue;
			            player.field_70170_p.func_72838_d(new EntityXPOrb(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, orbValue));
			        }
				 // Only player wearers get the message and damage; other living wearers still get
				 // the orbs.
				 if (player instanceof EntityPlayer)
				 {
					 EntityPlayer playerIn = (EntityPlayer) player;
					 // The message is a fixed prefix joined to the translated text of
					 // erukabaubles.got.exp.message.
					 playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f7b\u951f\u65a4\u62f7o" + I18n.func_74838_a("erukabaubles.got.exp.message")), true);
					 // Damage is one point per drop and is skipped when
					 // field_71075_bZ.field_75098_d is true.
					 if (!playerIn.field_71075_bZ.field_75098_d){
			                itemstack.func_77972_a(1, player);
			                }
				 }
					
	        }
		}
	}

	
	/**
	 * Returns true for every stack, and only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	/**
	 * BODY matches the RenderType.BODY check in onPlayerBaubleRender.
	 */
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BODY;
	}

	/**
	 * Equip and unequip use the same sound and volume and differ only in pitch, 2 here against 1.9
	 * in onEquipped.
	 */
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
			player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2);
	}
	
	@Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }
}
