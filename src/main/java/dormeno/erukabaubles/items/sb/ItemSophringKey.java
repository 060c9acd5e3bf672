/*
 * Defines a charm bauble that a player equips from the hand into a free Baubles slot, that is
 * drawn on the player's body, and that changes the texture of one kind of blade when used on a
 * SlashBlade blade stand. Equipping runs only when field_72995_K is false. func_77659_a copies the
 * held stack into a slot and, once field_75098_d is false, empties the hand and calls onEquipped
 * for the sound. onLeftClickEntity edits the stand's blade tag, and onPlayerBaubleRender draws a
 * separate SOPHRING_KEY_WORN stack rather than the stack being worn.
 */
package dormeno.erukabaubles.items.sb;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemSophringKey extends Item implements IBauble, IRenderBauble {

	public ItemSophringKey(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		func_77625_d(1);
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
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		// When field_72995_K is true the method returns false at once, so the blade tag is only
		// changed when it is false.
		if (player.field_70170_p.field_72995_K) return false;
		if (entity instanceof EntityBladeStand) {
			EntityBladeStand stand = (EntityBladeStand)entity;
			EntityBladeStand st = new EntityBladeStand(player.func_130014_f_());
			if (stand.hasBlade()) {
				NBTTagCompound bladeTag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
				// Both names must match, ignoring case. A blade whose model and texture are both
				// "named/sange/sange" gets the texture "named/sange/sophringken"; a blade that
				// matches only one of the two is left as it is. After one change the texture check
				// fails, so later hits change nothing more.
				if (ItemSlashBlade.ModelName.get(bladeTag).equalsIgnoreCase("named/sange/sange") && ItemSlashBlade.TextureName.get(bladeTag).equalsIgnoreCase("named/sange/sange")) {
					ItemSlashBlade.TextureName.set(bladeTag, "named/sange/sophringken");
				}
				// This is called with true for every stand that holds a blade, whether or not the
				// texture was changed.
				stand.func_184195_f(true);
			}
		}
		return super.onLeftClickEntity(stack, player, entity);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if (!world.field_72995_K) {
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// Slots are tried in order. A slot qualifies when it holds null or an empty stack and
			// Baubles accepts the held stack there. A copy is stored, so the slot never shares the
			// hand's stack object.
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
		// The result carries whatever is in the hand after the loop: an empty stack once it was
		// moved, or the unchanged stack otherwise.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();
        ItemStack key = new ItemStack(ItemRegistrySB.SOPHRING_KEY_WORN);

		if (renderType == IRenderBauble.RenderType.BODY) {
			// When the chest slot is not empty, the key is pushed further along z, to -0.8 instead
			// of -0.5, so it sits outside the chest item.
			boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

			IRenderBauble.Helper.rotateIfSneaking(player);

			// Scaling comes before the rotation and the shift, so the translate values are in
			// scaled space. For example, the z shift of -0.8 moves 0.8 × 0.25 = 0.2 unscaled
			// units.
			GlStateManager.func_179139_a(0.35, 0.35, 0.25);

			GlStateManager.func_179114_b(180f, 0f, 0f, 1f);
			GlStateManager.func_179137_b(0, -0.5, (chest ? -0.8 : -0.5));
			mc.func_175599_af().func_181564_a(key, ItemCameraTransforms.TransformType.NONE);
		}
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {}

	@SideOnly(Side.CLIENT)
	@Override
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
		// Unequip and equip play the same sound at volume 0.75. Only the pitch differs: 2.0 here
		// against 1.9 in onEquipped.
		player.func_184185_a(SoundEvents.field_187722_q, 0.75F, 2.0F);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187722_q, 0.75F, 1.9F);
    }
}
