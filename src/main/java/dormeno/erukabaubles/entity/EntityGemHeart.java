/*
 * A thrown heart gem. When it hits, where field_72995_K is false, it spawns EntityHeart pickups
 * worth 4 each, then plays a sound, sends status byte 3 and calls func_70106_y. Unlike
 * EntityGemExperience it deals no damage, and its sound plays only inside that branch. The
 * client-only func_70103_a turns byte 3 into eight HEARTSTONE particles, and registerFixesGemHeart
 * registers the "GemHeart" id with the data fixer.
 */
package dormeno.erukabaubles.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.ItemRegistry;

public class EntityGemHeart extends EntityThrowable {
    public EntityGemHeart(World worldIn) {
        super(worldIn);
    }

    public EntityGemHeart(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);

    }

    public EntityGemHeart(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public static void registerFixesGemHeart(DataFixer fixer) {
        EntityThrowable.func_189661_a(fixer, "GemHeart");
    }

    /**
     * Returns a constant 0.04, lower than the 0.06 from the same method in EntityGemExperience.
     */
    protected float func_70185_h() {
        return 0.04F;
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Uses the same particle count and [-0.04, 0.04) velocity range as EntityGemExperience,
        // but with HEARTSTONE's item id.
        if (id == 3) {
            for (int i = 0; i < 8; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, Item.func_150891_b(ItemRegistry.HEARTSTONE));
            }
        }
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
        // Both the random total and every spawn happen only where field_72995_K is false.
        if (!this.field_70170_p.field_72995_K) {
            // healTotal ranges from 3 to 11.
            int healTotal = 3 + this.field_70170_p.field_73012_v.nextInt(5) + this.field_70170_p.field_73012_v.nextInt(5);

            // healValue is always 4, so this makes ceil(healTotal / 4) hearts: 3 gives one, 5 gives
            // two, 11 gives three. The total of 4 per heart can exceed healTotal, and healTotal
            // ends at zero or below.
            while (healTotal > 0) {
                int healValue = 4;
                healTotal -= healValue;
                // Each heart starts at this entity's position with the random motion set in the
                // EntityHeart constructor, and takes healValue 4 as its healthValue.
                this.field_70170_p.func_72838_d(new EntityHeart(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, healValue));
            }
            // The sound and status byte come after the hearts are spawned, and both stay inside
            // the field_72995_K branch.
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();
        }
    }
}
