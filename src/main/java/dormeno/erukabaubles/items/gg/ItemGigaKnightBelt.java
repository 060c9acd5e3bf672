/*
 * Belt bauble that, while worn, keeps a four-piece enchanted armour set in the wearer's armour
 * slots, grants effects on a fixed cycle and wears itself down. Right-click on the server copies
 * the held belt into a free bauble slot. onEquipped then drops any worn armour and swaps in set
 * pieces, onWornTick refills empty armour slots every tick, and onUnequipped removes only the set
 * pieces. Rendering chooses one of two display items depending on the wearer's health.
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
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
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

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemGigaKnightBelt extends Item implements IBauble, IRenderBauble {

	/**
	 * Single-item stacks with 62000 durability. At one point lost per 39-tick cycle in onWornTick,
	 * the belt lasts 62000 × 39 = 2,418,000 ticks of wear.
	 */
	public ItemGigaKnightBelt(String name) {
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
        this.func_77656_e(62000);
	}

	/**
	 * Returning false here and in isBookEnchantable keeps enchantments off the belt itself.
	 */
	@Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack itemstack, ItemStack book) {
        return false;
    }
	
	
	/**
	 * Only the server touches the bauble handler, scanning slots in order for one that is null or
	 * empty and accepts the held stack.
	 */
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {

        if (!world.field_72995_K) {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
            for (int i = 0; i < baubles.getSlots(); ++i) {
                if ((baubles.getStackInSlot(i) == null || (baubles.getStackInSlot(i).func_190926_b())) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    // The slot gets a copy, so clearing the hand below does not empty the worn
                    // belt.
                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    // Outside creative, the hand is cleared, onEquipped swaps in the armour set,
                    // and the break stops the scan so only one slot receives the belt.
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }

        // The stack is read after the possible swap, so once the belt has moved into a slot the
        // result carries the emptied hand.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }
	
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
    	
			// The effects last 40 ticks and are renewed every 39, so they never lapse while the
			// belt is worn. At or below 40% of max health, one effect gets amplifier 4 and the
			// other 0; above that threshold both get 2. With a max of 20, a health of 8 takes the
			// first branch and 8.5 takes the second. The belt also loses one point of durability
			// each cycle.
			if (player.field_70173_aa % 39 == 0) {
				if(player.func_110143_aJ() <= (player.func_110138_aP() * 0.4F)) player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 4, true, false));
				if(player.func_110143_aJ() <= (player.func_110138_aP() * 0.4F)) player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 0, true, false));
				if(player.func_110143_aJ() > (player.func_110138_aP() * 0.4F)) player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 40, 2, true, false));
				if(player.func_110143_aJ() > (player.func_110138_aP() * 0.4F)) player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 40, 2, true, false));
				itemstack.func_77972_a(1, player);
			}
			// Removed on every tick, not just on cycle ticks, so the wearer cannot keep this
			// effect while the belt is on.
			player.func_184589_d(MobEffects.field_76421_d);
			
			// New set pieces are built every tick with the same two level-1 enchantments as in
			// onEquipped. Each goes only into an empty armour slot, so anything the wearer has put
			// in a slot stays.
			ItemStack head = new ItemStack(ItemRegistryGG.HEAD_GIGA);
			head.func_77966_a(Enchantments.field_190940_C, 1);
			head.func_77966_a(Enchantments.field_190941_k, 1);
			ItemStack chest = new ItemStack(ItemRegistryGG.CHEST_GIGA);
			chest.func_77966_a(Enchantments.field_190940_C, 1);
			chest.func_77966_a(Enchantments.field_190941_k, 1);
			ItemStack legs = new ItemStack(ItemRegistryGG.LEGS_GIGA);
			legs.func_77966_a(Enchantments.field_190940_C, 1);
			legs.func_77966_a(Enchantments.field_190941_k, 1);
			ItemStack feet = new ItemStack(ItemRegistryGG.FEET_GIGA);
			feet.func_77966_a(Enchantments.field_190940_C, 1);
			feet.func_77966_a(Enchantments.field_190941_k, 1);
			if(player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b()) player.func_184201_a(EntityEquipmentSlot.HEAD, head);
			if(player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b()) player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
			if(player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b()) player.func_184201_a(EntityEquipmentSlot.LEGS, legs);
			if(player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b()) player.func_184201_a(EntityEquipmentSlot.FEET, feet);
			
			// Fall distance is damped every tick, so a distance of 12 becomes 10 after one tick.
			player.field_70143_R /= 1.2F;
			// A stack broken above leaves its slot with no unequip call, so make it here, after the
			// refill.
			if(itemstack.func_190926_b()) onUnequipped(itemstack, player);
	}

	/**
	 * The warning model is used when health is strictly below 40% of max, while onWornTick uses
	 * at-or-below. At exactly 40%, the wearer gets the stronger effects but still sees the normal
	 * model.
	 */
	@SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
    Minecraft mc = FMLClientHandler.instance().getClient();
    ItemStack worn = new ItemStack(ItemRegistryGG.GIGA_KNIGHT_BELT_WORN);
        if(player.func_110143_aJ() < (player.func_110138_aP() * 0.4F)) worn = new ItemStack(ItemRegistryGG.GIGA_KNIGHT_BELT_WORN_WARN);
        if (renderType == IRenderBauble.RenderType.BODY) {
            boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            Helper.rotateIfSneaking(player);
            // Halves width and height, quarters depth, flips 180° about Z, then pushes the model
            // out to -0.8 on Z over chest armour or -0.5 without.
            GlStateManager.func_179139_a(0.5D, 0.5D, 0.25D);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179137_b(0.0D, -1.0D, chest ? -0.8D : -0.5D);
            mc.func_175599_af().func_181564_a(worn, ItemCameraTransforms.TransformType.NONE);
        }
    }

	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
       return EnumRarity.EPIC;
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.BELT;
	}

	/**
	 * Plays the same sound as onEquipped at a slightly higher pitch, 2.0 against 1.9.
	 */
	@Override
    public void onUnequipped(ItemStack stack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
		// Clears only the slots that hold the set's pieces, so the wearer's own armour stays.
		if(player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemRegistryGG.HEAD_GIGA) player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		if(player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemRegistryGG.CHEST_GIGA) player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		if(player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemRegistryGG.LEGS_GIGA) player.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
		if(player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemRegistryGG.FEET_GIGA) player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
    }

	/**
	 * The sound plays on both sides, but the armour swap runs only on the server. Each non-empty
	 * armour slot has its stack dropped and replaced by the matching set piece, and empty slots
	 * are left for onWornTick to fill.
	 */
	@Override
    public void onEquipped(ItemStack stack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
		World world = player.field_70170_p;
		ItemStack head = new ItemStack(ItemRegistryGG.HEAD_GIGA);
		head.func_77966_a(Enchantments.field_190940_C, 1);
		head.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack chest = new ItemStack(ItemRegistryGG.CHEST_GIGA);
		chest.func_77966_a(Enchantments.field_190940_C, 1);
		chest.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack legs = new ItemStack(ItemRegistryGG.LEGS_GIGA);
		legs.func_77966_a(Enchantments.field_190940_C, 1);
		legs.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack feet = new ItemStack(ItemRegistryGG.FEET_GIGA);
		feet.func_77966_a(Enchantments.field_190940_C, 1);
		feet.func_77966_a(Enchantments.field_190941_k, 1);
		
		if(!world.field_72995_K) {
			if(!player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.HEAD);
				// The old piece spawns at eye height with no pickup delay, so the wearer can take
				// it back at once.
				EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.HEAD, head);
			}
			if(!player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.CHEST);
				EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
			}
			if(!player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.LEGS);
				EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.LEGS, legs);
			}
			if(!player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.FEET);
				EntityItem entityItem = new EntityItem(world, player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v, item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.FEET, feet);
			}
		}
    }

}
