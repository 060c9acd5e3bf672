/*
 * Runs bauble effects that are only registered when the flammpfeil.slashblade mod is loaded. Each
 * handler follows the same steps. It finds the bauble's slot with BaublesApi.isBaubleEquipped,
 * where a negative result means the bauble is not worn, then checks its conditions. It records a
 * use statistic for server-side players and applies the effect. Last, it damages the bauble stack
 * in that slot unless the player is in creative mode. The effects are: waking with the golden bell
 * can yield a kitsune or fox tear, tilling grass with the sakura medal can yield sakura, the
 * kitsune cancels a player's death, the elder handguard cancels half of incoming hurts, and the
 * soul eater turns kills into items chosen by the victim's maximum health.
 */
package dormeno.erukabaubles.event;

import baubles.api.BaublesApi;

import java.util.Objects;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dormeno.erukabaubles.items.sb.ItemRegistrySB;

@Mod.EventBusSubscriber
public class SBEvent {

    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void onPlayerWakeUp(PlayerWakeUpEvent event){
        EntityPlayer player = event.getEntityPlayer();
        World world = player.field_70170_p;

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySB.GOLDEN_BELL);
        if(slot <= -1)return;
        // Gives a 50% chance per wake-up.
        if(!world.field_73012_v.nextBoolean())return;

        ItemStack fox_thing = new ItemStack(ItemRegistrySB.KITSUNE,1);
        // A second coin flip swaps the default kitsune for a fox tear, so each is equally likely.
        if(world.field_73012_v.nextBoolean())fox_thing = new ItemStack(ItemRegistrySB.FOX_TEAR,1);

