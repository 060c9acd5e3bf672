/*
 * Defines one body-slot bauble class for several medals; ItemRegistry entries pick which medal
 * behaviour runs. func_77659_a moves the held stack into the first free Baubles slot that accepts
 * it. After that, the IBauble callbacks play sounds, apply each medal's effect every tick it is
 * worn, and clear those effects when it is taken off. Most tick branches act only when their
 * effects are absent or no func_185145_a entry is pending. As a result, func_77972_a(1, ...) runs
 * once per application rather than once per tick. onPlayerBaubleRender draws the worn stack on the
 * body on the client side.
 */
package dormeno.erukabaubles.items.ex;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.ItemRegistry;
import dormeno.erukabaubles.creativetab.TabErukaBaubles;

/**
 * Every medal shares this class, so any behaviour change goes through the item comparisons in
 * onWornTick and onUnequipped rather than through subclasses.
 */
public class ItemMedalBase extends Item implements IBauble, IRenderBauble {
    
    /**
     * name is used as given for the registry name and with an "erukabaubles." prefix for
     * func_77655_b, so a name "medal" becomes "erukabaubles.medal". maxDamageIn goes to
     * func_77656_e, and field_77777_bU is fixed at 1.
     */
    public ItemMedalBase (String name, int maxDamageIn) {
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles."+name);
        this.field_77777_bU = 1;
        this.func_77656_e (maxDamageIn);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }
    
