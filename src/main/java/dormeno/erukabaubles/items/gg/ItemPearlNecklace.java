/*
 * A charm for the Baubles API: using it from the hand moves it into a bauble slot, it draws the
 * separate PEARL_NECKLACE_WORN model on the body, and it drops experience while the wearer sits on
 * an EntityHorse. func_77659_a copies the stack in and calls onEquipped; from then on the Baubles
 * API drives onWornTick, onPlayerBaubleRender and onUnequipped, and onWornTick calls rewardEXP.
 */
package dormeno.erukabaubles.items.gg;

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
import net.minecraft.entity.passive.EntityHorse;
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

public class ItemPearlNecklace extends Item implements IBauble, IRenderBauble {

    public ItemPearlNecklace(String name) {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
        func_77625_d(1);
        func_77656_e(57);
    }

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
        if (!world.field_72995_K) {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            // Scans the slots in index order for one that is empty (null or func_190926_b) and
            // accepts the held stack, then puts a copy of the held stack there.
            for (int i = 0; i < baubles.getSlots(); i++) {
                if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    // Outside the field_75098_d case the hand becomes ItemStack.field_190927_a and
                    // the loop stops at the first slot filled.
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        this.onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks) {
        // Only the BODY pass draws, using a fresh PEARL_NECKLACE_WORN stack, so the worn model can
        // differ from the inventory icon.
        Minecraft mc = FMLClientHandler.instance().getClient();
        ItemStack pearlNecklaceWorn = new ItemStack(ItemRegistryGG.PEARL_NECKLACE_WORN);

        if (type == IRenderBauble.RenderType.BODY) {
            boolean isChestUsed = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

            IRenderBauble.Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.35, 0.35, 0.25);
            GlStateManager.func_179114_b(180, 0, 0, 1);
            // With anything in the chest slot the last offset grows from -0.5 to -0.8, so the
            // model sits clear of that item.
            GlStateManager.func_179137_b(0, -0.5, isChestUsed ? -0.8 : -0.5);
            mc.func_175599_af().func_181564_a(pearlNecklaceWorn, ItemCameraTransforms.TransformType.NONE);
        }
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        // Fires only when field_70173_aa is a multiple of 399: at 0, 399, 798 and so on.
        if (player.field_70173_aa % 399 != 0)
            return;

        if (!(player instanceof EntityPlayer))
            return;

        EntityPlayer playerIn = (EntityPlayer) player;

        if (!playerIn.func_184218_aH() || !(playerIn.func_184187_bx() instanceof EntityHorse))
            return;

        // nextInt(6) gives 0 to 5, so each reward is 2 to 7 experience, and outside field_75098_d
        // it costs one func_77972_a.
        rewardEXP(playerIn, field_77697_d.nextInt(6) + 2);

        if (!playerIn.field_71075_bZ.field_75098_d)
            itemstack.func_77972_a(1, playerIn);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return false;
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
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
        // onUnequipped and onEquipped play the same sound with the same 0.75; only the last
        // argument differs, 2 here against 1.9.
        player.func_184185_a(SoundEvents.field_187719_p, 0.75F, 2F);
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187719_p, 0.75F, 1.9F);
    }

    /**
     * The orb is built one unit up on the second coordinate, but it is added to the world only
     * when field_72995_K is false.
     */
    public void rewardEXP(EntityPlayer player, int exp) {
        World world = player.field_70170_p;
        EntityXPOrb entity = new EntityXPOrb(world, player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, exp);
        if (!world.field_72995_K)
            world.func_72838_d(entity);
    }
}