        // The statistic is recorded before the wake checks below, so a wake that fails those
        // checks still counts as a use.
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP)event.getEntityLiving();
            StatBase stat = StatList.func_188057_b(ItemRegistrySB.GOLDEN_BELL);
            playerMP.func_71029_a(Objects.requireNonNull(stat));
        }

        EntityItem fox = new EntityItem(world, player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, fox_thing);
        fox.func_174869_p();

        if(fox != null){
            if(!world.field_72995_K) {
                // Only a wake that is not immediate shows the message, spawns the item and costs
                // durability.
                if (!event.wakeImmediately()){
                    // The true flag shows the text on the action bar instead of in chat. The fixed
                    // prefix is joined to the translated message.
                    player.func_146105_b(new TextComponentString("\u951f\u65a4\u62f7e\u951f\u65a4\u62f7o" + I18n.func_74838_a("erukabaubles.dream.foxes.message")), true);
                    world.func_72838_d(fox);

                    if(!player.field_71075_bZ.field_75098_d) {
                        final ItemStack bell = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
                        // Costs durability equal to the spawned stack's count, which is always 1
                        // here.
                        bell.func_77972_a(fox_thing.func_190916_E(), player);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void sakuraSpawnEvent(UseHoeEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = player.field_70170_p;

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySB.MEDAL_SAKURA);
        if(slot <= -1)return;

        final BlockPos pos = event.getPos();
        // The target block must exactly equal the default state of plain grass. Any other block,
        // or a grass state that differs, yields nothing.
        if(!world.func_180495_p(pos).equals(Blocks.field_150349_c.func_176223_P()))return;
        // Gives a 50% chance per successful hoe use on grass.
        if(!world.field_73012_v.nextBoolean())return;

        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) event.getEntityLiving();
            StatBase stat = StatList.func_188057_b(ItemRegistrySB.MEDAL_SAKURA);
            playerMP.func_71029_a(Objects.requireNonNull(stat));
        }

        // Gives 1 or 2 sakura, and the medal loses the same amount of durability below.
        int amount = 1 +world.field_73012_v.nextInt(2);

        // Uses the block's integer corner coordinates one block higher, not the block centre.
        EntityItem sakura = new EntityItem(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(),  new ItemStack(ItemRegistrySB.SAKURA,amount));
        sakura.func_174869_p();

        if(sakura != null){
            if(!world.field_72995_K) {
                world.func_72838_d(sakura);

                final ItemStack itemstack = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
                if(!player.field_71075_bZ.field_75098_d) itemstack.func_77972_a(amount, player);
            }
        }
    }

    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void onLivingDeath(LivingDeathEvent event) {
        // Damage sources that can hurt creative players, such as the void, are left alone, and the
        // player dies normally.
        if (event.getSource().func_76357_e()) return;

        if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        // A vanilla totem of undying in either hand takes priority, so this handler does not act.
        for(EnumHand hand : EnumHand.values()) {
            ItemStack stack = player.func_184586_b(hand);
            if (stack.func_77973_b() == Items.field_190929_cY) return;
        }

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySB.KITSUNE);
        if(slot <= -1)return;

        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP)event.getEntityLiving();
            StatBase stat = StatList.func_188057_b(ItemRegistrySB.KITSUNE);
            ItemStack jade = new ItemStack(ItemRegistrySB.KITSUNE);
            playerMP.func_71029_a(Objects.requireNonNull(stat));
            // Fires the used-totem advancement trigger with a kitsune stack as the item used.
            CriteriaTriggers.field_193130_A.func_193187_a(playerMP, jade);
        }

        //使用品时
        player.func_70606_j(2.0f);
        player.func_70674_bp();
		
        final ItemStack itemstack = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
        if(!player.field_71075_bZ.field_75098_d)itemstack.func_77972_a(1, player);

        player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 2.0F, 1.0F);
        // Cancelling the death event is what keeps the player alive.
        event.setCanceled(true);
    }

    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().func_76357_e()) return;

        if(!(event.getEntityLiving() instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) event.getEntityLiving();

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySB.ELDER_HANDGUARD);
        if(slot <= -1)return;

        // The statistic is counted on every intercepted hurt while the handguard is worn, before
        // the 50% roll below.
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) event.getEntityLiving();
            StatBase stat = StatList.func_188057_b(ItemRegistrySB.ELDER_HANDGUARD);
            playerMP.func_71029_a(Objects.requireNonNull(stat));
        }

        // Gives a 50% chance. On success the whole hit is cancelled and the handguard loses one
        // durability.
        if (!player.field_70170_p.field_73012_v.nextBoolean()) return;

        //使用品时
        final ItemStack itemstack = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
        if(!player.field_71075_bZ.field_75098_d)itemstack.func_77972_a(1, player);

        player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187766_dk, SoundCategory.PLAYERS, 2.0F, 1.0F);
        event.setCanceled(true);
    }

    @SubscribeEvent
    @Optional.Method(modid = "flammpfeil.slashblade")
    public static void KillingMob(LivingDropsEvent event) {
        if (!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        World world = player.field_70170_p;

        int slot = BaublesApi.isBaubleEquipped(player, ItemRegistrySB.SOUL_EATER);
        if(slot <= -1)return;

        int level = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, player.func_184614_ca());//Get the looting level of WIELD
        int amount = 1;
        int amountEx = 0;
        // The base amount is 1 plus the Looting level, for example 3 with Looting II.
        amount += level;

        ItemStack dropItem = new ItemStack(ItemRegistrySB.SHIRANUI, amount);
        // Victims above 20 maximum health drop proud souls. Above 40, one extra is added per 10
        // health, and the compound assignment truncates the result to an int. For a 100 health
        // mob, amountEx is (100-40)/10 = 6, so with no Looting it drops 7. The extra is capped at
        // 9.
        if(event.getEntityLiving().func_110138_aP() > 20.0f) {
            if(event.getEntityLiving().func_110138_aP() > 40.0f)amountEx += (event.getEntityLiving().func_110138_aP() - 40.0f) / 10.0f;
            dropItem = new ItemStack(ItemRegistrySB.PROUDSOUL, amount + ((amountEx <= 9) ? amountEx : 9) );
        }
        // Victims at 20 maximum health or less drop spirits instead.
        if(event.getEntityLiving().func_110138_aP() <= 20.0f)
            dropItem = new ItemStack(ItemRegistrySB.SPIRIT, amount);
        // Blazes and magma cubes always drop hellfire, overriding the health tiers.
        if(event.getEntityLiving() instanceof EntityBlaze ||
                event.getEntityLiving() instanceof EntityMagmaCube)
            dropItem = new ItemStack(ItemRegistrySB.HELLFIRE, amount);

        // Requires that the player recently hit the victim, and only runs on the server.
        if (dropItem != null && event.isRecentlyHit() && !world.field_72995_K) {
            dropItem(dropItem, world, event.getEntityLiving());

            // A proud soul drop also spawns a shiranui stack of the base amount.
            if(dropItem.func_77973_b().equals(ItemRegistrySB.PROUDSOUL))
                dropItem(new ItemStack(ItemRegistrySB.SHIRANUI, amount), world, event.getEntityLiving());

            if (player instanceof EntityPlayerMP) {
                EntityPlayerMP playerMP = (EntityPlayerMP) player;
                StatBase stat = StatList.func_188057_b(ItemRegistrySB.SOUL_EATER);
                playerMP.func_71029_a(Objects.requireNonNull(stat));
            }

            final ItemStack itemstack = BaublesApi.getBaublesHandler(player).getStackInSlot(slot);
            // The durability cost is the base amount plus the main stack's count. For the 100
            // health example with no Looting this is 1 + 7 = 8. A spirit drop with Looting II
            // costs 3 + 3 = 6.
            if(!player.field_71075_bZ.field_75098_d)itemstack.func_77972_a(amount + dropItem.func_190916_E(), player);
        }
    }

    /**
     * Uses the same spawning rules as in the pickup-delay version, but it is centred on the killed
     * entity rather than the player.
     */
    private static void dropItem(ItemStack itemStack, World world, EntityLivingBase entity) {
        if (!world.restoringBlockSnapshots && !world.field_72995_K) // do not drop items while restoring block snapshots
        {
            float spread = 0.5F;
            final double offsetX = world.field_73012_v.nextFloat() * spread + 0.25D;
            final double offsetY = world.field_73012_v.nextFloat() * spread + 0.25D;
            final double offsetZ = world.field_73012_v.nextFloat() * spread + 0.25D;
            EntityItem entityItem = new EntityItem(world, entity.field_70165_t+offsetX, entity.field_70163_u+offsetY, entity.field_70161_v+offsetZ, itemStack);
            entityItem.func_174869_p();
            world.func_72838_d(entityItem);
        }
    }
}
