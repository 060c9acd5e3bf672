/*
 * Defines a head bauble that affects living mobs around its wearer. On each worn tick where
 * field_72995_K is false, it collects entities that pass TARGETS inside the player's bounding box
 * after func_72314_b(8, 8, 8). Parasites get three short effects, and every other EntityLiving
 * gets SRPPotions.COTH_E. The wearer gets SRPPotions.EPEL_E every 39th tick and has COTH_E passed
 * to func_184589_d. Unless a player flag is set, the stack also gets func_77972_a(1) every 19th
 * tick. Right-click equipping and head rendering follow the same pattern as the other bauble items
 * in this package.
 */
package dormeno.erukabaubles.items.srp;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.dhanantry.scapeandrunparasites.init.SRPPotions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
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

public class ItemCronenbergUnit extends Item implements IBauble, IRenderBauble
{
	/**
	 * All four predicates must accept an entity: the three EntitySelectors fields plus a check
	 * that calls func_70067_L on it. The array is raw, so its element types are not checked at
	 * compile time.
	 */
	public static final Predicate<Entity> TARGETS = Predicates.and(
			new Predicate[]{EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, EntitySelectors.field_188444_d, new Predicate<Entity>()
			{
				@Override
				public boolean apply(@Nullable Entity entity)
				{
					return entity.func_70067_L();
				}
			}});
	
	public ItemCronenbergUnit(String name)
	{
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		this.func_77656_e(315);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}

	@Override
	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}
	
	/**
	 * A slot counts as free when it holds null or an empty stack; a copy of the held stack goes
	 * there, and the hand is cleared only when field_75098_d is false.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) 
	{
		if(!world.field_72995_K)
		{
			// put a copy into the first free bauble slot that accepts it
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			for(int i = 0; i < baubles.getSlots(); i++)
			{
				if((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) 
				{
					baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					if(!player.field_71075_bZ.field_75098_d)
					{
						player.func_184611_a(hand, ItemStack.field_190927_a);
						this.onEquipped(player.func_184586_b(hand), player);
						break;
					}
				}
			}
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
	}
	
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player)
	{
		if(player instanceof EntityPlayer)
		{
			EntityPlayer playerIn = (EntityPlayer)player;
			World worldIn = playerIn.field_70170_p;
			if(!worldIn.field_72995_K)
			{
				// The search area is rebuilt from the player's current box on every tick, so it
				// moves with the wearer; 8 is passed for each axis.
				AxisAlignedBB bb = playerIn.func_174813_aQ();
				bb = bb.func_72314_b(8D, 8D, 8D);
				List<Entity> list = worldIn.func_175674_a(playerIn, bb, TARGETS);
				for(Entity curEntity : list)
				{
					// Every effect here lasts 40 ticks and is renewed on each worn tick, so it
					// stays while the mob remains in range and lapses about 2 seconds after it
					// leaves. The true flag marks the effect ambient, and false hides particles.
					if(curEntity instanceof EntityParasiteBase)
					{
						EntityLiving mob = (EntityLiving)curEntity;
						mob.func_70690_d(new PotionEffect(SRPPotions.RES_E, 40, 0, true, false));
						mob.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 40, 0, true, false));
						// Amplifier 2 is the third level; the two effects above use amplifier 0,
						// the first level.
						mob.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 2, true, false));
					}
					// Players are EntityLivingBase but not EntityLiving, so other players nearby
					// match neither branch and receive nothing.
					if(curEntity instanceof EntityLiving && !(curEntity instanceof EntityParasiteBase))
					{
						EntityLiving mob = (EntityLiving)curEntity;
						mob.func_70690_d(new PotionEffect(SRPPotions.COTH_E, 40, 0, true, false));
					}
				}
				// Reapplied every 39 ticks with a 40-tick duration, each copy arrives one tick
				// before the last runs out: applied at tick 39 it lasts to 79, and is renewed at
				// 78.
				if(playerIn.field_70173_aa % 39 == 0) playerIn.func_70690_d(new PotionEffect(SRPPotions.EPEL_E, 40, 0, true, false));
				// Runs after the loop on every worn tick, so the wearer is handled after the
				// nearby mobs have received COTH_E.
				playerIn.func_184589_d(SRPPotions.COTH_E);
				if(!playerIn.field_71075_bZ.field_75098_d)
				{
					// Wear comes at ticks 19, 38, 57 and so on, one call per 19 ticks.
					if(playerIn.field_70173_aa % 19 == 0)
					{
						itemstack.func_77972_a(1, playerIn);
					}
				}
			}
		}
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) 
	{
		return BaubleType.HEAD;
	}
    
    @Override
	public EnumRarity func_77613_e(ItemStack itemstack)
	{
		return EnumRarity.EPIC;
	}
    
    /**
     * Draws only in the HEAD pass, using the IRenderBauble helpers to follow sneaking and move to
     * the face before a final 0.5 scale and an offset of (0.5, -0.2, 0.045).
     */
    @Override
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks)
	{
    	Minecraft mc = FMLClientHandler.instance().getClient();
	    if(renderType == RenderType.HEAD)
	    {
	    	IRenderBauble.Helper.rotateIfSneaking(player);
	    	IRenderBauble.Helper.translateToHeadLevel(player);
	        IRenderBauble.Helper.translateToFace();
	        IRenderBauble.Helper.defaultTransforms();
	    	GlStateManager.func_179139_a(0.5, 0.5, 0.5);
	    	GlStateManager.func_179137_b(0.5, -0.2, 0.045F);
	    	mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
	    }
	}

}
