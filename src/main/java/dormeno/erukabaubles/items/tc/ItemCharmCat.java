/*
 * A Baubles charm item that acts each tick while a player wears it. On the server it finds nearby
 * creepers matching TARGETS and resets them, and outside the field_75098_d case it takes one point
 * of item damage on ticks that are multiples of 19. Right-clicking moves the held stack into the
 * first empty bauble slot that accepts it, which plays the equip sound. The client draws it on the
 * body, and Thaumcraft reads a vis discount of 1 from it.
 */
package dormeno.erukabaubles.items.tc;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.api.items.IVisDiscountGear;

public class ItemCharmCat extends Item implements IBauble, IRenderBauble, IVisDiscountGear {
	/**
	 * Predicates.and checks its parts in order and stops at the first false, so the anonymous
	 * check only runs on entities that pass the three EntitySelectors.
	 */
	public static final Predicate<Entity> TARGETS = Predicates.and(EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, EntitySelectors.field_188444_d, new Predicate<Entity>() {
		@Override
		public boolean apply(@Nullable Entity entity) {
			return entity.func_70067_L();
		}
	});

	/**
	 * A name such as charm_cat becomes both the registry name and erukabaubles.charm_cat for
	 * func_77655_b.
	 */
	public ItemCharmCat(String name) {
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		this.func_77656_e(222);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}

	@Override
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}

	/**
	 * Returning false here and in func_77616_k above keeps both enchanting paths closed for this
	 * item.
	 */
	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		// Slot changes happen only on the server, and the client simply reports SUCCESS.
		if (!world.field_72995_K) {
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			for (int i = 0; i < handler.getSlots(); i++) {
				// A slot counts as free when it holds null or a stack for which func_190926_b is
				// true, and the Baubles handler must also accept the held stack there.
				if ((handler.getStackInSlot(i) == null ||handler.getStackInSlot(i).func_190926_b()) &&handler.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
					handler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					if (!player.field_71075_bZ.field_75098_d) {
						// clear the hand the charm was used from, not always the main hand
						player.func_184611_a(hand, ItemStack.field_190927_a);
						// onEquipped only uses the player to play a sound, so passing the hand
						// stack that was just cleared is harmless.
						onEquipped(player.func_184586_b(hand), player);
						break;
					}
				}
			}

		}
		// After a move on the server, this returns whatever is now in that hand.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) {
		Minecraft mc = FMLClientHandler.instance().getClient();

		// Only the BODY pass draws anything; the other render types leave the charm unrendered.
		if (renderType == RenderType.BODY) {
			boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
			Helper.rotateIfSneaking(player);

			GlStateManager.func_179139_a(0.25, 0.25, 0.25);
			GlStateManager.func_179114_b(200.0F, 0.0F, 0.0F, 1.0F);
			// The z offset is -0.8 when the CHEST slot holds a non-empty stack and -0.5 when it
			// does not.
			GlStateManager.func_179137_b(-0.2, -0.5, chest ? -0.8 : -0.5);
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
		}
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		if (player instanceof EntityPlayer) {
			EntityPlayer playerIn = (EntityPlayer)player;

			World worldIn = playerIn.field_70170_p;

			if (!worldIn.field_72995_K) {
				AxisAlignedBB bb = player.func_174813_aQ();
				bb = bb.func_72314_b(10.0D, 4.0D, 10.0D);
				// The search box is the wearer's box passed through func_72314_b with 10, 4 and
				// 10, and it is filtered by TARGETS.
				List<Entity> list = worldIn.func_175674_a(player, bb, TARGETS);
				// calm nearby creepers
				for (Entity curEntity : list) {
					if ((curEntity instanceof EntityCreeper)) {
						EntityCreeper creeper = (EntityCreeper)curEntity;
						creeper.func_70829_a(-1);
						creeper.func_70624_b(null);
					}
				}
			}
			
			// This runs on both sides every tick the charm is worn, not just on the server.
			playerIn.field_70143_R = 0.0F;

			// With field_70173_aa at 0, 19 or 38 the stack takes 1 damage, and at 20 it takes
			// none.
			if ((!playerIn.field_71075_bZ.field_75098_d) && (playerIn.field_70173_aa % 19 == 0))
				itemstack.func_77972_a(1, playerIn);
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.RARE;
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.CHARM;
	}

	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		// This is the same sound as onEquipped at volume 0.75, but at pitch 2.0 instead of 1.9.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);	
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);	
	}

	@Override
	public int getVisDiscount(ItemStack stack, EntityPlayer player) {
		// The discount is 1 for every stack and player.
		return 1;
	}
}
