/*
 * Defines a head-slot bauble that, while worn, keeps four enchanted air armor pieces on the
 * wearer. func_77659_a moves the held ring into the first empty bauble slot that accepts it and
 * then calls onEquipped itself. onEquipped drops any worn armor and puts the air pieces in its
 * place. onWornTick reapplies potion effects, refills empty armor slots, scales down field_70143_R
 * and wears the ring down, calling onUnequipped if it breaks. onUnequipped removes only the air
 * pieces again.
 */
package dormeno.erukabaubles.items.scm;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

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

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class RingOfAir extends Item implements IBauble
{

	/**
	 * The name sets both the registry name and the "erukabaubles."-prefixed key passed to
	 * func_77655_b, so the two always match.
	 */
	public RingOfAir(String name)
	{
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		this.func_77656_e(1104);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	/**
	 * Returning false here and in isBookEnchantable keeps the ring out of any enchantment, whether
	 * by table or by book.
	 */
	@Override
	public boolean func_77616_k(ItemStack stack)
	{
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}
	
	/**
	 * Bauble slots are scanned in index order and only when world.field_72995_K is false, so
	 * nothing moves on the other side.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		if(!world.field_72995_K) {
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for(int i = 0; i < baubles.getSlots(); i++) {
				// A slot qualifies only if it is null or func_190926_b and the handler also
				// accepts the held stack for it.
				if((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
					baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					// The equip call, the emptying of the hand and the break all sit inside this
					// check, so they happen only when field_75098_d is false.
					if(!player.field_71075_bZ.field_75098_d) {
						onEquipped(player.func_184586_b(hand), player);
						player.func_184611_a(hand, ItemStack.field_190927_a);
						break;
					}
				}
			}
		}
		// The hand is read again here, so the result carries the emptied hand after a move and the
		// unchanged stack otherwise.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		// Both effects are added only when field_70173_aa is a multiple of 39 (0, 39, 78, …), each
		// with duration 40 and amplifier 1.
		if (player.field_70173_aa % 39 == 0){
			player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 40, 1, true, false));
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 40, 1, true, false));
		}
		// Unlike the two effects above, this removal runs on every call.
		player.func_184589_d(MobEffects.field_76421_d);
		
		// Empty armor slots are refilled with the cursed air armor
		ItemStack head = new ItemStack(ItemRegistrySCM.HEAD_AIR);
		// These stacks are rebuilt on every call and used only for slots that turn out to be
		// empty.
		head.func_77966_a(Enchantments.field_190940_C, 1);
		head.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack chest = new ItemStack(ItemRegistrySCM.CHEST_AIR);
		chest.func_77966_a(Enchantments.field_190940_C, 1);
		chest.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack legs = new ItemStack(ItemRegistrySCM.LEGS_AIR);
		legs.func_77966_a(Enchantments.field_190940_C, 1);
		legs.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack feet = new ItemStack(ItemRegistrySCM.FEET_AIR);
		feet.func_77966_a(Enchantments.field_190940_C, 1);
		feet.func_77966_a(Enchantments.field_190941_k, 1);
		// Slots that hold anything are left alone, so this never replaces armor the wearer put on.
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b())
			player.func_184201_a(EntityEquipmentSlot.HEAD, head);
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b())
			player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b())
			player.func_184201_a(EntityEquipmentSlot.LEGS, legs);
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b())
			player.func_184201_a(EntityEquipmentSlot.FEET, feet);
		
		// Repeated division shrinks the value geometrically: 12.0 becomes 10.0, then about 8.33,
		// then about 6.94.
		player.field_70143_R/=1.2F;
		
		// The cast assumes the wearer is an EntityPlayer.
		EntityPlayer playerIn = (EntityPlayer) player;
		if (!playerIn.field_71075_bZ.field_75098_d) {
			// With field_70173_aa as the counter, one point of damage is applied at 0, 19, 38 and
			// so on.
			if (playerIn.field_70173_aa % 19 == 0)
				itemstack.func_77972_a(1, playerIn);
			// A stack that breaks here leaves its slot with no unequip call, so make it here.
			if (itemstack.func_190926_b()) this.onUnequipped(itemstack, playerIn);
		}
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.UNCOMMON;
	}

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.HEAD;
	}
	
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		// The pitch here is 2.0 against 1.9 in onEquipped, so removing and equipping sound
		// slightly different.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
		
		// Only the air pieces are emptied, so the wearer's own armor stays where it is.
		if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == ItemRegistrySCM.HEAD_AIR) player.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
		// Each slot is compared by item identity, so enchantments or other data on the stack do
		// not matter.
		if (player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == ItemRegistrySCM.CHEST_AIR) player.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
		if (player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == ItemRegistrySCM.LEGS_AIR) player.func_184201_a(EntityEquipmentSlot.LEGS, ItemStack.field_190927_a);
		if (player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == ItemRegistrySCM.FEET_AIR) player.func_184201_a(EntityEquipmentSlot.FEET, ItemStack.field_190927_a);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		// The sound plays before the world check, so it runs whatever world.field_72995_K is.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
		
		World world = player.field_70170_p;
		
		// Only slots that already hold armor get an air piece here; empty slots are left for
		// onWornTick to fill.
		ItemStack head = new ItemStack(ItemRegistrySCM.HEAD_AIR);
		head.func_77966_a(Enchantments.field_190940_C, 1);
		head.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack chest = new ItemStack(ItemRegistrySCM.CHEST_AIR);
		chest.func_77966_a(Enchantments.field_190940_C, 1);
		chest.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack legs = new ItemStack(ItemRegistrySCM.LEGS_AIR);
		legs.func_77966_a(Enchantments.field_190940_C, 1);
		legs.func_77966_a(Enchantments.field_190941_k, 1);
		ItemStack feet = new ItemStack(ItemRegistrySCM.FEET_AIR);
		feet.func_77966_a(Enchantments.field_190940_C, 1);
		feet.func_77966_a(Enchantments.field_190941_k, 1);
		if (!world.field_72995_K) {
			// Worn armor is dropped at eye height and replaced by the air armor
			if(!player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.HEAD);
				// The dropped stack is the worn one itself, and the slot is overwritten right
				// after it is spawned.
				EntityItem entityItem = new EntityItem(world,player.field_70165_t,player.field_70163_u+player.func_70047_e(),player.field_70161_v,item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.HEAD, head);
			}
			if(!player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.CHEST);
				EntityItem entityItem = new EntityItem(world,player.field_70165_t,player.field_70163_u+player.func_70047_e(),player.field_70161_v,item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.CHEST, chest);
			}
			if(!player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.LEGS);
				EntityItem entityItem = new EntityItem(world,player.field_70165_t,player.field_70163_u+player.func_70047_e(),player.field_70161_v,item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.LEGS, legs);
			}
			if(!player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b()) {
				ItemStack item = player.func_184582_a(EntityEquipmentSlot.FEET);
				EntityItem entityItem = new EntityItem(world,player.field_70165_t,player.field_70163_u+player.func_70047_e(),player.field_70161_v,item);
				entityItem.func_174869_p();
				world.func_72838_d(entityItem);
				player.func_184201_a(EntityEquipmentSlot.FEET, feet);
			}
		}
	}
}
