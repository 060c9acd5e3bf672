/*
 * Makes the four soul items, whose strength is set by COUNT. Hitting a living entity with one sets
 * it on fire and clears its hit cooldown. Striking a slashblade stand that holds a blade feeds
 * that blade kills and proud souls scaled by COUNT. On a coin flip the strike also upgrades
 * certain named blades and sprays particles in front of the player. ItemRegistrySB supplies the
 * instances, and identity checks against its fields decide which blade each soul can upgrade.
 */
package dormeno.erukabaubles.items.sb;

import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketAnimation;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemSlashSoul extends Item {
    /**
     * Tier of this soul, 1 to 4 in ItemRegistrySB; it multiplies the kill and proud soul gains in
     * onLeftClickEntity.
     */
    public final int COUNT;
    public ItemSlashSoul(String name, int count) {
        this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.func_77625_d(64);
        
        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
        this.COUNT = count;
    }
    
    @Override
    public boolean func_77644_a(ItemStack is, EntityLivingBase target, EntityLivingBase hitter) {
        // Runs only on the server. It always applies unless a player hits a player; in that case
        // it applies only if the server has PvP enabled.
        if (!target.field_70170_p.field_72995_K && (!(target instanceof EntityPlayer) || !(hitter instanceof EntityPlayer) || FMLCommonHandler.instance().getMinecraftServerInstance().func_71219_W())) {
            // Any exception in this block is swallowed. A failure, such as a world that is not a
            // WorldServer, skips the remaining effects but does not stop the hit.
            try {
                // Sets the target burning for 60 seconds and zeroes its hurt-resistance timer, so
                // the next hit is not absorbed by invulnerability frames.
                target.func_70015_d(60);
                target.field_70172_ad = 0;
                // animation 5: magic critical hit particles
                ((WorldServer) target.field_70170_p).func_73039_n().func_151248_b(target, new SPacketAnimation(target, 5));
            } catch (Exception e) { }
        }
        return super.func_77644_a(is, target, hitter);
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // On the client this returns false and leaves the stand effects to the server.
        if (player.field_70170_p.field_72995_K)
            return false;
        
        if (entity instanceof EntityBladeStand) {
            EntityBladeStand stand = (EntityBladeStand)entity;
            if (stand.hasBlade()) {
                NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(stand.getBlade());
                
                // Gains scale with COUNT. HELLFIRE (4) adds 4 kills and 4 * 26 = 104 proud souls;
                // PROUDSOUL (1) adds 1 kill and 26 proud souls.
                ItemSlashBlade.KillCount.tryAdd(tag, COUNT, true);
                ItemSlashBlade.ProudSoul.tryAdd(tag, COUNT * 26, true);
                
                // A 50% roll on the item random decides both the named-blade upgrades and the
                // particles. The kill and soul gains above apply on every strike.
                if (field_77697_d.nextBoolean()) {
                    // Each soul upgrades one blade family, matched by identity against the
                    // ItemRegistrySB instance and by upper-cased blade name. SPIRIT upgrades
                    // Muramasa, SHIRANUI upgrades Yuzukitukumo and HELLFIRE upgrades Yamato. Each
                    // upgrade adds 0.1 base attack and 1 max damage. PROUDSOUL has no such branch.
                    if (stack.func_77973_b() == ItemRegistrySB.SPIRIT && ItemSlashBladeNamed.CurrentItemName.get(tag).toUpperCase().contains("MURAMASA")) {
                        ItemSlashBladeNamed.BaseAttackModifier.set(tag, ItemSlashBladeNamed.BaseAttackModifier.get(tag) + 0.1F);
                        ItemSlashBladeNamed.CustomMaxDamage.add(tag, 1);
                    }
                    if (stack.func_77973_b() == ItemRegistrySB.SHIRANUI && ItemSlashBladeNamed.CurrentItemName.get(tag).toUpperCase().contains("YUZUKITUKUMO")) {
                        ItemSlashBladeNamed.BaseAttackModifier.set(tag, ItemSlashBladeNamed.BaseAttackModifier.get(tag) + 0.1F);
                        ItemSlashBladeNamed.CustomMaxDamage.add(tag, 1);
                    }
                    if (stack.func_77973_b() == ItemRegistrySB.HELLFIRE && ItemSlashBladeNamed.CurrentItemName.get(tag).toUpperCase().contains("YAMATO")) {
                        ItemSlashBladeNamed.BaseAttackModifier.set(tag, ItemSlashBladeNamed.BaseAttackModifier.get(tag) + 0.1F);
                        ItemSlashBladeNamed.CustomMaxDamage.add(tag, 1);
                    }
                    AxisAlignedBB fanBox = this.getEffectAABB(player);
                    // Spawns 30 particles at random points in the box. Each coordinate is the box
                    // minimum plus a random fraction of the box's width on that axis.
                    for (int j = 0; j < 30; j++)
                        player.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, fanBox.field_72340_a + player.field_70170_p.field_73012_v.nextFloat() * (fanBox.field_72336_d - fanBox.field_72340_a), fanBox.field_72338_b + player.field_70170_p.field_73012_v.nextFloat() * (fanBox.field_72337_e - fanBox.field_72338_b), fanBox.field_72339_c + player.field_70170_p.field_73012_v.nextFloat() * (fanBox.field_72334_f - fanBox.field_72339_c), 0.0D, 0.0D, 0.0D);
                }
                
                player.func_71009_b(entity);
                player.field_70170_p.func_184148_a(null, stand.field_70165_t, stand.field_70163_u, stand.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.PLAYERS, 1.0F, 1.0F);
                
                // Creative players keep the soul; everyone else loses one from the stack per
                // feeding.
                if (!player.field_71075_bZ.field_75098_d)
                    stack.func_190918_g(1);
                player.func_71029_a(StatList.func_188057_b(this));
            }
        }
        
        // Falls through to the Forge default, which returns false, so unlike ItemSakura the normal
        // attack still goes ahead.
        return super.onLeftClickEntity(stack, player, entity);
    }
    
    @SideOnly(value = Side.CLIENT)
    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Always shows the enchantment glint.
        return true;
    }
    
    @Override
    public EnumRarity func_77613_e(ItemStack itemstack) {
        return EnumRarity.RARE;
    }

    @Override
    public int getItemBurnTime(ItemStack itemstack) {
        // Burns for 10000 ticks, enough to smelt 50 items at the standard 200 ticks per item.
        return 10000;
    }
    
    // Box of the given radius centred a fixed distance ahead of the player's eyes
    private AxisAlignedBB getEffectAABB(EntityPlayer player) {
        // With range 2 and radius 1 the box is a 2-block cube. Looking straight along +X from eyes
        // at (0, 70, 0) puts the centre at (2, 70, 0), so the box runs from (1, 69, -1) to (3, 71,
        // 1).
        double range = 2.0D;
        double radius = 1D;
        Vec3d srcVec = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3d lookVec = player.func_70040_Z();
        Vec3d destVec = srcVec.func_72441_c(lookVec.field_72450_a * range, lookVec.field_72448_b * range, lookVec.field_72449_c * range);
        
        return new AxisAlignedBB(destVec.field_72450_a - radius, destVec.field_72448_b - radius, destVec.field_72449_c - radius, destVec.field_72450_a + radius, destVec.field_72448_b + radius, destVec.field_72449_c + radius);
    }
}
