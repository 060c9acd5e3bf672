/*
 * Body bauble that, while worn by a player, drops a random berry-type item at random moments and
 * loses durability equal to the number of items dropped. Right-click copies the held stack into a
 * free bauble slot, the same way as the knight belt. Equipping and unequipping only play a sound.
 * Rendering draws the stack itself on the wearer's body, scaled down.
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
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemMedalBerry extends Item implements IBauble, IRenderBauble {

	public ItemMedalBerry(String name) {
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	    // One per stack with 32 durability. Each drop costs 1 or 2 points, so the medal lasts 16
	    // to 32 drops outside creative.
	    this.func_77625_d(1);
        this.func_77656_e(32);
	}

	@Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack itemstack, ItemStack book) {
        return false;
    }	
	
	/**
	 * Uses the same server-side scan as the belt: the first empty slot that accepts the stack gets
	 * a copy, and outside creative the hand is cleared, onEquipped plays its sound and the scan
	 * stops.
	 */
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {

        if (!world.field_72995_K) {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < baubles.getSlots(); ++i) {
                if ((baubles.getStackInSlot(i) == null || (baubles.getStackInSlot(i).func_190926_b())) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }

        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
	
	@Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		
		// A new period from 20 to 3619 and a coin flip are drawn every tick, so the check below is
		// a random chance on each tick rather than a fixed interval. For example, at age 3800 with
		// time 20, 3800 % 19 == 0 passes, and a drop still needs doDrop to be true.
		int time = (20 + field_77697_d.nextInt(3600));
		boolean doDrop = field_77697_d.nextBoolean();
		if(player.field_70173_aa % (time - 1) == 0 && player instanceof EntityPlayer){
            EntityPlayer playerIn = (EntityPlayer)player;
            World worldIn = playerIn.field_70170_p;
    		if (doDrop && !worldIn.field_72995_K){
    			// There are nine outcomes with equal odds: indices 0 to 4 give a stack of 1 or 2,
    			// and 5 to 8 give a single item.
    			int berryIndex = field_77697_d.nextInt(9);
    			// The empty initial value satisfies definite assignment, since every index from 0
    			// to 8 hits a case anyway.
    			ItemStack drop = ItemStack.field_190927_a;
                switch (berryIndex) {
                case 0: drop = new ItemStack(ItemRegistryGG.BERRY_CURE, 1 + field_77697_d.nextInt(2));
                        break;
                case 1: drop = new ItemStack(ItemRegistryGG.BERRY_FIRE, 1 + field_77697_d.nextInt(2));
                		break;
                case 2: drop = new ItemStack(ItemRegistryGG.BERRY_HEALTH, 1 + field_77697_d.nextInt(2));
                		break;
                case 3: drop = new ItemStack(ItemRegistryGG.BERRY_ICE, 1 + field_77697_d.nextInt(2));
                		break;
                case 4: drop = new ItemStack(ItemRegistryGG.BERRY_OCEAN, 1 + field_77697_d.nextInt(2));
                		break;
                case 5: drop = new ItemStack(ItemRegistryGG.YOMOTSUHEGUI, 1);
                		break;
                case 6: drop = new ItemStack(ItemRegistryGG.HELHEIM, 1);
                		break;
                case 7: drop = new ItemStack(ItemRegistryGG.REN_SHEN_GUO, 1);
                		break;
                case 8: drop = new ItemStack(ItemRegistryGG.PAN_TAO, 1);
                		break;
                }
                dropItem(drop, worldIn, playerIn);
                // The damage equals the dropped count, 1 or 2. Creative players still get the drop
                // but the medal is not damaged.
                if (!playerIn.field_71075_bZ.field_75098_d) {
                	itemstack.func_77972_a(drop.func_190916_E(), playerIn);
                }
    		}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
    Minecraft mc = FMLClientHandler.instance().getClient();
        if (renderType == IRenderBauble.RenderType.BODY) {
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            Helper.rotateIfSneaking(player);
            // Scales to 0.24 on every axis, flips 180° about Z and shifts 0.5 sideways, with the
            // same chest-dependent depth of -0.8 or -0.5 as the belt.
            GlStateManager.func_179139_a(0.24D, 0.24D, 0.24D);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179137_b(0.5D, -1.0D, chest ? -0.8D : -0.5D);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }


	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
       return EnumRarity.UNCOMMON;
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BODY;
	}

	@Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }

	@Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

    //Shortcut for dropping item into the world
    private static void dropItem(ItemStack itemStack, World world, EntityPlayer player)
    {
        if (!world.restoringBlockSnapshots) //do not drop items while block snapshots are being restored
        {
            // Spawns the stack at the player's eye height with no pickup delay, so it can be
            // picked up straight away.
            if (!world.field_72995_K)
            {
                EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, itemStack);
                entityItem.func_174869_p();
                world.func_72838_d(entityItem);
            }
        }
    }

}
