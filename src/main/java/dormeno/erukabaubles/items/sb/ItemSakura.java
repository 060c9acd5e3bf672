/*
 * Makes a food item that is also a head bauble. It can be eaten normally, it is eaten from the
 * head slot on its own when the wearer's health is low, and it can be struck against a slashblade
 * stand to feed the blade on it. Baubles calls onWornTick, onEquipped and onUnequipped while it is
 * worn, and calls onPlayerBaubleRender to draw it on the face. Forge calls onLeftClickEntity when
 * the player left-clicks an entity. Both the automatic eating and the stand effect run only on the
 * server and use up one item unless the player is in creative mode.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.IBauble;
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
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemSakura extends ItemFood implements IBauble, IRenderBauble {
    
    public ItemSakura(String name) {
        // Restores 2 hunger points with a saturation modifier of 0.6; false means wolves do not
        // eat it.
        super(2, 0.6F, false);
            
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
        // Makes it edible even when the hunger bar is full.
        func_77848_i();
    }
    
    @Override
    public int func_77626_a(ItemStack stack) {
        // Eating takes 16 ticks, half the 32 that ItemFood uses by default.
        return 16;
    }
    
    // Eaten automatically from the head slot when the wearer's health drops low
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        if (player instanceof EntityPlayer) {
            EntityPlayer playerIn = (EntityPlayer) player;
            // Runs only on the server and only when health is below 5 (two and a half hearts).
            // Starting from 4.5 health, one tick heals the player to 6.5, and the check then stops
            // firing.
            if (!playerIn.field_70170_p.field_72995_K && playerIn.func_110143_aJ() < 5.0F) {
                playerIn.func_70691_i(2.0F);
                // In creative mode nothing is used up, so the 2-point heal repeats every tick
                // while health stays below 5.
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    itemstack.func_190918_g(1);
                    playerIn.func_184185_a(SoundEvents.field_187571_bR, 0.75F, 2.0F);
                }
            }
        }
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // On the client this returns false and does nothing, so the stand upgrade happens only on
        // the server.
        if (player.field_70170_p.field_72995_K)
            return false;
        
        if (entity instanceof EntityBladeStand) {
            EntityBladeStand stand = (EntityBladeStand)entity;
            if (stand.hasBlade()) {
                NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
                
                // One feeding adds 5 kills and 5 + 125 = 130 proud souls to the blade's tag.
                ItemSlashBlade.KillCount.tryAdd(tag, 5, true);
                ItemSlashBlade.ProudSoul.tryAdd(tag, 5 + 125, true);
                
                // Blade names are upper-cased before matching. A name containing yamazakura raises
                // the base attack modifier by 0.1. A name containing sakura but not yamazakura
                // raises the custom max damage by 1 instead, so one blade never gets both.
                if (ItemSlashBladeNamed.CurrentItemName.get(tag).toUpperCase().contains("YAMAZAKURA"))
                    ItemSlashBlade.setBaseAttackModifier(tag, ItemSlashBladeNamed.BaseAttackModifier.get(tag) + 0.1F);
                if (ItemSlashBladeNamed.CurrentItemName.get(tag).toUpperCase().contains("SAKURA") && !ItemSlashBladeNamed.CurrentItemName.get(tag).toUpperCase().contains("YAMAZAKURA"))
                    ItemSlashBladeNamed.CustomMaxDamage.add(tag, 1);
                
                // Shows critical-hit particles on the stand as visible feedback.
                player.func_71009_b(entity);
                player.field_70170_p.func_184148_a(null, stand.field_70165_t, stand.field_70163_u, stand.field_70161_v, SoundEvents.field_187571_bR, SoundCategory.PLAYERS, 1.0F, 1.8F);
                
                if (!player.field_71075_bZ.field_75098_d)
                    stack.func_190918_g(1);
                // Counts one use of this item in the player's statistics.
                player.func_71029_a(StatList.func_188057_b(this));
            }
        }
        
        // Returning true on the server cancels the normal attack for every entity struck with this
        // item, whether or not it is a stand.
        return true;
    }
    
    @SideOnly(value = Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.RARE;
    }
    
    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        // Fits only the head bauble slot, which is what lets onWornTick and the HEAD render case
        // apply.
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
    
    @SuppressWarnings("deprecation")
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();
        // Drawn only in the HEAD pass. The Helper calls move the origin to the face, then the item
        // is scaled to a quarter, tilted 20 degrees about the X axis and shifted before it is
        // rendered.
        if (renderType == RenderType.HEAD) {
            Helper.rotateIfSneaking(player);
            Helper.translateToHeadLevel(player);
            Helper.translateToFace();
            Helper.defaultTransforms();
            GlStateManager.func_179139_a(0.25, 0.25, 0.25);
            GlStateManager.func_179114_b(-20F, 1, 0, 0);
            GlStateManager.func_179109_b(1.25F, 1.25F, 0.05F);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }
}