    /**
     * Returns false for every stack, whatever it holds.
     */
    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }
    
    /**
     * Every book is refused for every stack, in line with func_77616_k above.
     */
    @Override
    public boolean isBookEnchantable (ItemStack stack, ItemStack book) {
        return false;
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        // Slot placement runs only when field_72995_K is false. The result is SUCCESS
        // on both sides, even when no slot accepted the stack.
        if (!world.field_72995_K) {
            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler (player);
            // Slots are tried from index 0 upward, so the lowest-numbered free slot accepts the
            // stack. A slot is free when it holds null or a stack whose func_190926_b is true, and
            // isItemValidForSlot must also accept the held stack for that player.
            for (int i = 0; i < baublesHandler.getSlots (); i++) {
                if ((baublesHandler.getStackInSlot (i) == null || baublesHandler.getStackInSlot (i).func_190926_b()) && baublesHandler.isItemValidForSlot (i, player.func_184586_b (hand), player)) {
                    // The slot's stack is taken from the hand before the hand is replaced
                    // with ItemStack.field_190927_a.
                    baublesHandler.setStackInSlot (i, player.func_184586_b (hand).func_77946_l ());
                    // Clearing the hand, calling onEquipped and leaving the loop all happen only
                    // inside this branch.
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        this.onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }
        // After a placement inside the branch above, the hand holds ItemStack.field_190927_a, and
        // that is what goes back in the result; in every other case the held stack is returned
        // unchanged.
        return new ActionResult (EnumActionResult.SUCCESS, player.func_184586_b (hand));
    }
    
    @SideOnly (Side.CLIENT)
    public void onPlayerBaubleRender (ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance ().getClient ();
        if (renderType == IRenderBauble.RenderType.BODY) {
            // chest is true when the CHEST equipment slot holds a stack whose func_190926_b is
            // false.
            boolean chest = !player.func_184582_a (EntityEquipmentSlot.CHEST).func_190926_b();
            // rotateIfSneaking runs before the GlStateManager calls, so the sneaking adjustment is
            // already in place when they are applied.
            IRenderBauble.Helper.rotateIfSneaking (player);
            GlStateManager.func_179139_a (0.24, 0.24, 0.24);
            GlStateManager.func_179114_b (180, 0, 0, 1);
            // The z offset is -0.8 when chest is true and -0.5 otherwise, which moves the medal
            // further out over a filled CHEST slot.
            GlStateManager.func_179137_b (0.5, -1.0, chest ? -0.8 : -0.5);
            mc.func_175599_af ().func_181564_a (stack, ItemCameraTransforms.TransformType.NONE);
        }
    }
    
    @SideOnly (Side.CLIENT)
    public boolean func_77636_d (ItemStack stack) {
        return true;
    }
    
    /**
     * A Epic Rarity
     */
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.EPIC;
    }
    
    /**
     * Body Slot
     */
    @Override
    public BaubleType getBaubleType (ItemStack itemstack) {
        return BaubleType.BODY;
    }
    
    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
    {
        // Same sound and volume as onEquipped, but at pitch 2.0 instead of 1.9.
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
        // A wearer that is not an EntityPlayer gets only the sound.
        if (player instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer) player;
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_SALUBRITY)
            {
                // The effect is removed before the 1-tick, amplifier-4 copy is added. The new
                // effect is therefore stored fresh instead of meeting the 3600-tick one applied
                // while worn.
                playerIn.func_184596_c(MobEffects.field_180152_w);
                playerIn.func_70690_d (new PotionEffect(MobEffects.field_180152_w, 1, 4));
                playerIn.func_184596_c(MobEffects.field_76443_y);
                playerIn.func_184596_c(MobEffects.field_76428_l);
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_LUCIDUS)
            {
                playerIn.func_184589_d(MobEffects.field_76431_k);
                playerIn.func_184589_d(MobEffects.field_76440_q);
                playerIn.func_184596_c(MobEffects.field_76439_r);
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_VANESCO)
            {
                playerIn.func_184589_d(MobEffects.field_188423_x);
                // func_76441_p is only removed when func_70644_a reports it present, while
                // func_188423_x is removed unconditionally.
                if (playerIn.func_70644_a (MobEffects.field_76441_p)) {
                    playerIn.func_184589_d(MobEffects.field_76441_p);
                }
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_AGAMOTTO)
            {
                // AGAMOTTO, APPARATE and CHROMATIC pass their item to func_185142_b here. These
                // are items whose onWornTick writes a 160-tick func_185145_a entry.
                playerIn.func_184811_cZ().func_185142_b(itemstack.func_77973_b());
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_EGO)
            {
                playerIn.func_184589_d(MobEffects.field_76421_d);
                playerIn.func_184589_d(MobEffects.field_76419_f);
                playerIn.func_184589_d(MobEffects.field_76431_k);
                playerIn.func_184589_d(MobEffects.field_76440_q);
                playerIn.func_184589_d(MobEffects.field_76438_s);
                playerIn.func_184589_d(MobEffects.field_76437_t);
                playerIn.func_184589_d(MobEffects.field_76436_u);
                playerIn.func_184589_d(MobEffects.field_82731_v);
                playerIn.func_184589_d(MobEffects.field_76444_x);
                playerIn.func_184589_d(MobEffects.field_76429_m);
                playerIn.func_184589_d(MobEffects.field_76427_o);
                playerIn.func_184589_d(MobEffects.field_76426_n);
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_APPARATE)
            {
                playerIn.func_184811_cZ().func_185142_b(itemstack.func_77973_b());
            }

            if(itemstack.func_77973_b() == ItemRegistry.MEADL_POTENTIA)
            {
                playerIn.func_184589_d(MobEffects.field_76437_t);
                playerIn.func_184589_d(MobEffects.field_76419_f);
                playerIn.func_184589_d(MobEffects.field_76420_g);
                playerIn.func_184589_d(MobEffects.field_76422_e);
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_KUUGA)
            {
                // KUUGA calls func_70674_bp once more on removal, the same call its tick branch
                // makes every tick.
                playerIn.func_70674_bp ();
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_CHROMATIC)
            {
                playerIn.func_184811_cZ().func_185142_b(itemstack.func_77973_b());
            }
        }
    }
    
    /**
     * Here we have the sound of equiped the bauble
     */
    @Override
    public void onEquipped (ItemStack itemstack, EntityLivingBase player) {
        // Called by func_77659_a after a manual placement as well as through the IBauble
        // interface.
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }
    
    /**
     * Here is the effects of wearing the bauble
     */
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {
        // Runs only for EntityPlayer wearers in a world whose field_72995_K is false; other
        // wearers get no medal behaviour at all.
        if ((player instanceof EntityPlayer) && !player.field_70170_p.field_72995_K)
        {
            EntityPlayer playerIn = (EntityPlayer) player;
            
            // All three effects are applied together with the same 3600-tick duration (3*1200). A
            // refill happens only after none of them remain, so the stack is charged once per
            // refill.
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_SALUBRITY && !playerIn.func_70644_a(MobEffects.field_180152_w) && !playerIn.func_70644_a(MobEffects.field_76443_y) && !playerIn.func_70644_a(MobEffects.field_76428_l))
            {
                playerIn.func_70690_d (new PotionEffect(MobEffects.field_180152_w, 3*1200, 4));
                playerIn.func_70690_d (new PotionEffect(MobEffects.field_76443_y, 3*1200, 0));
                playerIn.func_70690_d (new PotionEffect(MobEffects.field_76428_l, 3*1200, 1));
                // field_76432_h is added for a single tick at amplifier 9 on each refill,
                // alongside the three longer effects.
                playerIn.func_70690_d (new PotionEffect(MobEffects.field_76432_h, 1, 9));
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    itemstack.func_77972_a (1, playerIn);
                }
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_LUCIDUS)
            {
                // These two removals run every tick, so the effects cannot persist while LUCIDUS
                // is worn. func_76439_r, by contrast, is only reapplied once it has ended.
                playerIn.func_184589_d(MobEffects.field_76431_k);
                playerIn.func_184589_d(MobEffects.field_76440_q);
                
                if(!playerIn.func_70644_a(MobEffects.field_76439_r))
                {
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 3*1200, 0));
                    
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_77972_a (1, playerIn);
                    }
                }
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_VANESCO)
            {
                // func_188423_x is removed on every tick. func_76441_p is granted for 3600 ticks
                // only when it is absent and func_70093_af is true at that tick.
                playerIn.func_184589_d(MobEffects.field_188423_x);
                
                if(!playerIn.func_70644_a(MobEffects.field_76441_p))
                {
                    if(playerIn.func_70093_af())
                    {
                        playerIn.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 3*1200, 0));
                        
                        if (!playerIn.field_71075_bZ.field_75098_d) {
                            itemstack.func_77972_a (1, playerIn);
                        }
                    }
                }
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_AGAMOTTO)
            {
                // The branch needs func_70093_af to be true and func_185141_a to report no entry
                // for this item.
                if(playerIn.func_70093_af() && !playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
                {
                    // Adding 24000 keeps the result from going negative. For example, world time
                    // 12000 gives 36000, whose remainder 12000 is in the window, so the time is
                    // set to 36000 - 12000 - 500 = 23500. Without the added 24000 the same case
                    // would give -500.
                    long time = playerIn.field_70170_p.func_72820_D() + 24000;
                    // Both bounds are exclusive. World time 23500 gives 47500 with remainder
                    // 23500, so it takes the else branch and becomes 13000. World time 11000 gives
                    // remainder 11000 and also ends at 13000.
                    if (time % 24000 > 11000 && time % 24000 < 23500) {
                        playerIn.field_70170_p.func_72877_b(time - time % 24000 - 500);
                    } 
                    else {
                        // Outside the window the time jumps to 13000 into the current day, taking
                        // the added 24000 off again. For example, world time 1000 gives 25000,
                        // which becomes 24000 + 13000 - 24000 = 13000.
                        playerIn.field_70170_p.func_72877_b(time - time % 24000 + 13000 - 24000);
                    }
                    
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_77972_a (1, playerIn);
                        // The 160-tick entry is written only when field_75098_d is false.
                        // Otherwise the check above never blocks, so the time shift repeats
                        // on every tick while func_70093_af holds.
                        playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 160);
                    }
                }    
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_EGO)
            {
                // Eight effects are stripped every tick whether or not the timed ones below are
                // active.
                playerIn.func_184589_d(MobEffects.field_76421_d);
                playerIn.func_184589_d(MobEffects.field_76419_f);
                playerIn.func_184589_d(MobEffects.field_76431_k);
                playerIn.func_184589_d(MobEffects.field_76440_q);
                playerIn.func_184589_d(MobEffects.field_76438_s);
                playerIn.func_184589_d(MobEffects.field_76437_t);
                playerIn.func_184589_d(MobEffects.field_76436_u);
                playerIn.func_184589_d(MobEffects.field_82731_v);
                
                // The four are applied together, but a single one still present blocks the whole
                // refill. For example, func_76426_n from another source keeps the other three from
                // returning until it ends.
                if(!(playerIn.func_70644_a(MobEffects.field_76444_x) || playerIn.func_70644_a(MobEffects.field_76429_m) || playerIn.func_70644_a(MobEffects.field_76427_o) || playerIn.func_70644_a(MobEffects.field_76426_n)))
                {
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 3*1200, 4));
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 3*1200, 4));
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 3*1200, 0));
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 3*1200, 0));
                    
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_77972_a (1, playerIn);
                    }
                }
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_APPARATE)
            {
                if(playerIn.func_70093_af() && !playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
                {
                    // nextInt(600) yields 0 to 599, so i ranges from 300*20 = 6000 to 899*20 =
                    // 17980. A draw of 100 gives 8000.
                    int i = (300 + new Random().nextInt(600)) * 20;
                    // The func_72896_J result picks the branch. When it is true, i goes to
                    // func_176142_i and the other values are zeroed or set false. When it is
                    // false, i goes to func_76080_g and func_76090_f and func_76084_b is set true.
                    if (playerIn.field_70170_p.func_72896_J()) {
                        playerIn.field_70170_p.func_72912_H().func_176142_i(i);
                        playerIn.field_70170_p.func_72912_H().func_76080_g(0);
                        playerIn.field_70170_p.func_72912_H().func_76090_f(0);
                        playerIn.field_70170_p.func_72912_H().func_76084_b(false);
                        playerIn.field_70170_p.func_72912_H().func_76069_a(false);
                    }
                    else {
                        playerIn.field_70170_p.func_72912_H().func_176142_i(0);
                        playerIn.field_70170_p.func_72912_H().func_76080_g(i);
                        playerIn.field_70170_p.func_72912_H().func_76090_f(i);
                        playerIn.field_70170_p.func_72912_H().func_76084_b(true);
                        
                        // nextInt(2) returns 0 or 1, so func_76069_a is set true for 0 and false
                        // for 1, each about half the time.
                        if(new Random().nextInt(2) != 1) {
                            playerIn.field_70170_p.func_72912_H().func_76069_a(true);
                        }
                        else {
                            playerIn.field_70170_p.func_72912_H().func_76069_a(false);    
                        }
                    }
                    
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_77972_a (1, playerIn);
                        // As with AGAMOTTO, the 160-tick entry is written only when field_75098_d
                        // is false, so without it the branch can fire on every tick while
                        // func_70093_af holds.
                        playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 160);
                    }
                }    
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_POTENTIA)
            {
                // func_76437_t and func_76419_f are removed every tick. func_76420_g (amplifier 9)
                // and func_76422_e (amplifier 127) are reapplied only when both are absent.
                playerIn.func_184589_d(MobEffects.field_76437_t);
                playerIn.func_184589_d(MobEffects.field_76419_f);
                
                if(!(playerIn.func_70644_a(MobEffects.field_76420_g) || playerIn.func_70644_a(MobEffects.field_76422_e)))
                {
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 3*1200, 9));
                    playerIn.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 3*1200, 127));
                    
                    if (!playerIn.field_71075_bZ.field_75098_d) {
                        itemstack.func_77972_a (1, playerIn);
                    }
                }
            }
            
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_KUUGA)
            {
                // Any one of the 27 listed effects qualifies. The stack is charged at most once
                // per 160-tick entry, and never when field_75098_d is true.
                if((playerIn.func_70644_a(MobEffects.field_76444_x) || 
                        playerIn.func_70644_a(MobEffects.field_76440_q) || 
                        playerIn.func_70644_a(MobEffects.field_76426_n) || 
                        playerIn.func_70644_a(MobEffects.field_188423_x) || 
                        playerIn.func_70644_a(MobEffects.field_76422_e) || 
                        playerIn.func_70644_a(MobEffects.field_180152_w) || 
                        playerIn.func_70644_a(MobEffects.field_76438_s) || 
                        playerIn.func_70644_a(MobEffects.field_76433_i) || 
                        playerIn.func_70644_a(MobEffects.field_76432_h) || 
                        playerIn.func_70644_a(MobEffects.field_76441_p) || 
                        playerIn.func_70644_a(MobEffects.field_76430_j) || 
                        playerIn.func_70644_a(MobEffects.field_188424_y) || 
                        playerIn.func_70644_a(MobEffects.field_188425_z) || 
                        playerIn.func_70644_a(MobEffects.field_76419_f) || 
                        playerIn.func_70644_a(MobEffects.field_76431_k) || 
                        playerIn.func_70644_a(MobEffects.field_76439_r) || 
                        playerIn.func_70644_a(MobEffects.field_76436_u) || 
                        playerIn.func_70644_a(MobEffects.field_76428_l) || 
                        playerIn.func_70644_a(MobEffects.field_76429_m) || 
                        playerIn.func_70644_a(MobEffects.field_76443_y) || 
                        playerIn.func_70644_a(MobEffects.field_76421_d) || 
                        playerIn.func_70644_a(MobEffects.field_76424_c) || 
                        playerIn.func_70644_a(MobEffects.field_76420_g) || 
                        playerIn.func_70644_a(MobEffects.field_189112_A) || 
                        playerIn.func_70644_a(MobEffects.field_76427_o) || 
                        playerIn.func_70644_a(MobEffects.field_76437_t) || 
                        playerIn.func_70644_a(MobEffects.field_82731_v)) && 
                        
                        !playerIn.field_71075_bZ.field_75098_d && 
                        
                        !playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
                {
                    itemstack.func_77972_a (1, playerIn);
                    playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 160);
                }
                
                // This call runs on every tick KUUGA is worn, after the check above has read the
                // effects present at the start of the tick.
                playerIn.func_70674_bp ();
            }
            
            // Eight sheep are spawned at the player's position with the red, orange, yellow,
            // green, cyan, blue, purple and white dye colours. Each one also has func_146082_f
            // called with the player.
            if(itemstack.func_77973_b() == ItemRegistry.MEADL_CHROMATIC && playerIn.func_70093_af() && !playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b()))
            {
                EntitySheep red = new EntitySheep(playerIn.field_70170_p);
                red.func_175512_b(EnumDyeColor.RED);
                // Every sheep gets the player's exact coordinates and zero yaw and pitch, so all
                // eight appear stacked on one spot.
                red.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                red.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(red);
                
                EntitySheep orange = new EntitySheep(playerIn.field_70170_p);
                orange.func_175512_b(EnumDyeColor.ORANGE);
                orange.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                orange.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(orange);
                
                EntitySheep yellow = new EntitySheep(playerIn.field_70170_p);
                yellow.func_175512_b(EnumDyeColor.YELLOW);
                yellow.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                yellow.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(yellow);
                
                EntitySheep green = new EntitySheep(playerIn.field_70170_p);
                green.func_175512_b(EnumDyeColor.GREEN);
                green.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                green.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(green);
                
                EntitySheep cyan = new EntitySheep(playerIn.field_70170_p);
                cyan.func_175512_b(EnumDyeColor.CYAN);
                cyan.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                cyan.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(cyan);
                
                EntitySheep blue = new EntitySheep(playerIn.field_70170_p);
                blue.func_175512_b(EnumDyeColor.BLUE);
                blue.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                blue.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(blue);
                
                EntitySheep purple = new EntitySheep(playerIn.field_70170_p);
                purple.func_175512_b(EnumDyeColor.PURPLE);
                purple.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                purple.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(purple);
                
                EntitySheep white = new EntitySheep(playerIn.field_70170_p);
                white.func_175512_b(EnumDyeColor.WHITE);
                white.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
                white.func_146082_f(playerIn);
                playerIn.field_70170_p.func_72838_d(white);
                
                // The 160-tick entry is written only when field_75098_d is false. Otherwise
                // another eight sheep spawn on each tick while func_70093_af holds.
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    itemstack.func_77972_a (1, playerIn);
                    playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 160);
                }
            }
        }
    }
}
