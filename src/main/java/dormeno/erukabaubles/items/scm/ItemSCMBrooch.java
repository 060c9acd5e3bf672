/*
 * Body-slot bauble with 205 durability that, while worn, now and then drops a random stack of one
 * of the six registry chocolates. Each drop costs durability equal to the number of chocolates
 * dropped. Right-clicking puts a copy of the held brooch into an empty bauble slot that accepts
 * it. On the client it is drawn on the player's body during the BODY render pass.
 */
package dormeno.erukabaubles.items.scm;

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
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemSCMBrooch extends Item implements IBauble, IRenderBauble
{
	public ItemSCMBrooch(String name)
	{
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		// Drops cost 1 to 6 durability each, so 205 durability lasts at least 35 drops outside
		// creative.
		this.func_77656_e(205);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	public boolean func_77616_k(ItemStack stack)
	{
	    return false;
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
	    return false;
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        // Slot changes happen only on the server. The client still returns SUCCESS with its
        // unchanged stack.
        if (!world.field_72995_K) {
            IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < handler.getSlots(); i++) {
                // A slot qualifies when it holds null or an empty stack and isItemValidForSlot
                // accepts the held stack.
                if ((handler.getStackInSlot(i) == null || handler.getStackInSlot(i).func_190926_b()) && handler.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    handler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    // The break sits inside this branch, so for players with field_75098_d set the
                    // loop keeps going and places a copy into every qualifying slot while the hand
                    // keeps its stack.
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        // Receives the now-empty hand stack. onEquipped ignores the stack and only
                        // plays the sound.
                        this.onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }
        // Returns whatever is in the hand after equipping: the empty stack outside creative,
        // otherwise the original.
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
		if(renderType == RenderType.BODY) 
		{
			boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

			IRenderBauble.Helper.rotateIfSneaking(player);
			// Shrinks the item to 0.24 scale and turns it 225 degrees about the z axis before
			// placing it on the torso.
			GlStateManager.func_179139_a(0.24, 0.24, 0.24);
            GlStateManager.func_179114_b(225.0F, 0.0F, 0.0F, 1.0F);
			// Pushes the brooch further out (-0.8 instead of -0.5) when chest armor is worn, so it
			// sits outside the armor.
			GlStateManager.func_179137_b(0, -1, (chest ? -0.8 : -0.5));
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
		}
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player)
	{
		// A new period is drawn every tick, from 20 to 3619. The check uses time - 1, so the
		// divisor is 19 to 3618. For example, time 100 fires only when the tick counter is a
		// multiple of 99, and then only if doDrop came up true.
		int time = (20 + field_77697_d.nextInt(3600));
		boolean doDrop = field_77697_d.nextBoolean();
		if (player.field_70173_aa % (time - 1) == 0 && player instanceof EntityPlayer)
		{
			EntityPlayer playerIn = (EntityPlayer) player;
			World worldIn = playerIn.field_70170_p;
			if (doDrop && !worldIn.field_72995_K)
			{
				// The true flag makes func_146105_b show the message as a status message.
				playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f7e\u951f\u65a4\u62f7o" + I18n.func_74838_a("erukabaubles.got.choco.message")),true);
				// nextInt(6) yields only 0 to 5, so every value hits one of the six cases and the
				// default branch is never reached. Each case draws a count from 1 to 6.
				int chocoIndex = field_77697_d.nextInt(6);
				// 随机选择掉落的巧克力
				ItemStack drop = ItemStack.field_190927_a;
				switch (chocoIndex)
				{
					case 0:
						drop = new ItemStack(ItemRegistrySCM.GOLDEN_COIN_CHOCO, 1 + field_77697_d.nextInt(6));
						break;

					case 1:
						drop = new ItemStack(ItemRegistrySCM.GOLDEN_ORB_CHOCO, 1 + field_77697_d.nextInt(6));
						break;
					case 2:
						drop = new ItemStack(ItemRegistrySCM.GOLDEN_PAW_CHOCO, 1 + field_77697_d.nextInt(6));
						break;
					case 3:
						drop = new ItemStack(ItemRegistrySCM.GOLDEN_EGG_CHOCO, 1 + field_77697_d.nextInt(6));
						break;
					case 4:
						drop = new ItemStack(ItemRegistrySCM.GOLDEN_HEART_CHOCO, 1 + field_77697_d.nextInt(6));
						break;
					case 5:
						drop = new ItemStack(ItemRegistrySCM.YUAN_BAO_CHOCO, 1 + field_77697_d.nextInt(6));
						break;
					default:
						drop = new ItemStack(ItemRegistrySCM.GOLDEN_COIN_CHOCO, 1 + field_77697_d.nextInt(6));
						break;
				}
				// 按掉落数量消耗耐久
				dropItem(drop, worldIn, playerIn);
				// Durability loss equals the dropped count: a stack of 4 costs 4. Players with
				// field_75098_d set lose none.
				if(!playerIn.field_71075_bZ.field_75098_d) itemstack.func_77972_a(drop.func_190916_E(), playerIn);
			}
		}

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

	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player)
	{
		// Same sound as equipping, with pitch 2 instead of 1.9.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2F);

	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player)
	{
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);

	}
	
    private static void dropItem(ItemStack itemStack, World world, EntityPlayer player)
    {
    	if(!world.restoringBlockSnapshots && !world.field_72995_K)
    	{
    		// Unlike the food item's drop, this one spawns at eye height.
    		EntityItem entityItem = new EntityItem(world,player.field_70165_t, player.field_70163_u + player.func_70047_e(),player.field_70161_v,itemStack);
            entityItem.func_174869_p();
            world.func_72838_d(entityItem);
    	}
    }
}
