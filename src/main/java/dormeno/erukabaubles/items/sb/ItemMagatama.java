/*
 * Defines a charm bauble that, while a player wears it, regularly marks attackable entities around
 * the wearer and wears itself down. Whenever the wearer's field_70173_aa is a multiple of 19, the
 * side where field_72995_K is false gathers the entities that pass EntitySelectorAttackable inside
 * the wearer's box grown by 8, and for each living one adds a 40-tick potion effect, sets a
 * translated name and sets field_70143_R to zero. Then, for wearers whose field_75098_d is false,
 * func_77972_a(1) is applied to the stack. Equipping from the hand, the sounds and drawing a
 * separate MAGATAMA_WORN stack follow the same pattern as the other charms.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.List;

import mods.flammpfeil.slashblade.entity.selector.EntitySelectorAttackable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemMagatama extends Item implements IBauble, IRenderBauble
{
	public ItemMagatama(String name) 
	{
		super();
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		this.func_77625_d(1);
		this.func_77656_e(672);
	}
	
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		if(!world.field_72995_K)
		{
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

			for(int i = 0; i < baubles.getSlots(); i++)
			{
				// A slot is free when its stack is null or func_190926_b holds for it, and
				// isItemValidForSlot must also accept this stack.
				if(baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b())
				{
					if(baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
					{
						baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
						if(!player.field_71075_bZ.field_75098_d)
						{
							player.func_184611_a(hand, ItemStack.field_190927_a);
							// onEquipped reads only the player, so the emptied hand stack passed
							// here is harmless.
							this.onEquipped(player.func_184586_b(hand), player);
							break;
						}
					}
				}
			}
		}
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
	{    
		Minecraft mc = FMLClientHandler.instance().getClient();
		// A new MAGATAMA_WORN stack is built on each render call and drawn in place of the
		// equipped stack.
		ItemStack jade = new ItemStack(ItemRegistrySB.MAGATAMA_WORN);
	    if(renderType == RenderType.BODY) 
	    {
	    	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

	    	IRenderBauble.Helper.rotateIfSneaking(player);
	    	GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
	    	GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
	    	// Transform order: sneak rotation, func_179139_a with 0.25, func_179114_b with 180
	    	// about (0, 0, 1), then y -0.5 and z -0.8 or -0.5 depending on whether the chest slot
	    	// is filled.
	    	GlStateManager.func_179137_b(0.0D, -0.5D,  chest ? -0.8D : -0.5D);
	    	mc.func_175599_af().func_181564_a(jade, ItemCameraTransforms.TransformType.NONE);
	    }
	}
	
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) 
	{		
		// Only player wearers are handled; any other EntityLivingBase wearer gets no scan and no
		// func_77972_a call.
		if(player instanceof EntityPlayer)
		{
			EntityPlayer playerIn = (EntityPlayer)player;
			
			// The body runs when field_70173_aa is 0, 19, 38 and so on, that is once every 19
			// ticks instead of on every call.
			if(player.field_70173_aa % 19 == 0)
			{
				World worldIn = playerIn.field_70170_p;
				
				if(!worldIn.field_72995_K)
				{			
					AxisAlignedBB bb = playerIn.func_174813_aQ();
					
					// Each face of the box moves out by 8, so the searched region is 16 larger
					// than the wearer's own box along every axis.
					bb = bb.func_72314_b(8.0D, 8.0D, 8.0D);
					
					// Highlight and mark attackable entities within range of the wearer
					List<Entity> list = worldIn.func_175674_a(player, bb, EntitySelectorAttackable.getInstance());
					
					for(Entity curEntity : list)
					{
						if(curEntity instanceof EntityLivingBase) 
						{
							((EntityLivingBase)curEntity).func_70690_d(new PotionEffect(MobEffects.field_188423_x, 40, 0, true, false));
							// The key is translated here, and the resulting text, not the key, is
							// set on the entity.
							curEntity.func_96094_a(I18n.func_74838_a("flammpfeil.slashblade.entity.attckable"));
							curEntity.field_70143_R = 0.0F;
						}
					}
				}
				// This sits outside the field_72995_K check, so func_77972_a runs on both sides
				// whenever the 19-tick condition holds for a wearer whose field_75098_d is false.
				if(!playerIn.field_71075_bZ.field_75098_d) 
					itemstack.func_77972_a(1, playerIn);
			}
		}
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		return false;
	}
	
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.UNCOMMON;
	}
	
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.CHARM;
	}
	
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) 
	{
		// Unequip uses pitch 2.0 and equip 1.9, with the same event and volume 0.75.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}
	
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) 
	{
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
}
