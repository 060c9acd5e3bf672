/*
 * Spawns bonus gems when a player kills a mob while wearing a pendant bauble in Baubles slot 6.
 * Only the server does this, and only on a 26% roll. KillingMob picks the gem by comparing the
 * pendant's item against ItemRegistry entries and scales the stack size with the Looting level of
 * the main-hand item. dropItem then spawns the stack near the player. Afterwards the pendant loses
 * durability equal to the stack size, except in creative mode.
 */
package dormeno.erukabaubles.event;

import baubles.api.BaublesApi;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import dormeno.erukabaubles.ItemRegistry;

@Mod.EventBusSubscriber
public class DropEvent {
    @SubscribeEvent
    public static void KillingMob(LivingDropsEvent event) {
        World  world = event.getEntityLiving().field_70170_p;
        // The instanceof test is also false for a null entity, so deaths with no attacking entity
        // leave here.
        if(!(event.getSource().func_76346_g() instanceof EntityPlayer))
            return;
        EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
        // On the client-side world the handler exits, so gems are only spawned by the server.
        if(world.field_72995_K) return;
        if(player == null) return;
        if(BaublesApi.getBaublesHandler(player).getStackInSlot(6) == null) return;
        ItemStack pendant = BaublesApi.getBaublesHandler(player).getStackInSlot(6);
        if(pendant == null) return;
        ItemStack dropItem = null;
        // Gives a 26% chance per qualifying kill.
        if(world.field_73012_v.nextDouble() <= 0.26) {
            int level = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p,player.func_184614_ca());//Get the looting level of WIELD
            int amount = 1;
            // Runs level+1 rolls, and each roll adds one item when nextInt(2*max Looting level) is
            // at most level. With the vanilla maximum of three this is nextInt(6). With no Looting
            // there is one roll at 1/6, giving 1 or 2 items. With Looting III there are four rolls
            // at 4/6 each, giving 1 to 5 items.
            for (int i = 0; i < 1+level; i++)
                if (world.field_73012_v.nextInt(2*Enchantments.field_185304_p.func_77325_b()) <= level)
                    amount ++;
            // The pendant can match at most one of these comparisons. A pendant not listed leaves
            // dropItem null, so nothing drops and no durability is taken.
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_AMBER)
                dropItem = new ItemStack(ItemRegistry.AMBER, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_AMETHYST)
                dropItem = new ItemStack(ItemRegistry.AMETHYST, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_AQUAMARINE)
                dropItem = new ItemStack(ItemRegistry.AQUAMARINE, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_DIAMOND)
                dropItem = new ItemStack(ItemRegistry.DIAMOND, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_EMERALD)
                dropItem = new ItemStack(ItemRegistry.EMERALD, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_PERIDOT)
                dropItem = new ItemStack(ItemRegistry.PERIDOT, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_RUBY)
                dropItem = new ItemStack(ItemRegistry.RUBY, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_SAPPHIRE)
                dropItem = new ItemStack(ItemRegistry.SAPPHIRE, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_TOPAZ)
                dropItem = new ItemStack(ItemRegistry.TOPAZ, amount);
            if (pendant.func_77973_b() == ItemRegistry.PENDANT_HEARTSTONE)
                dropItem = new ItemStack(ItemRegistry.HEARTSTONE, amount);
            if (dropItem != null) {
                dropItem(dropItem, world, player);
                // The durability cost equals the number of gems dropped, for example 3 gems cost 3
                // points.
                if (!player.field_71075_bZ.field_75098_d)
                    pendant.func_77972_a(amount, player);
            }
        }
    }

    /**
     * Returns without spawning on the client or while block snapshots are being restored. Each
     * axis is offset by 0.25 to 0.75 from the entity's position. The entity here is the killing
     * player, not the victim. The default pickup delay is set before the item is spawned.
     */
    private static void dropItem(ItemStack itemStack, World world, EntityLivingBase entity) {
        if (!world.restoringBlockSnapshots && !world.field_72995_K)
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
