/*
 * A body bauble that, while a player wears it, gives every nearby EntityLiving a 40-tick
 * MobEffects.field_82731_v effect and removes MobEffects.field_76428_l from them and from the
 * wearer. On each worn tick where field_72995_K is false, it also charges the stack one point
 * every 19th tick for players without field_75098_d. It renews PotionDeathGaze every 39th tick and
 * emits five smoke particles at the player's feet. Using it from the hand places a copy in the
 * first free accepting bauble slot. onUnequipped removes PotionDeathGaze again, and the item
 * reports 5 warp through IWarpingGear.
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
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.api.items.IWarpingGear;
import thaumcraft.common.lib.potions.PotionDeathGaze;

public class ItemWitherSeeker extends Item implements IBauble, IRenderBauble, IWarpingGear
{
    /**
     * The same filter as ItemMisteryOrb.ATTACK_TARGETS, kept as a separate constant here.
     */
    public static final Predicate<Entity> TARGETS = Predicates.and(EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, EntitySelectors.field_188444_d, new Predicate<Entity>()
    {
        public boolean apply(@Nullable Entity entity)
        {
            return entity.func_70067_L();
        }
    });

	public ItemWitherSeeker(String ID)
	{
		setRegistryName(ID);
		this.func_77655_b("erukabaubles." + ID);
		this.field_77777_bU = 1;
		// At one point per 19 ticks, 145 points last about 145 * 19 = 2755 ticks of wear by a
		// player without field_75098_d.
		this.func_77656_e(145);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}

    public boolean func_77616_k(ItemStack stack) {
        return false;
    }
    public boolean isBookEnchantable(ItemStack itemstack, ItemStack book) {
        return false;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        if (!world.field_72995_K) {
            IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);

            // The same equip loop as ItemPendantThaumicAvoid. The first slot that is null or
            // func_190926_b and that isItemValidForSlot accepts gets a func_77946_l of the held
            // stack.
            for(int i = 0; i < baubles.getSlots(); i++) {
                if ((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player)) {
                    baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
                    if (!player.field_71075_bZ.field_75098_d) {
                        player.func_184611_a(hand, ItemStack.field_190927_a);
                        onEquipped(player.func_184586_b(hand), player);
                        break;
                    }
                }
            }
        }
        return new ActionResult(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    public void onWornTick(ItemStack stack, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            World world = player.field_70170_p;
            if (!world.field_72995_K) {
                AxisAlignedBB axisalignedbb = player.func_174813_aQ();
                // Grows the player's box by 2 on every axis, so only entities touching that region
                // are queried.
                axisalignedbb = axisalignedbb.func_72314_b(2.0D, 2.0D, 2.0D);
                List<Entity> entities = world.func_175674_a(player, axisalignedbb, TARGETS);
                for (Entity e : entities) {
                    // Only EntityLiving subtypes are affected. Other players are EntityLivingBase
                    // but not EntityLiving, so they pass TARGETS and are still skipped.
                    if (e instanceof EntityLiving) {
                        EntityLiving mob = (EntityLiving)e;
                        // The effect is reapplied on every worn tick with a duration of 40, so it
                        // stays active on mobs that remain in range.
                        mob.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 0, true, true));
                        mob.func_184589_d(MobEffects.field_76428_l);
                    }
                }
                // field_70173_aa % 19 == 0 means the charge lands on ticks 0, 19, 38 and so on:
                // one point per 19 ticks.
                if (!player.field_71075_bZ.field_75098_d && player.field_70173_aa % 19 == 0) {
                    stack.func_77972_a(1,player);
                }
                // Every 39 ticks a 40-tick PotionDeathGaze is added again; the duration is one
                // tick longer than the gap.
                if (player.field_70173_aa % 39 == 0) {
                    player.func_70690_d(new PotionEffect(PotionDeathGaze.instance, 40, 0, true, false));
                }
                int i = (int)player.func_174813_aQ().field_72338_b;
                // One random angle per tick is shared by all five particles, giving each the same
                // horizontal motion of length 1/5. E.g. 90 degrees gives xMotion -0.2 and zMotion
                // about 0.
                float direction = world.field_73012_v.nextFloat() * 360.0F;
                float xMotion = -MathHelper.func_76126_a(direction / 180.0F * 3.141593F) / 5.0F;
                float zMotion = MathHelper.func_76134_b(direction / 180.0F * 3.141593F) / 5.0F;
                for (int k = 0; k < 5; k++) {
                    world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, player.field_70165_t, player.func_174813_aQ().field_72338_b + 0.1000000014901161D, player.field_70161_v, xMotion, 0.0D, zMotion);
                }
                // Removes the wearer's own MobEffects.field_76428_l on every worn tick, as is done
                // for the nearby mobs above.
                player.func_184589_d(MobEffects.field_76428_l);
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, RenderType render, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();
        if (render == RenderType.BODY) {
            boolean hasBody = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
            IRenderBauble.Helper.rotateIfSneaking(player);
            // Scaled to 0.24 and shifted 0.5 on x and -1.0 on y, unlike the pendant's 0.25 and (0,
            // -0.5). z again depends on whether the CHEST slot is empty.
            GlStateManager.func_179139_a(0.24D, 0.24D, 0.24D);
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179137_b(0.5D, -1.0D, (hasBody ? -0.8D : -0.5D));
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
        }
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.RARE;
    }
    public BaubleType getBaubleType(ItemStack itemStack) {
        return BaubleType.BODY;
    }

    public void onUnequipped(ItemStack stack, EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
        // Ends the PotionDeathGaze that onWornTick kept renewing.
        entity.func_184589_d(PotionDeathGaze.instance);
    }

    public void onEquipped(ItemStack stack, EntityLivingBase entity) {
        entity.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
    }

    /**
     * A fixed warp of 5 for every stack and player.
     */
    public int getWarp(ItemStack stack, EntityPlayer player)
    {
        return 5;
    }
}
