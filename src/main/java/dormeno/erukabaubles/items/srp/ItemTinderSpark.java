/*
 * A head-slot Baubles item that acts mostly while worn. On each onWornTick for a player it may
 * emit a FLAME particle above the head. On multiples of 39 of field_70173_aa it searches around
 * the player and applies func_70015_d(4) to parasites, and it handles the wearer's own
 * func_70027_ad state and reasserts the reflected immunity field. Unless field_75098_d is set, it
 * damages the stack on multiples of 19. Right-click copies the held stack into the first free
 * bauble slot that accepts it, use on a block may place Blocks.field_150480_ab beside it, and
 * onPlayerBaubleRender draws the stack at the face.
 */
package dormeno.erukabaubles.items.srp;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import com.dhanantry.scapeandrunparasites.entity.ai.misc.EntityParasiteBase;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketAnimation;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemTinderSpark extends Item implements IBauble, IRenderBauble {

    /**
     * An entity passes only if all three EntitySelectors predicates and its own func_70067_L()
     * accept it; onWornTick filters its area search with this before the EntityParasiteBase check.
     */
    public static final Predicate<Entity> TARGETS = Predicates.and(new Predicate[]{EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, EntitySelectors.field_188444_d, new Predicate<Entity>() {
        public boolean apply(@Nullable Entity entity) {
            return entity.func_70067_L();
        }
    }});
    public static final String[] IS_IMMUNE_TO_FIRE = { "isImmuneToFire", "field_70178_ae", "ag" };

    public ItemTinderSpark(String name) {
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(99);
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

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        if (player instanceof EntityPlayer) {
            EntityPlayer playerIn =  ((EntityPlayer) player);
            World worldIn = playerIn.field_70170_p;
            
            // On average half the calls spawn a particle. yr adds 0.4 plus (a − b) × 0.1 for two
            // floats in [0,1), so the extra height falls between 0.3 and 0.5.
            if(worldIn.field_73012_v.nextBoolean())
            {
            
                float xr = (float)playerIn.field_70165_t;
                float yr = (float)(playerIn.field_70163_u + playerIn.func_70047_e() + 0.4F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.1F);
                float zr = (float)playerIn.field_70161_v;
                
                // xs starts in [0,1) and on a coin flip is redrawn as a negative in (-1,0], so the
                // spread runs from -1 to 1; zs is drawn the same way.
                float xs = worldIn.field_73012_v.nextFloat();
                if(worldIn.field_73012_v.nextBoolean()) xs = -worldIn.field_73012_v.nextFloat();
                
                float zs = worldIn.field_73012_v.nextFloat();
                if(worldIn.field_73012_v.nextBoolean()) zs = -worldIn.field_73012_v.nextFloat();
	            
                worldIn.func_175688_a(EnumParticleTypes.FLAME, xr, yr, zr, xs, worldIn.field_73012_v.nextDouble(), zs);
            
            }
            
	        // The search runs only when field_70173_aa is a multiple of 39 (0, 39, 78…) and
	        // field_72995_K is false. The player's box, passed through func_72314_b(8.0, 6.0,
	        // 8.0), bounds it.
	        if (player.field_70173_aa % 39 == 0 && !worldIn.field_72995_K) {
	            AxisAlignedBB bb = playerIn.func_174813_aQ();
	            bb = bb.func_72314_b(8.0, 6.0, 8.0);
	            List<Entity> list = worldIn.func_175674_a(playerIn, bb, TARGETS);
	
	            for(Entity curEntity : list) {
	            	if(curEntity instanceof EntityParasiteBase) {
	            		EntityLiving mob = ((EntityLiving)curEntity);
	            		if(!mob.func_70027_ad()) {
	            			mob.func_70015_d(4);
	            		}
	
	            	}
	            }
	        }
	        if (playerIn.func_70027_ad()) {
	             playerIn.func_184185_a(SoundEvents.field_187541_bC, 0.2F, 1.2F + 0.8F * playerIn.func_70681_au().nextFloat());
	             playerIn.func_70066_B();
	        }
	
	        // The field is set again on every worn tick on both sides; only onUnequipped puts it
	        // back to false.
	        this.setImmunity(player, true);
	
	        if (!playerIn.field_71075_bZ.field_75098_d) {
	             // The stack takes 1 damage whenever field_70173_aa is a multiple of 19 (0, 19,
	             // 38…), and none while field_75098_d is true.
	             if (player.field_70173_aa % 19 == 0) {
	                 itemstack.func_77972_a(1, playerIn);
	                 // A stack that breaks here leaves its slot with no unequip call, so make it here.
	                 if (itemstack.func_190926_b()) this.onUnequipped(itemstack, playerIn);
	             }
	        }
        }
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase hitter) {
    	if(!target.field_70170_p.field_72995_K) {
    		// Player-on-player hits are affected only when the server's func_71219_W() returns
    		// true; any other pairing always is.
    		if(!(target instanceof EntityPlayer) || !(hitter instanceof EntityPlayer) || FMLCommonHandler.instance().getMinecraftServerInstance().func_71219_W()) {
    	        // Anything thrown in this block is caught and dropped, so super still decides the
    	        // return value.
    	        try {
    	            target.func_70015_d(60);
                    target.field_70172_ad = 0;
                    ((WorldServer) target.field_70170_p).func_73039_n().func_151248_b(target, new SPacketAnimation(target, 5));
    	        } catch (Exception e) {
    	
    	        }
    		}
    	}

        return super.func_77644_a(stack, target, hitter);
    }
    
    @Override
    public int getItemBurnTime(ItemStack itemstack) {
        // Forge reads this as furnace fuel time in ticks; at the standard 200 ticks per smelt,
        // 12800 covers 64 items.
        return 12800;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
    	if(!world.field_72995_K) {
		    IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
		    for(int i = 0; i < handler.getSlots(); i++) {
		        // Takes the first slot in order that is null or empty and accepts the held stack.
		        // The slot gets a copy, so clearing the hand afterwards leaves the slot's stack in
		        // place.
		        if((handler.getStackInSlot(i) == null || handler.getStackInSlot(i).func_190926_b()) && handler.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
		            handler.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
		            if (!player.field_71075_bZ.field_75098_d) {
					    player.func_184611_a(hand, ItemStack.field_190927_a);
					    this.onEquipped(player.func_184586_b(hand), player);
		                break;
		            }
		            
		        }
		    }
    	}
	
	    // SUCCESS is returned on both sides whether or not a slot was found, carrying whatever the
	    // hand now holds.
	    return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // pos is replaced before anything else, so the check, the placement and the trigger all
        // use pos.func_177972_a(facing) rather than the clicked position.
        pos = pos.func_177972_a(facing);
        ItemStack itemstack = player.func_184586_b(hand);
        if (!player.func_175151_a(pos, facing, itemstack)) {
             return EnumActionResult.FAIL;
        } else {
             // Placement and sound happen only when func_175623_d(pos) is true, yet SUCCESS is
             // returned either way; the pitch lies between 0.8 and 1.2.
             if (worldIn.func_175623_d(pos)) {
                 worldIn.func_184133_a(player, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, this.field_77697_d.nextFloat() * 0.4F + 0.8F);
                 worldIn.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
             }

             if (player instanceof EntityPlayerMP) {
                 CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
             }
             return EnumActionResult.SUCCESS;
        }
    }

    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();

        // Only the HEAD pass draws. The Helper steps must keep this order because each GL call
        // builds on the matrix left by the previous one, and the two GlStateManager calls act in
        // that final space.
        if(renderType == RenderType.HEAD) {
            Helper.rotateIfSneaking(player);
            Helper.translateToHeadLevel(player);
            Helper.translateToFace();
            Helper.defaultTransforms();
            GlStateManager.func_179139_a(1.0, 1.0, 1.0);
            GlStateManager.func_179109_b(0.0F, 0.4F, 0.05F);

            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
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
    public void onUnequipped(ItemStack itemstack, EntityLivingBase entity) {
         // The only place the reflected field returns to false; pitch 2.0 here against 1.9 in
         // onEquipped tells the two sounds apart.
         this.setImmunity(entity, false);
         entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase entity) {
         entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

    /**
     * Because it writes the field on Entity by reflection, it works for any entity passed, not
     * only players.
     */
    private void setImmunity(Entity entity, boolean immune) {
         ObfuscationReflectionHelper.setPrivateValue(Entity.class, entity, immune, IS_IMMUNE_TO_FIRE);
    }
}
