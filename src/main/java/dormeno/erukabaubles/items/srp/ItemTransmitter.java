/*
 * Makes a body-slot bauble that, while worn by a player, now and then drops a supply pair of
 * stacks and then blocks itself with a cooldown. The held-item method func_77659_a places the held
 * stack into the first empty baubles slot that accepts it. onWornTick does the periodic work: it
 * shows a message and sound, and when world.field_72995_K is false it drops three MRE and one MED
 * through dropItem and takes one damage. It then starts a 9600-tick cooldown, and that cooldown
 * check is what keeps the next delivery from firing. onEquipped and onUnequipped only play sounds
 * and adjust the cooldown, and onPlayerBaubleRender draws the stack on the body.
 */
package dormeno.erukabaubles.items.srp;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemTransmitter extends Item implements IBauble, IRenderBauble
{

    /**
     * The registry name and the erukabaubles-prefixed key both come from name. Every instance gets
     * a field_77777_bU of 1 and the value 720.
     */
    public ItemTransmitter(String name)
    {
        setRegistryName(name);
        func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(720);
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
    }

    @Override
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    /**
     * Returning false here rejects every book for this stack, whatever the book holds.
     */
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {

        // Slots change only when world.field_72995_K is false. Otherwise the method just reports
        // SUCCESS with the held stack unchanged.
        if (!world.field_72995_K)
        {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

            // Slots are scanned in index order, and a slot qualifies only if it is null or
            // func_190926_b and isItemValidForSlot accepts the held stack. The func_77946_l result
            // of the held stack is what is stored, which is why the hand is cleared on its own
            // just below.
            for (int i = 0; i < baubles.getSlots(); i++)
            {
                if (baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b())
                {
                    if (baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
                    {
                        baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

                        // The hand used is cleared and onEquipped runs only when field_75098_d is
                        // false.
                        if (!player.field_71075_bZ.field_75098_d)
                        {
                            player.func_184611_a(hand, ItemStack.field_190927_a);
                            onEquipped(player.func_184586_b(hand), player);

                            // The scan stops after a fill only inside this branch.
                            break;
                        }
                    }
                }
            }
        }

        // When the hand was cleared above, this returns ItemStack.field_190927_a rather than the
        // equipped item.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player)
    {

        if ((player instanceof EntityPlayer))
        {
            EntityPlayer playerIn = (EntityPlayer) player;
            World worldIn = playerIn.field_70170_p;

            // Three conditions must all hold: the item is off cooldown, field_70173_aa is above
            // 3600, and field_70173_aa is a multiple of 39. For example, 3627 = 39 × 93 passes,
            // while 3600 itself fails the strict greater-than.
            if ((!playerIn.func_184811_cZ().func_185141_a(itemstack.func_77973_b())) && (playerIn.field_70173_aa > 3600) && (playerIn.field_70173_aa % 39 == 0))
            {
                // The message is a fixed prefix literal followed by the localized
                // erukabaubles.got.supply.message text, with true passed alongside.
                playerIn.func_146105_b(new TextComponentString(new StringBuilder().append("\u951f\u65a4\u62f7c\u951f\u65a4\u62f7o").append(I18n.func_74838_a("erukabaubles.got.supply.message")).toString()), true);
                // nextFloat() lies in [0, 1), so the denominator lies in [0.8, 1.2) and the pitch
                // falls in (0.333, 0.5].
                worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    ItemStack mre = new ItemStack(ItemRegistrySRP.MRE, 3);

                    // Half the time the stack is renamed. nextInt(7) yields 0 to 6, so each listed
                    // name has a 1/2 × 1/7 = 1/14 chance.
                    if (field_77697_d.nextBoolean())
                    {
                        int easterEggIndex = field_77697_d.nextInt(7);

                        switch (easterEggIndex)
                        {
                            case 0:
                                mre.func_151001_c("Meal Ready to Eat");
                                break;

                            case 1:
                                mre.func_151001_c("Man Refuse Eat");
                                break;

                            case 2:
                                mre.func_151001_c("Meals Rejected by the Enemy");
                                break;

                            case 3:
                                mre.func_151001_c("Mud Rotten Egg");
                                break;

                            case 4:
                                mre.func_151001_c("Mean Relative Error");
                                break;

                            case 5:
                                mre.func_151001_c("Matter and Radiation at Extremes");
                                break;

                            case 6:
                                mre.func_151001_c("Magnetic Resonance Elastography");
                                break;

                            default:
                                mre.func_151001_c("Meal, Ready to Eat.");
                                break;
                        }
                    }

                    // Both drops go through dropItem, which checks field_72995_K again before
                    // spawning.
                    dropItem(mre, worldIn, playerIn);
                    dropItem(new ItemStack(ItemRegistrySRP.MED, 1), worldIn, playerIn);

                    // Damage is skipped while field_75098_d is set, so the stack then never wears
                    // out from deliveries.
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        itemstack.func_77972_a(1, playerIn);
                    }
                }

                // This runs outside the field_72995_K check, so both sides mark the item for 9600
                // ticks. That cooldown gates the condition above.
                playerIn.func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 9600);
            }
        }

    }

    /**
     * Only the BODY render pass draws the stack. The last offset is pushed to -0.8 instead of -0.5
     * when the CHEST equipment slot holds a non-empty stack.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();

        if (renderType == RenderType.BODY)
        {
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

            Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.24, 0.24, 0.24);
            GlStateManager.func_179114_b(180, 0, 0, 1);
            GlStateManager.func_179137_b(0.5, -2.1, chest ? -0.8 : -0.5);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }

    @Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
        return EnumRarity.EPIC;
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack)
    {
        return BaubleType.BODY;
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase entity)
    {
        // Removal uses pitch 2.0 and equipping uses 1.9, both at volume 0.75.
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer) entity;

            // Only under field_75098_d does removal call the cooldown tracker's func_185142_b for
            // this item.
            if (playerIn.field_71075_bZ.field_75098_d)
            {
                playerIn.func_184811_cZ().func_185142_b(itemstack.func_77973_b());
            }
        }
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity)
    {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

    /**
     * The entity spawns at the player position plus the player's motion on each axis, one block
     * higher. For example, a player at (10, 64, -5) moving (0.2, 0, 0) gets a drop at (10.2, 65,
     * -5). func_174869_p runs before the entity is added to the world.
     */
    private static void dropItem(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!world.field_72995_K)
        {
            EntityItem entityItem = new EntityItem(world, player.field_70165_t + player.field_70159_w, player.field_70163_u + 1 + player.field_70181_x, player.field_70161_v + player.field_70179_y, itemStack);
            entityItem.func_174869_p();
            world.func_72838_d(entityItem);
        }
    }

}
