/*
 * Registers under the given name and, while worn, keeps field_75102_a set on the player's
 * field_71075_bZ. Using the item copies the held stack into the first bauble slot that is empty
 * and accepts it. Equipping and each worn tick set the flag through startDisableDamage, and
 * unequipping clears it through stopDisableDamage. Both helpers call func_71016_p only when the
 * world's field_72995_K is false. Equip and unequip play the same sound, at pitches 1.9 and 2.0.
 */
package dormeno.erukabaubles.memorial;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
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

/**
 * Bauble worn in the BODY slot. While worn it keeps field_75102_a set on the player's
 * field_71075_bZ, and it clears that flag when removed, unless field_75098_d is set.
 */
public class ItemMemorial
extends Item
implements IBauble, IRenderBauble
{
    public ItemMemorial(String name)
    {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        field_77777_bU = 1;
    }
    
    /**
     * Sets the flag unconditionally, so every caller checks it first and func_71016_p is not
     * repeated when the flag is already set.
     */
    private void startDisableDamage(EntityPlayer player)
    {
        player.field_71075_bZ.field_75102_a = true;
        
        if (!player.func_130014_f_().field_72995_K)
        {
            player.func_71016_p();
        }
    }
    
    private void stopDisableDamage(EntityPlayer player)
    {
        player.field_71075_bZ.field_75102_a = false;
        
        if (!player.func_130014_f_().field_72995_K)
        {
            player.func_71016_p();
        }
    }
    
    /**
     * Sets the flag again on any tick where it is found false, so if other code clears it while
     * the bauble is worn, it comes back on the next tick. Wearers that are not players are
     * ignored.
     */
    @Override
    public void onWornTick(ItemStack stack, EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            
            if (!player.field_71075_bZ.field_75102_a)
            {
                startDisableDamage(player);
            }
        }
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        // Slots are scanned in index order, and the first empty slot whose isItemValidForSlot
        // accepts the held stack receives a copy of it. When field_75098_d is false, the hand is
        // emptied and the loop stops, so only one slot is filled. When it is set, the hand keeps
        // its stack.
        if (!world.field_72995_K)
        {
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);

            for (int i = 0; i < handler.getSlots(); ++i)
            {
                if (handler.getStackInSlot(i) == null || handler.getStackInSlot(i).func_190926_b())
                {
                    if (handler.isItemValidForSlot(i, player.func_184586_b(hand), player))
                    {
                        handler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            player.func_184611_a(hand, ItemStack.field_190927_a);
                            onEquipped(player.func_184586_b(hand), player);
                            break;
                        }
                    }
                }
            } 
        }
        
        // Returns SUCCESS in every case, with whatever the hand holds after the loop. That is the
        // empty stack once the bauble has moved into a slot.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();
        
        // Draws only during the BODY render pass, and other passes leave GL state untouched.
        if (renderType == RenderType.BODY)
        {
            // After the 0.25 scale and the 180-degree turn about X, the z offset is 0.8 when the
            // CHEST slot holds anything and 0.5 otherwise, in the already scaled space.
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.25D, 0.25D, 0.25D);
            GlStateManager.func_179114_b(180, 1, 0, 0);
            GlStateManager.func_179137_b(0.5D, -1.0D, chest ? 0.8D : 0.5D);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }
    
    @Override
    public BaubleType getBaubleType(ItemStack stack)
    {
        return BaubleType.BODY;
    }
    
    @Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player)
    {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
        
        if (player instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer)player;
            
            // Clears the flag only if it is set, which avoids an extra func_71016_p call. Players
            // with field_75098_d set keep it, as their game mode gives it to them.
            if (playerIn.field_71075_bZ.field_75102_a && !playerIn.field_71075_bZ.field_75098_d)
            {
                stopDisableDamage(playerIn);
            }
        }
    }
    
    @Override
    public void onEquipped(ItemStack stack, EntityLivingBase player)
    {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
        
        if (player instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer)player;
            
            if (!playerIn.field_71075_bZ.field_75102_a)
            {
                startDisableDamage(playerIn);
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flags)
    {
        super.func_77624_a(stack, world, tooltip, flags);
        // Adds seven lines after any the superclass gives: func_77658_a plus ".desc" in gold, then
        // ".desc.1" to ".desc.6" in yellow, in that order.
        tooltip.add(TextFormatting.GOLD + I18n.func_135052_a(this.func_77658_a() + ".desc"));
        tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a() + ".desc.1"));
        tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a() + ".desc.2"));
        tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a() + ".desc.3"));
        tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a() + ".desc.4"));
        tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a() + ".desc.5"));
        tooltip.add(TextFormatting.YELLOW + I18n.func_135052_a(this.func_77658_a() + ".desc.6"));
    }
}
