/*
 * Defines a charm bauble whose startFlying and stopFlying helpers set and clear flags on the
 * player's field_71075_bZ and then call func_71016_p. Equipping calls startFlying and unequipping
 * calls stopFlying, but both skip players with field_75098_d set. Each worn tick restores
 * field_75101_c if something has cleared it. While field_75100_b is set and field_75098_d is
 * clear, the charm loses 1 durability every 39 ticks until it breaks.
 */
package dormeno.erukabaubles.items;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemCharmflight extends Item implements IBauble, IRenderBauble
{
	public ItemCharmflight(String name)
    {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        
		this.field_77777_bU = 1;
		// With 2700 durability at one point per 39-tick check, a charm lasts 2700 × 39 = 105300
		// ticks with field_75100_b set, about 88 minutes at 20 ticks per second.
		this.func_77656_e(2700);
		
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
	
	@Override
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
    @Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        if(!world.field_72995_K)
        {
            IBaublesItemHandler itemHandler = BaublesApi.getBaublesHandler(player);

            // This is the same equip scan as the brooch: the first slot that is empty and accepts
            // the held stack gets func_77946_l of it.
            for(int i = 0; i < itemHandler.getSlots(); ++i)
            {
                if((itemHandler.getStackInSlot(i) == null || itemHandler.getStackInSlot(i).func_190926_b()) && itemHandler.isItemValidForSlot(i, player.func_184586_b(hand), player))
                {
                    itemHandler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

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
	    
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entity)
	{
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
		
		if(entity instanceof EntityPlayer) 
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			// Players with field_75098_d set keep their flags when the charm comes off.
			if(!player.field_71075_bZ.field_75098_d) stopFlying(player);
		}
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase entity)
	{
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
		
		if(entity instanceof EntityPlayer) 
		{
			EntityPlayer player = (EntityPlayer)entity;
			
			if(!player.field_71075_bZ.field_75098_d) startFlying(player);
		}
	}
	
    private void startFlying(EntityPlayer player) 
    {
    	// Only field_75101_c is set here; field_75100_b is cleared by stopFlying but never set
    	// anywhere in this class.
    	player.field_71075_bZ.field_75101_c = true;
    	
    	// Both helpers change the flags first and call func_71016_p afterwards, and only when the
    	// player's world has field_72995_K false.
    	if (!player.func_130014_f_().field_72995_K) player.func_71016_p();
    }

    private void stopFlying(EntityPlayer player) 
    {
    	player.field_71075_bZ.field_75100_b = false;
    	player.field_71075_bZ.field_75101_c = false;
    	
    	if (!player.func_130014_f_().field_72995_K) player.func_71016_p();
    }
    
    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity) 
    {
        if(entity instanceof EntityPlayer) 
        {
            EntityPlayer player = (EntityPlayer)entity;
            
            // Because this runs every tick, a cleared field_75101_c comes back within one tick
            // while the charm is worn, and this path has no field_75098_d check.
            if(player.field_71075_bZ.field_75101_c == false) startFlying(player);
            
            if(player.field_71075_bZ.field_75100_b)
            {
	            if(!player.field_71075_bZ.field_75098_d)
	            {
	            	// field_70173_aa counts all of the player's ticks, so a charge falls only on
	            	// multiples of 39 that occur while field_75100_b is set. A short spell that
	            	// spans no multiple costs nothing.
	            	if(player.field_70173_aa % 39 == 0)
	            	{
	            		stack.func_77972_a(1, player);
	            		// A stack that breaks here leaves its slot with no unequip call, so make it here.
	            		if(stack.func_190926_b()) onUnequipped(stack, player);
	            	}
	            }
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks)
    {
    	Minecraft mc = FMLClientHandler.instance().getClient();
    	
    	// The charm is drawn only in the BODY pass, scaled to 0.25 and shifted -0.5 on x and y.
    	// The z shift grows from -0.5 to -0.8 when the chest slot is filled.
    	if (type == IRenderBauble.RenderType.BODY)
    	{
    		boolean shirt = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

    		IRenderBauble.Helper.rotateIfSneaking(player);

	    	GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
	    	GlStateManager.func_179114_b(225F, 0F, 0F, 1F);
	    	GlStateManager.func_179137_b(-0.5D, -0.5D, shirt ? -0.8D : -0.5D);
			
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
    	}
    }
}
