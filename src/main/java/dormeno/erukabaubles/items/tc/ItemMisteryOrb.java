/*
 * An item that, when a target is found, launches an EntityGolemOrb from the player toward a living
 * entity ahead. The use method asks getEntityToWatch for a target. That helper slides a widened
 * copy of the player's box along a normalized direction vector in steps of 2, and returns the
 * nearest match from the first step that has one. With a target, the SoundsTC.zap sound plays
 * whatever field_72995_K holds. The orb is spawned, the stack shrunk and the stat counted only
 * when field_72995_K is false.
 */
package dormeno.erukabaubles.items.tc;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.common.entities.projectile.EntityGolemOrb;
import thaumcraft.common.lib.SoundsTC;

public class ItemMisteryOrb extends Item
{
    /**
     * An entity must pass all three EntitySelectors filters and the func_70067_L check. Guava's
     * Predicates.and tests them in order and stops at the first false.
     */
    public static final Predicate<Entity> ATTACK_TARGETS = Predicates.and(EntitySelectors.field_180132_d, EntitySelectors.field_94557_a, EntitySelectors.field_188444_d, new Predicate<Entity>()
    {
        public boolean apply(@Nullable Entity entity)
        {
            return entity.func_70067_L();
        }
    });

	public ItemMisteryOrb(String ID)
	{
		setRegistryName(ID);
		this.func_77655_b("erukabaubles." + ID);
		this.field_77777_bU = 16;
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}


    @Nonnull
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, @Nonnull EnumHand hand)
    {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        EntityLivingBase watch = this.getEntityToWatch(playerIn);

        if (watch != null)worldIn.func_184148_a(playerIn, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundsTC.zap, SoundCategory.NEUTRAL, 0.5F, 1.0F + field_77697_d.nextFloat() * 0.1F);
        if (!worldIn.field_72995_K && watch != null)
        {
            EntityGolemOrb orb = new EntityGolemOrb(worldIn, playerIn, watch,field_77697_d.nextBoolean());
            // The aim point leads the target: its position plus ten times its motion fields, minus
            // the orb's position, then normalized. E.g. a target at (10,64,0) moving (0.1,0,0),
            // with the orb at (0,65,0), gives (11,-1,0), which is about (0.996,-0.09,0) after
            // normalizing.
            Vec3d vec3d = watch.func_174791_d().func_72441_c(watch.field_70159_w * 10, watch.field_70181_x * 10, watch.field_70179_y * 10).func_178788_d(orb.func_174791_d()).func_72432_b();
            // Moves the orb one unit along the aim before it is launched with the same vector.
            orb.func_70107_b(orb.field_70165_t + vec3d.field_72450_a, orb.field_70163_u + vec3d.field_72448_b, orb.field_70161_v + vec3d.field_72449_c);
            orb.func_70186_c(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 0.66F, 3.0F);

            if (orb != null)
            {
                worldIn.func_72838_d(orb);
            }

            // Players with field_75098_d set keep the orb; for anyone else one is taken from the
            // held stack.
            if (!playerIn.field_71075_bZ.field_75098_d)
            {
                itemstack.func_190918_g(1);
            }

            playerIn.func_71029_a(StatList.func_188057_b(this));
            return new ActionResult(EnumActionResult.SUCCESS, itemstack);
        }
        else
        {
            // Reached when no target was found, and also when field_72995_K is true even with a
            // target, so on that side only the sound happens.
            return new ActionResult(EnumActionResult.PASS, itemstack);
        }
    }
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        return false;
    }
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.UNCOMMON;
    }

    private EntityLivingBase getEntityToWatch(EntityPlayer playerIn)
    {
        World world = playerIn.field_70170_p;
        EntityLivingBase entitylivingbase = null;

        // i takes 2, 4, ... 18, giving nine boxes along the direction, nearest first. The loop
        // breaks at the first box that holds a match, so a closer-scoring entity in a later box is
        // never considered.
        for (int i = 2; i < 20; i += 2)
        {
            AxisAlignedBB axisalignedbb = playerIn.func_174813_aQ();
            Vec3d vec3d = playerIn.func_70040_Z();
            vec3d = vec3d.func_72432_b(); // Normalize the vector vec3d
            // Widens the box by 2 on each side in x and z and 0.25 in y before the shift, so each
            // probe is 4 wider than the player's box horizontally.
            axisalignedbb = axisalignedbb.func_72314_b(2.0, 0.25, 2.0);
            axisalignedbb = axisalignedbb.func_72317_d(vec3d.field_72450_a * i, vec3d.field_72448_b * i, vec3d.field_72449_c * i);
            List<Entity> entities = world.func_175674_a(playerIn, axisalignedbb, ATTACK_TARGETS);
            // closest restarts at 30 for each box, so an entity 30 or more from the player is
            // never chosen; on equal distances the first one listed is kept.
            float closest = 30;
            for (Entity e : entities) {
                float distance = e.func_70032_d(playerIn);
                // Only EntityLivingBase can be returned, so any other entity that passes
                // ATTACK_TARGETS is skipped here.
                if (distance < closest && e instanceof EntityLivingBase) {
                    entitylivingbase = (EntityLivingBase) e;
                    closest = distance;
                }
            }
            if (entitylivingbase != null) break;
        }
        // Null when none of the nine boxes holds a match, which makes the use method return PASS.
        return entitylivingbase;
    }

}
