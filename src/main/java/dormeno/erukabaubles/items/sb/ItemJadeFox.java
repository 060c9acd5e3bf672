/*
 * Defines a charm bauble that is equipped from the hand like the other items in this package and
 * that also upgrades SlashBlade blade stands when it is used to left-click one. On the side where
 * field_72995_K is false, hitting a stand that holds a blade adds 6 to the blade's KillCount and
 * 156 to its ProudSoul, raises its base attack modifier by 0.1 if its current name contains FOX or
 * KITSUNE, plays a sound at the stand and, for players whose field_75098_d is false, calls
 * func_190918_g(1) on the held stack. While worn it has no per-tick effect and is drawn from its
 * own stack on the body.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemJadeFox extends Item implements IBauble, IRenderBauble
{
	public ItemJadeFox(String name) 
	{
		super();
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		this.func_77656_e(5);
		this.func_77625_d(1);
	}
	
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}
	
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
	public boolean showDurabilityBar(ItemStack stack)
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
				// Free means a null stack or one for which func_190926_b holds; isItemValidForSlot
				// must also accept the held stack.
				if(baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b())
				{
					if(baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
					{
						// The slot gets func_77946_l of the held stack before the hand is
						// replaced.
						baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
						if(!player.field_71075_bZ.field_75098_d)
						{
							player.func_184611_a(hand, ItemStack.field_190927_a);
							// onEquipped only uses the player, so the emptied hand stack passed
							// here does not affect the sound.
							this.onEquipped(player.func_184586_b(hand), player);
							break;
						}
					}
				}
			}
		}
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	@Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // The blade edits happen only when player.field_70170_p.field_72995_K is false; on the
        // other side this returns false at once without calling the super method.
        if(player.field_70170_p.field_72995_K)
        {
            return false;
        }
        
        // Any other entity, or a stand without a blade, goes straight to the super call, so
        // nothing is added and the charm is not used up.
        if(entity instanceof EntityBladeStand)
        {            
            EntityBladeStand stand = (EntityBladeStand)entity;
            
            if(stand.hasBlade())
            {
                // KillCount, ProudSoul and the base attack modifier are all read from and written
                // to this one compound taken from stand.getBlade().
                NBTTagCompound bladeTag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
                ItemSlashBlade.KillCount.tryAdd(bladeTag, 6, true);
				ItemSlashBlade.ProudSoul.tryAdd(bladeTag, 156, true);
				
				String name = ItemSlashBladeNamed.CurrentItemName.get(bladeTag);
				
				// The test is a case-insensitive substring match: a name such as "Kitsune Edge"
				// becomes "KITSUNE EDGE" and matches, so a base modifier of 4.0 becomes 4.1, and
				// each further qualifying hit adds another 0.1.
				if(name.toUpperCase().contains("FOX") || name.toUpperCase().contains("KITSUNE"))
					ItemSlashBlade.setBaseAttackModifier(bladeTag, ItemSlashBladeNamed.BaseAttackModifier.get(bladeTag) + 0.1F);
                
                player.func_71009_b(entity);
                
                // The sound plays at the stand's coordinates, with null as first argument, volume
                // 1.0 and pitch 0.8.
                player.field_70170_p.func_184148_a(null, stand.field_70165_t, stand.field_70163_u, stand.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 1.0F, 0.8F);
                
                // Only players whose field_75098_d is false lose one from the held stack, so for
                // them each upgrade uses up one charm.
                if(!player.field_71075_bZ.field_75098_d)
                {
                    stack.func_190918_g(1);
                }
                
                // The stat from StatList.func_188057_b(this) is recorded for every upgrade,
                // whatever field_75098_d is.
                player.func_71029_a(StatList.func_188057_b(this));
            }
        }
        // The super call's result is returned on both the upgrade path and the skip path.
        return super.onLeftClickEntity(stack, player, entity);
    }
	
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
	{    
		Minecraft mc = FMLClientHandler.instance().getClient();
	    if(renderType == RenderType.BODY) 
	    {
	    	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

	    	IRenderBauble.Helper.rotateIfSneaking(player);
	    	GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
	    	GlStateManager.func_179114_b(160.0F, 0.0F, 0.0F, 1.0F);
	    	// Compared with the bell, the offset has x 0.2 and the func_179114_b angle is 160, so
	    	// the model sits off-centre and tilted; z is -0.8 with a filled chest slot and -0.5
	    	// without.
	    	GlStateManager.func_179137_b(0.2D, -0.5D,  chest ? -0.8D : -0.5D);
	    	mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
	    }
	}
	
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {}
	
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
		// Unequip plays at pitch 2.0 and equip at 1.9, with the same event and volume 0.75.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}
	
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) 
	{
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
}
