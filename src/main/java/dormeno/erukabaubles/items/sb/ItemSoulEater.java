/*
 * Defines a head bauble that is equipped from the hand into free Baubles slots and drawn on the
 * player's face. The equip path matches the key item: when field_72995_K is false, func_77659_a
 * copies the held stack into each empty slot that accepts it, and once field_75098_d is false it
 * empties the hand, calls onEquipped and stops. Rendering uses the worn stack itself and happens
 * only for the HEAD render type.
 */
package dormeno.erukabaubles.items.sb;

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
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemSoulEater extends Item implements IBauble, IRenderBauble {

	public ItemSoulEater(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		func_77625_d(1);
		// The item is given 172 through func_77656_e; the key item sets no such value.
		func_77656_e(172);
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
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if (!world.field_72995_K) {
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// When field_75098_d is true the loop never breaks, so the copy lands in every free
			// slot that accepts it and the hand keeps its stack.
			for (int i=0; i<baubles.getSlots(); i++) {
				if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
					baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());

					// When field_75098_d is false, the hand used is emptied, the equip sound plays
					// and the search stops.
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
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
		Minecraft mc = FMLClientHandler.instance().getClient();

		// The Baubles helpers run in this order: sneak rotation, then head height, then the face,
		// then the default transforms. The scale and translate that follow apply on top, so the
		// 0.6 y shift is measured from the face position.
		if (renderType == IRenderBauble.RenderType.HEAD) {
			IRenderBauble.Helper.rotateIfSneaking(player);
			IRenderBauble.Helper.translateToHeadLevel(player);
			IRenderBauble.Helper.translateToFace();
			IRenderBauble.Helper.defaultTransforms();

			// A scale of 1.0 on all axes leaves the size unchanged; only the shift of (0, 0.6,
			// 0.05) that follows moves the item.
			GlStateManager.func_179139_a(1.0, 1.0, 1.0);
			GlStateManager.func_179109_b(0.0F, 0.6F, 0.05F);
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.UNCOMMON;
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		// Because the type is HEAD, Baubles accepts this stack only in head slots, and that is
		// what the isItemValidForSlot check in func_77659_a tests.
		return BaubleType.HEAD;
	}

	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
		// Both events play the same sound at volume 0.75; the pitch, 2.0 on unequip against 1.9 on
		// equip, tells them apart.
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
		entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
}
