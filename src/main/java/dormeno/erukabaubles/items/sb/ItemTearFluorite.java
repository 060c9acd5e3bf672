/*
 * Defines a consumable item that, when hit against a SlashBlade blade stand holding a blade,
 * raises that blade's kill count and proud soul in its tag. For blades whose name contains fox or
 * kitsune, it also raises a custom damage value. The server-side onLeftClickEntity does the tag
 * work, the sound, the stack use and the stat record in one pass. The other methods return fixed
 * display values and add ten localized tooltip lines.
 */
package dormeno.erukabaubles.items.sb;

import java.util.List;

import javax.annotation.Nullable;

import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemTearFluorite extends Item {

	public ItemTearFluorite(String name) {
		setRegistryName(name);
		func_77655_b("erukabaubles." + name);
		func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
		// The tag changes and the stack use happen only when field_72995_K is false, so they run
		// once, on one side.
		if (player.field_70170_p.field_72995_K) return false;
		if (entity instanceof EntityBladeStand) {
			EntityBladeStand stand = (EntityBladeStand)entity;
			if  (stand.hasBlade()) {
				NBTTagCompound bladeTag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
				// Each use asks to add a fixed 9 kills and 234 proud soul, passing true as the
				// third argument of tryAdd.
				ItemSlashBlade.KillCount.tryAdd(bladeTag, 9, true);
				ItemSlashBlade.ProudSoul.tryAdd(bladeTag, 234, true);
				// The name test ignores case because the name is uppercased first. A name
				// containing "Fox" or "kitsune" anywhere matches, and CustomMaxDamage then grows
				// by 1 for each use.
				if (ItemSlashBladeNamed.CurrentItemName.get(bladeTag).toUpperCase().contains("FOX") || ItemSlashBladeNamed.CurrentItemName.get(bladeTag).toUpperCase().contains("KITSUNE")) {
					ItemSlashBladeNamed.CustomMaxDamage.add(bladeTag, 1);
				}

				player.func_71009_b(entity);
				player.field_70170_p.func_184148_a(null, stand.field_70165_t, stand.field_70163_u, stand.field_70161_v, SoundEvents.field_193805_fG, SoundCategory.PLAYERS, 1.0F, 0.8F);

				// Each hit on a stand holding a blade uses one item, unless field_75098_d is true.
				if (!player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);

				player.func_71029_a(StatList.func_188057_b(this));
			}
		}
		// Returns true for any entity on this side, including a stand with no blade, where nothing
		// else happened.
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.EPIC;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flags) {
		super.func_77624_a(stack, world, tooltip, flags);
		// The keys are func_77658_a() plus ".desc", then ".desc.1" through ".desc.9". This gives
		// ten italic lines after whatever the superclass added.
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.1"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.2"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.3"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.4"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.5"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.6"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.7"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.8"));
		tooltip.add(TextFormatting.ITALIC + I18n.func_135052_a(this.func_77658_a() + ".desc.9"));
	}
}
