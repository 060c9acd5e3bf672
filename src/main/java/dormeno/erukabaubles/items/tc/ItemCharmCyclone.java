/*
 * Defines a charm bauble item that can be put into a Baubles slot by using it from the hand, is
 * drawn on the wearer's body, and reports a vis discount of 3. The worn-tick handler does its work
 * only for players. While field_82175_bq is set and neither func_180799_ab nor func_70090_H holds,
 * it plays a wind sound and shoves nearby living non-player entities. On the non-client side it
 * also emits smoke and shrinks field_70143_R. Outside field_75098_d it calls func_77972_a on the
 * stack every 19 ticks.
 */
package dormeno.erukabaubles.items.tc;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.List;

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
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.api.items.IVisDiscountGear;
import thaumcraft.common.lib.SoundsTC;

public class ItemCharmCyclone extends Item implements IBauble, IRenderBauble, IVisDiscountGear {

	/**
	 * Takes the registry name, prefixes "erukabaubles." for func_77655_b, sets field_77777_bU to 1
	 * and passes 85 to func_77656_e.
	 */
	public ItemCharmCyclone(String name) {
		super();
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU=1;
		this.func_77656_e(85);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	@Override
	public boolean func_77616_k(ItemStack stack){
		return false;
	}
	
	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book)
	{
		return false;
	}
	
	// Easier equipping of bauble
    @SuppressWarnings("deprecation")
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{		
    		// Only runs when field_72995_K is false. On the other side nothing is placed, but
    		// SUCCESS is still returned.
    		if (!world.field_72995_K) {
    			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);

    			// Fills the first bauble slot that is null or func_190926_b and that accepts the
    			// held stack. The break sits inside the field_75098_d check, so when that flag is
    			// set the loop goes on to further empty valid slots.
    			for (int i = 0; i < handler.getSlots(); i++) {
    				if ((handler.getStackInSlot(i) == null || handler.getStackInSlot(i).func_190926_b())	&& handler.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
    					handler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
    					if (!player.field_71075_bZ.field_75098_d) {
    						player.func_184611_a(hand, ItemStack.field_190927_a);
    						this.onEquipped(player.func_184586_b(hand), player);            						
    						break;
    					}
    				}
    			}
    		}
		// Returns whatever is now in the hand.
		return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	// ###################################################################################################################
	// # Bauble rendering
	// ###################################################################################################################

	@Override
	@SideOnly(value = Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType type, float partialTicks) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		// Only the BODY render type draws anything.
		if (type == RenderType.BODY) {
			boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
			Helper.rotateIfSneaking(player);
			GlStateManager.func_179139_a(.25, .25, .25);
			GlStateManager.func_179114_b(225f, 0f, 0f, 1f);
			// The z offset is -.8 rather than -.5 when the chest equipment slot holds a non-empty
			// stack.
			GlStateManager.func_179137_b(-.5, -.5, chest ? -.8 : -.5);
			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
		}
	}
	
	@Override
	public void onWornTick(ItemStack stack, EntityLivingBase player) {
		if (player instanceof EntityPlayer) {
			EntityPlayer playerIn = (EntityPlayer)player;
			World worldIn = playerIn.field_70170_p;
			if (playerIn.field_82175_bq && !playerIn.func_180799_ab() && !playerIn.func_70090_H())
			{
	            // Pitch is 0.9 plus a random value in [0, 0.2), so it falls between 0.9 and 1.1.
	            worldIn.func_184148_a(playerIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundsTC.wind, SoundCategory.NEUTRAL, 0.5F, 0.9F + field_77697_d.nextFloat() * 0.2F);
			}
			if (playerIn.field_82175_bq && !playerIn.func_180799_ab() && !playerIn.func_70090_H())
			{
			
				// Collects the entities whose boxes meet the player's box grown by 2.5 on each
				// axis.
				List targets = player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_72314_b(2.5D, 2.5D, 2.5D));
				if (targets.size() > 0)
					for (int i = 0; i < targets.size(); i++) {
						Entity entity = (Entity) targets.get(i);
						
						// Only living non-player entities, and never the one being ridden, are pulled in
						if ((entity instanceof EntityPlayer) || !(entity instanceof EntityLivingBase) || entity.field_70128_L || playerIn.func_184187_bx() == entity) continue;
							Vec3d playerPos = new Vec3d(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v);
							Vec3d targetPos = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
							// Adding 0.1 keeps the divisor above zero when both positions
							// coincide.
							double dist = playerPos.func_72438_d(targetPos)+0.1D;
							Vec3d vec = new Vec3d(targetPos.field_72450_a - playerPos.field_72450_a, targetPos.field_72448_b - playerPos.field_72448_b, targetPos.field_72449_c - playerPos.field_72449_c);
							// Each velocity component grows by offset / 2.5 / dist, along the
							// direction from the player to the entity. For example, an entity 2
							// blocks away on x gives dist 2.1 and gains 2 / 2.5 / 2.1 ≈ 0.381 on
							// x.
							entity.field_70159_w += vec.field_72450_a / 2.5D / dist;
							entity.field_70181_x += vec.field_72448_b / 2.5D / dist;
							entity.field_70179_y += vec.field_72449_c / 2.5D / dist;
					}
				if (!worldIn.field_72995_K) {
					int yoff = (int) (playerIn.func_174813_aQ().field_72338_b - 2.0D);
					if (player.field_70122_E) {
						yoff = MathHelper.func_76128_c(playerIn.func_174813_aQ().field_72338_b);
					}
					
					if ((player).field_70122_E) {
						// Picks a random angle from 0 to 360 degrees and turns it into radians.
						// Sine and cosine divided by 5 then give a horizontal speed of 0.2 for the
						// smoke.
						float direction = player.field_70170_p.field_73012_v.nextFloat() * 360.0F;
						float xMotion = -MathHelper.func_76126_a(direction / 180.0F * 3.141593F)/5;
						float zMotion = MathHelper.func_76134_b(direction / 180.0F * 3.141593F)/5;
						
						player.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, player.field_70165_t, player.func_174813_aQ().field_72338_b+0.1F, player.field_70161_v, xMotion, 0, zMotion);
					}
					// Runs every qualifying tick, so the value shrinks geometrically. For example,
					// 6.0 becomes 5.0, then about 4.17.
					player.field_70143_R /= 1.2F;
				}
			}
			
			// Fires when field_70173_aa is a multiple of 19.
			if (!playerIn.field_71075_bZ.field_75098_d && playerIn.field_70173_aa % 19 == 0) 
				stack.func_77972_a(1, playerIn);
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.RARE;
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.CHARM;
	}

	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		// Uses the same sound as onEquipped, but at pitch 2.0 instead of 1.9.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}
	
	@Override
	public int getVisDiscount(ItemStack stack, EntityPlayer player) {
		return 3;
	}
}
