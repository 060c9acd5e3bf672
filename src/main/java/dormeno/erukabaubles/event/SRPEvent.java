/*
 * Runs bauble effects that are only registered when the srparasites mod is loaded. The glaze heart
 * works like a totem against a player's death. It steps aside for a held vanilla totem. Otherwise
 * it restores health to 80% of maximum, clears potion effects, grants regeneration and absorption,
 * wears itself down and cancels the death. The warp drive sets any damage it intercepts to 2.0. On
 * the server it then tries up to 16 random teleports near the player and stops at the first one
 * that succeeds.
 */
package dormeno.erukabaubles.event;

import baubles.api.BaublesApi;

import java.util.Objects;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dormeno.erukabaubles.items.srp.ItemRegistrySRP;

@Mod.EventBusSubscriber
public class SRPEvent {

    @SubscribeEvent
    @Optional.Method(modid = "srparasites")
    public static void onLivingDeath(LivingDeathEvent event) {
        // Damage that can hurt creative players, such as the void, is not prevented.
        if (event.getSource().func_76357_e()) return;

        if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // A vanilla totem of undying held in either hand takes precedence, so the heart is not
        // used.
        for(EnumHand hand : EnumHand.values()) {
            ItemStack stack = player.func_184586_b(hand);
            if (stack.func_77973_b() == Items.field_190929_cY) return;
        }

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySRP.GLAZE_HEART);
        if(slot <= -1)return;

        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP)event.getEntityLiving();
            StatBase stat = StatList.func_188057_b(ItemRegistrySRP.GLAZE_HEART);
            final ItemStack heart = new ItemStack(ItemRegistrySRP.GLAZE_HEART);
            playerMP.func_71029_a(Objects.requireNonNull(stat));
            // Fires the used-totem advancement trigger with a glaze heart stack.
            CriteriaTriggers.field_193130_A.func_193187_a(playerMP, heart);
        }

        //使用品時
        player.func_70606_j(player.func_110138_aP() * 0.8F);
        player.func_70674_bp();

        // Regeneration lasts 60*15 = 900 ticks, which is 45 seconds at 20 ticks per second.
        // Absorption lasts 100 ticks, which is 5 seconds. Amplifier 1 means level II for both.
        player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60 * 15, 1));
        player.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 100, 1));
		
        final ItemStack itemstack = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
        if(!player.field_71075_bZ.field_75098_d)itemstack.func_77972_a(1, player);

        player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 2.0F, 1.0F);
        event.setCanceled(true);
    }

    @SubscribeEvent
    @Optional.Method(modid = "srparasites")
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().func_76357_e()) return;

        if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySRP.WARP_DRIVE);
        if(slot <= -1)return;

        // Damage is set to a flat 2.0 whatever the original amount, so a 0.5 hit is raised to 2.0
        // and a 30.0 hit is lowered to it.
        event.setAmount(2.0F);

        // Only the damage change happens on the client. The teleport is left to the server.
        if(!player.field_70170_p.field_72995_K) {
            double startX = player.field_70165_t;
            double startY = player.field_70163_u;
            double startZ = player.field_70161_v;

            // X and Z offsets fall within plus or minus 8 blocks. The Y offset is a whole number
            // from -8 to 7, clamped between 0 and one below the world's actual height. If all 16
            // tries fail, the player stays in place.
            for (int i = 0; i < 16; ++i) {
                double targetX = player.field_70165_t + (player.func_70681_au().nextDouble() - 0.5D) * 16.0D;
                double targetY = MathHelper.func_151237_a(player.field_70163_u + (player.func_70681_au().nextInt(16) - 8), 0.0D, player.field_70170_p.func_72940_L() - 1);
                double targetZ = player.field_70161_v + (player.func_70681_au().nextDouble() - 0.5D) * 16.0D;

                // The player is dismounted before each attempt.
                if (player.func_184218_aH()) {
                    player.func_184210_p();
                }

                if (player.func_184595_k(targetX, targetY, targetZ)) {
                    // This sound plays at the starting position, where the player left. The next
                    // sound plays at the new spot.
                    player.field_70170_p.func_184148_a(null, startX, startY, startZ, SoundEvents.field_187544_ad, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    player.func_184185_a(SoundEvents.field_187544_ad, 1.0F, 1.0F);
                    break;
                }
            }

        }
    }
}
