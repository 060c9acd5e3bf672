/*
 * Defines a wearable charm that adds attack damage while it is worn and wears down over time.
 * Right-clicking where world.field_72995_K is false copies the held stack into the first empty
 * bauble slot that accepts it. Each worn tick then keeps EX_ATTACK_DAMAGE on the player's
 * field_111264_e attribute. Unless a player flag is set, it also calls func_77972_a(1) on the
 * stack every 19th tick. onUnequipped plays a sound and takes the modifier off, which is why the
 * worn tick calls it directly once the stack turns empty. Rendering draws the item on the body in
 * the BODY pass.
 */
package dormeno.erukabaubles.items.srp;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;
import dormeno.erukabaubles.items.gg.ItemRegistryGG;

public class ItemAjaStone extends Item implements IBauble, IRenderBauble
{
	/**
	 * The fixed UUID lets applyModifier and removeModifier find this same modifier on later calls;
	 * 8.0 with operation 0 is added straight on, so a base of 1.0 would become 9.0.
	 */
	private static final AttributeModifier EX_ATTACK_DAMAGE = new AttributeModifier(UUID.fromString("01971c84-fa4d-4b4c-8ee2-559f95558560"), "Extra attack damage from aja stone.", 8.0, 0);
	
	public ItemAjaStone(String name)
	{
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		this.func_77656_e(113);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	/**
	 * Both enchantability hooks return false for every stack and book.
	 */
	@Override
	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	/**
	 * Works only for players and only where field_72995_K is false; the modifier is checked on
	 * every such tick, while wear is skipped when field_75098_d is set.
	 */
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player)
	{
		if(player instanceof EntityPlayer && !player.field_70170_p.field_72995_K)
		{
			this.applyModifier(player, itemstack);
			EntityPlayer playerIn = (EntityPlayer)player;
			if(!playerIn.field_71075_bZ.field_75098_d)
			{
				// field_70173_aa % 19 == 0 holds at ticks 19, 38, 57 and so on, so wear comes once
				// per 19 ticks rather than every tick.
				if(playerIn.field_70173_aa % 19 == 0)
				{
					itemstack.func_77972_a(1, playerIn);
					// A stack that breaks here leaves its slot with no unequip call, so make it here.
					if(itemstack.func_190926_b()) this.onUnequipped(itemstack, playerIn);
				}
			}
		}
	}
	
	/**
	 * The item argument is never read; the presence check means the per-tick calls leave a single
	 * copy of the modifier instead of adding it again.
	 */
	public void applyModifier(EntityLivingBase player, ItemStack item)
	{
		ModifiableAttributeInstance attribute = (ModifiableAttributeInstance) player.func_110148_a(SharedMonsterAttributes.field_111264_e);
		if(!attribute.func_180374_a(EX_ATTACK_DAMAGE)) attribute.func_111121_a(EX_ATTACK_DAMAGE);
	}
		
	/**
	 * Mirrors applyModifier: the modifier is taken off only if present, so a repeated call does
	 * nothing the second time.
	 */
	public void removeModifier(EntityLivingBase player, ItemStack item)
	{
		ModifiableAttributeInstance attribute = (ModifiableAttributeInstance) player.func_110148_a(SharedMonsterAttributes.field_111264_e);
		if(attribute.func_180374_a(EX_ATTACK_DAMAGE)) attribute.func_111124_b(EX_ATTACK_DAMAGE);
	}
	
	/**
	 * The superclass lines and the description are added only when the stack's item is neither
	 * ItemRegistryGG.REN_SHEN_GUO nor PAN_TAO; the description key is this item's key plus
	 * ".desc".
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flags)
	{
		if(stack.func_77973_b() != ItemRegistryGG.REN_SHEN_GUO && stack.func_77973_b() != ItemRegistryGG.PAN_TAO)
		{
			super.func_77624_a(stack, world, tooltip, flags);
			tooltip.add(TextFormatting.BLUE + I18n.func_135052_a(this.func_77658_a() + ".desc"));
		}
	}


	/**
	 * Scans the slots in order and copies the held stack into the first one that is null or empty
	 * and accepts it. When field_75098_d is false, it then puts ItemStack.field_190927_a in the
	 * hand and stops. The result is SUCCESS with whatever the hand now holds.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) 
	{
		if(!world.field_72995_K)
		{
			// put a copy into the first free bauble slot that accepts it
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for(int i = 0; i < baubles.getSlots(); i++)
			{
				if((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) 
				{
					baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					if(!player.field_71075_bZ.field_75098_d)
					{
						player.func_184611_a(hand, ItemStack.field_190927_a);
						this.onEquipped(player.func_184586_b(hand), player);
						break;
					}
				}
			}
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	/**
	 * Draws only in the BODY pass, after GlStateManager calls with 0.25 on each axis and 225 about
	 * (0, 0, 1); the z offset is -0.8 when the CHEST slot holds a stack and -0.5 when it is empty.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) 
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
	    if(renderType == RenderType.BODY)
	    {
	    	boolean chest = !(player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b());
	    	IRenderBauble.Helper.rotateIfSneaking(player);
			GlStateManager.func_179139_a(0.25, 0.25, 0.25);
			GlStateManager.func_179114_b(225, 0, 0, 1);
			GlStateManager.func_179137_b(-0.5, -0.5, chest ? -0.8 : -0.5);
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
	    }
	}
    
    @Override
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.UNCOMMON;
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) 
	{
		return BaubleType.CHARM;
	}

	/**
	 * Uses the same sound as onEquipped, with 2F in place of 1.9F as the last argument; removing
	 * the modifier here is what ends the damage bonus.
	 */
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entity)
	{
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2F);
		this.removeModifier(entity, itemstack);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase entity)
	{
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}

}
