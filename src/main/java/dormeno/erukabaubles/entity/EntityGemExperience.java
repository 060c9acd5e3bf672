/*
 * A thrown experience gem. When it hits, func_70184_a plays a sound. Where field_72995_K is false,
 * it then deals 2.0 damage to any hit entity, spawns EntityXPOrb orbs worth 3 to 11 in total,
 * sends status byte 3 through func_72960_a and calls func_70106_y. The client-only func_70103_a
 * answers byte 3 with eight ITEM_CRACK particles of GEM_EXP. registerFixesGemExperience registers
 * the "GemExperience" id with the shared throwable data fixer.
 */
package dormeno.erukabaubles.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.ItemRegistry;

public class EntityGemExperience extends EntityThrowable {
    public EntityGemExperience(World worldIn)
    {
        super(worldIn);
    }

    public EntityGemExperience(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);

    }

    public EntityGemExperience(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    public static void registerFixesGemExperience(DataFixer fixer)
    {
        EntityThrowable.func_189661_a(fixer, "GemExperience");
    }

    /**
     * Returns a constant 0.06, higher than the 0.04 from the same method in EntityGemHeart.
     */
    @Override
    protected float func_70185_h() {
        return 0.06F;
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id)
    {
        // Only id 3 is handled, which is the byte func_70184_a sends just before func_70106_y.
        if (id == 3)
        {
            for (int i = 0; i < 8; ++i)
            {
                // Each velocity component is (nextFloat - 0.5) * 0.08, so it falls in [-0.04,
                // 0.04). The item id of GEM_EXP picks the particle's texture.
                this.field_70170_p.func_175688_a(EnumParticleTypes.ITEM_CRACK, this.field_70165_t, this.field_70163_u, this.field_70161_v,
                        (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, (this.field_70146_Z.nextFloat() - 0.5D) * 0.08D, Item.func_150891_b(ItemRegistry.GEM_EXP));
            }
        }
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        // The sound comes before the field_72995_K check, so it plays on both sides. Its pitch is
        // 0.4 divided by a value in [0.8, 1.2), which gives about 0.33 to 0.5.
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

        // Damage, orbs, the status byte and func_70106_y all happen only in this branch.
        if (!this.field_70170_p.field_72995_K)
        {
            if (result.field_72308_g != null)
            {
                // The source is built from this entity and func_85052_h(), and the damage lands
                // before any orb spawns.
                result.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 2.0F);
            }
            // Two draws of 0 to 4 give experience from 3 to 11, with 7 the most likely.
            int experience = 3 + this.field_70170_p.field_73012_v.nextInt(5) + this.field_70170_p.field_73012_v.nextInt(5);

            // Each pass subtracts orbValue from experience and spawns one orb of that value, so the
            // orb values add up to experience.
            while (experience > 0)
            {
                int orbValue = EntityXPOrb.func_70527_a(experience);
                experience -= orbValue;
                this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, orbValue));
            }

            // Byte 3 is the value func_70103_a checks for. It is sent before func_70106_y is
            // called.
            this.field_70170_p.func_72960_a(this, (byte)3);
            this.func_70106_y();
        }
    }


}
