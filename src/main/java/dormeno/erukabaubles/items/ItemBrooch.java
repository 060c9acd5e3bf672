/*
 * Defines the family of body-slot brooch baubles in one class, with each gem variant told apart by
 * comparing the stack's item to ItemRegistry constants. Right-clicking places the held brooch into
 * the first free Baubles slot that accepts it. While it is worn, onWornTick renews a short potion
 * effect every 39 ticks, except amethyst, which clears two effects instead. onUnequipped removes
 * whatever that variant grants. Brooches refuse both table and book enchanting and render on the
 * player's chest in the client's body pass.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.ItemRegistry;
import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemBrooch extends Item implements IBauble, IRenderBauble
{
	public ItemBrooch(String name)
    {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        
		this.field_77777_bU = 1;
		
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
	
	/**
	 * Both enchantability hooks return false, so neither path can enchant a brooch.
	 */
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
        // Slots are filled only when field_72995_K is false; otherwise the method still returns
        // SUCCESS with whatever is in the hand.
        if(!world.field_72995_K)
        {
            IBaublesItemHandler itemHandler = BaublesApi.getBaublesHandler(player);

            // The scan goes from slot 0 upward and takes the first slot that is empty (null or an
            // empty stack) and that isItemValidForSlot accepts for the held stack.
            for(int i = 0; i < itemHandler.getSlots(); ++i)
            {
                if((itemHandler.getStackInSlot(i) == null || itemHandler.getStackInSlot(i).func_190926_b()) && itemHandler.isItemValidForSlot(i, player.func_184586_b(hand), player))
                {
                    itemHandler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

                    if(!player.field_71075_bZ.field_75098_d)
                    {
                    	// When field_75098_d is clear the hand is emptied and the loop stops at
                    	// the first slot filled.
                    	player.func_184611_a(hand, ItemStack.field_190927_a);
                        // onEquipped receives the now-empty hand stack, which it never reads
                        // because it only plays the equip sound.
                        this.onEquipped(player.func_184586_b(hand), player);

                        break;
                    }
                }
            }
        }

        // The returned stack is whatever the hand now holds, which is empty after an equip with
        // field_75098_d clear.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks)
    {
    	Minecraft mc = FMLClientHandler.instance().getClient();
    	
    	// Only the BODY pass draws the brooch; other passes draw nothing.
    	if (type == IRenderBauble.RenderType.BODY)
    	{
    		// A filled chest slot pushes the model farther along z, to -0.8 instead of -0.5, to
    		// clear whatever is worn there.
    		boolean shirt = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
    	    
    		IRenderBauble.Helper.rotateIfSneaking(player);
	    	
	    	// GlStateManager applies the scale, the 225 degree turn about z and the translate to
	    	// the current matrix in this order, and changing the order moves where the model
	    	// lands.
	    	GlStateManager.func_179139_a(0.24D, 0.24D, 0.24D);
	    	GlStateManager.func_179114_b(225F, 0F, 0F, 1F);
	    	GlStateManager.func_179137_b(0, -1, shirt ? -0.8D : -0.5D);
			
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
    	}
    }
    
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
    	// Every 39 ticks a 40-tick effect (50 for the heartstone) is renewed, so it never lapses
    	// while worn. The two flags make it ambient with no particles.
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_AMBER && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 40, 0, true, false));
    	// Amethyst grants nothing and strips field_76436_u and field_82731_v every 39 ticks, so
    	// those effects can last up to 38 ticks before being cleared.
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_AMETHYST && player.field_70173_aa % 39 == 0) 
    	{
    		player.func_184589_d(MobEffects.field_76436_u);
    		player.func_184589_d(MobEffects.field_82731_v);
    	}
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_AQUAMARINE && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 40, 0, true, false));
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_DIAMOND && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 0, true, false));
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_EMERALD && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 40, 0, true, false));
    	// Peridot first removes any field_76439_r effect, including one from another source, so
    	// the worn brooch decides its length. With erukajewel loaded the effect lasts 40 ticks
    	// like the others. Without it the effect lasts 400, leaving 361 ticks at each 39-tick
    	// renewal.
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_PERIDOT && player.field_70173_aa % 39 == 0)
    	{
    		if(player.func_70644_a(MobEffects.field_76439_r)) player.func_184589_d(MobEffects.field_76439_r);
    		
    		if(Loader.isModLoaded("erukajewel")) player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 40, 0, true, false));
    		else player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 400, 0, true, false));
    	}
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_RUBY && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 0, true, false));
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_SAPPHIRE && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 40, 0, true, false));
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_TOPAZ && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, 0, true, false));
    	// Regeneration heals only when its duration is a multiple of 50, so this one lasts 50 ticks.
    	if(itemstack.func_77973_b() == ItemRegistry.BROOCH_HEARTSTONE && player.field_70173_aa % 39 == 0) player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 50, 0, true, false));
    }
    
    @Override
	public EnumRarity func_77613_e(ItemStack itemstack)
    {
        return EnumRarity.UNCOMMON;
    }
    
    @Override
	public BaubleType getBaubleType(ItemStack itemstack)
	{
		return BaubleType.BODY;
	}
    
	/**
	 * The unequip sound plays at pitch 2.0, against 1.9 on equip. The effect removed is not
	 * checked for its source, so a matching effect from a potion is removed too.
	 */
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
	{
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_AMBER) 
		{
			if(player.func_70644_a(MobEffects.field_76422_e)) player.func_184589_d(MobEffects.field_76422_e);
		}
		// Amethyst removes the same two effects it clears while worn, this time without first
		// checking that they are present.
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_AMETHYST) 
		{
			player.func_184589_d(MobEffects.field_76436_u);
			player.func_184589_d(MobEffects.field_82731_v);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_AQUAMARINE) 
		{
			if(player.func_70644_a(MobEffects.field_76427_o)) player.func_184589_d(MobEffects.field_76427_o);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_DIAMOND) 
		{
			if(player.func_70644_a(MobEffects.field_76429_m)) player.func_184589_d(MobEffects.field_76429_m);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_EMERALD) 
		{
			if(player.func_70644_a(MobEffects.field_188425_z)) player.func_184589_d(MobEffects.field_188425_z);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_PERIDOT) 
		{
			if(player.func_70644_a(MobEffects.field_76439_r)) player.func_184589_d(MobEffects.field_76439_r);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_RUBY) 
		{
			if(player.func_70644_a(MobEffects.field_76420_g)) player.func_184589_d(MobEffects.field_76420_g);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_SAPPHIRE) 
		{
			if(player.func_70644_a(MobEffects.field_76426_n)) player.func_184589_d(MobEffects.field_76426_n);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_TOPAZ) 
		{
			if(player.func_70644_a(MobEffects.field_76424_c)) player.func_184589_d(MobEffects.field_76424_c);
		}
		if(itemstack.func_77973_b() == ItemRegistry.BROOCH_HEARTSTONE) 
		{
			if(player.func_70644_a(MobEffects.field_76428_l)) player.func_184589_d(MobEffects.field_76428_l);
		}
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player)
	{
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
}
