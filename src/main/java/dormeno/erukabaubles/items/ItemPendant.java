/*
 * Defines a single-stack CHARM bauble with no per-tick code of its own: it goes from the hand into
 * a free baubles slot, draws on the player's body, and plays a sound on equip and unequip. The use
 * method searches slots only where world.field_72995_K is false, stores the held stack, and for a
 * player without the field_75098_d flag empties the hand and calls onEquipped. Enchanting is
 * refused for any stack.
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

public class ItemPendant
        extends Item
        implements IBauble, IRenderBauble {
    
    public ItemPendant(String name) {
        
        super();
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(128);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
    
    
    /**
     * Like isBookEnchantable below, answers false for every stack passed in.
     */
    @Override
    public boolean func_77616_k(ItemStack stack) {
        
        return false;
    }
    
    
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        
        return false;
    }
    
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        
        // Slots are scanned from index 0 upward, and the first that is null or empty and accepts
        // the held stack per isItemValidForSlot receives it; with slots 0 and 1 filled and slot 2
        // free and valid, slot 2 is used.
        if (!world.field_72995_K) {
            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(player);
            
            for (int i = 0; i < baublesHandler.getSlots(); i++) {
                if ((baublesHandler.getStackInSlot(i) == null || baublesHandler.getStackInSlot(i).func_190926_b()) && baublesHandler
                        .isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    baublesHandler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        onEquipped(player.func_184586_b(hand), player);
                        
                        break;
                    }
                }
            }
        }
        // The result carries whatever the hand holds after the loop, which is
        // ItemStack.field_190927_a once the stack was moved for a player without field_75098_d.
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
    
    
    @SideOnly(value = Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
        
        Minecraft mc = FMLClientHandler.instance().getClient();
        
        // Only the BODY render type draws anything; rotateIfSneaking runs before the
        // GlStateManager calls so they apply on top of the sneaking pose. This pendant uses 225
        // and an x offset of -0.5 where the other pendants use 180 and 0.0.
        if (renderType == IRenderBauble.RenderType.BODY) {
            // This flag is true when the chest slot holds armour. It pushes the
            // pendant out to -0.8 instead of -0.5 so it sits on top of the chestplate.
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.25, 0.25, 0.25);
            GlStateManager.func_179114_b(225.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179137_b(-0.5D, -0.5D, chest ? -0.8D : -0.5D);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
        
    }
    
    
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        
        return EnumRarity.UNCOMMON;
    }
    
    
    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        
        return BaubleType.CHARM;
    }
    
    
    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
        
        // Same sound and 0.75 as onEquipped, with 2.0 in place of 1.9 as the last value, so the
        // two events differ in that value alone.
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }
    
    
    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
        
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }
    
}
