/*
 * A collectable heart that EntityGemHeart spawns. Each call of func_70071_h_ counts down
 * delayBeforeCanPickup, applies fall, the field_151587_i kick, a pull toward a player within 8
 * blocks, movement and friction, then ages it and calls func_70106_y at 6000. func_70100_b_ takes
 * a player and, once the delay is 0, passes healthValue to func_70691_i and rebuilds that player's
 * field_180152_w effect. heartHealth starts at 5 and is reduced by func_70097_a. heartHealth,
 * heartAge and healthValue are saved as shorts.
 */
package dormeno.erukabaubles.entity;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityHeart extends Entity
{
    /**
     * Incremented once per func_70071_h_ call and saved under "Age". The 6000 limit keeps it
     * within short range.
     */
    public int heartAge;
    /**
     * Starts at 0 and this class only ever decrements it. While it is above 0, func_70100_b_ does
     * nothing except play its sound.
     */
    public int delayBeforeCanPickup;
    /**
     * func_70097_a subtracts each amount and truncates the result to int, so 5 - 2.5 = 2.5 is
     * stored as 2. At 0 or below, func_70106_y is called.
     */
    private int heartHealth= 5;
    /**
     * Set from the constructor's healValue, 4 when spawned by EntityGemHeart. It is the amount
     * passed to func_70691_i, and each point adds 20 ticks of effect duration.
     */
    public float healthValue;
    /**
     * Looked up again on every tick and read only inside func_70071_h_.
     */
    private EntityPlayer closestPlayer;

    /**
     * Leaves healthValue at 0 until func_70037_a reads "Value". At 0, func_70100_b_ skips the
     * func_70691_i call.
     */
    public EntityHeart(World world)
    {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    /**
     * Math.random() * 0.2 - 0.1, doubled, puts field_70159_w and field_70179_y in about [-0.2,
     * 0.2), and field_70181_x gets [0, 0.4). field_70177_z gets a random value in [0, 360).
     */
    public EntityHeart(World worldIn, double x, double y, double z, float healValue)
    {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float)(Math.random() * 360.0D);
        this.field_70159_w = (float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0D;
        this.field_70181_x = (float)(Math.random() * 0.2D) * 2.0D;
        this.field_70179_y = (float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0D;
        this.healthValue = healValue;
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

    protected void func_70088_a() {}

    @SideOnly(Side.CLIENT)
    @Override
    public int func_70070_b()
    {
        // brightness is always 0.5, so the clamp leaves it unchanged and the boost added below is
        // 0.5 * 15 * 16 = 120.
        float brightness = 0.5F;
        brightness = MathHelper.func_76131_a(brightness, 0.0F, 1.0F);

        int packedLight = super.func_70070_b();
        // blockLight is the low byte of the packed value and skyLight is the byte at bits 16 to
        // 23. They are recombined in the return.
        int blockLight = packedLight & 255;
        int skyLight = packedLight >> 16 & 255;
        blockLight += (int)(brightness * 15.0F * 16.0F);

        // Caps the boosted value at 240. For example, a base of 150 becomes 150 + 120 = 270, which
        // is stored as 240, so any base of 120 or more ends at 240.
        if (blockLight > 240)
        {
            blockLight = 240;
        }

        return blockLight | skyLight << 16;
    }

    public boolean func_70075_an()
    {
        return false;
    }


    /**
     * Order matters here: the position is copied before anything changes motion, then come fall,
     * the field_151587_i kick, func_145771_j, the player pull, func_70091_d, friction, the bounce
     * and aging.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.delayBeforeCanPickup > 0)
        {
            --this.delayBeforeCanPickup;
        }

        // Copies field_70165_t, field_70163_u and field_70161_v into the previous-value fields
        // before func_70091_d moves them below.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        if (!this.func_189652_ae())
        {
            // Subtracts 0.03 from field_70181_x each tick unless func_189652_ae is true.
            this.field_70181_x -= 0.029999999329447746D;
        }

        // Checks the block at this entity's position. For material field_151587_i it sets
        // field_70181_x to 0.2, sets the other two components to the difference of two nextFloat
        // draws times 0.2, in (-0.2, 0.2), and plays a sound.
        if (this.field_70170_p.func_180495_p(new BlockPos(this)).func_185904_a() == Material.field_151587_i)
        {
            this.field_70181_x = 0.20000000298023224D;
            this.field_70159_w = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
            this.field_70179_y = (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F;
            this.func_184185_a(SoundEvents.field_187658_bx, 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
        }

        func_145771_j(this.field_70165_t, (this.func_174813_aQ().field_72338_b + this.func_174813_aQ().field_72337_e) / 2.0D, this.field_70161_v);

        // A player for whom func_175149_v is true is dropped, so such a player is never pulled
        // toward.
        this.closestPlayer = this.field_70170_p.func_72890_a(this, 8.0D);

        if (this.closestPlayer != null && this.closestPlayer.func_175149_v())
        {
            this.closestPlayer = null;
        }

        if (this.closestPlayer != null)
        {
            // dy aims at the player's y plus half of func_70047_e(). Dividing all three offsets by
            // 8 makes distance reach 1 at 8 blocks.
            double dx = (this.closestPlayer.field_70165_t - this.field_70165_t) / 8.0D;
            double dy = (this.closestPlayer.field_70163_u + this.closestPlayer.func_70047_e() / 2.0D - this.field_70163_u) / 8.0D;
            double dz = (this.closestPlayer.field_70161_v - this.field_70161_v) / 8.0D;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // pull is positive only within 8 blocks and is then squared. At 4 blocks, distance is
            // 0.5 and pull 0.25, so each tick adds 0.025 along the unit direction to the player.
            double pull = 1.0D - distance;

            if (pull > 0.0D)
            {
                pull = pull * pull;
                this.field_70159_w += dx / distance * pull * 0.1D;
                this.field_70181_x += dy / distance * pull * 0.1D;
                this.field_70179_y += dz / distance * pull * 0.1D;
            }
        }

        this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // Horizontal friction is 0.98 when field_70122_E is false. Otherwise it is the
        // slipperiness of the block below times 0.98, so a slipperiness of 0.6 gives 0.588.
        float friction = 0.98F;

        if (this.field_70122_E)
        {
            // The block below is one under the floored lowest y of func_174813_aQ(), at the
            // floored x and z.
            BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));
            IBlockState underState = this.field_70170_p.func_180495_p(underPos);
            friction = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.98F;
        }

        this.field_70159_w *= friction;
        // field_70181_x always uses 0.98, whatever block lies below.
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= friction;

        if (this.field_70122_E)
        {
            // While field_70122_E is true, field_70181_x flips sign and keeps 0.9 of its size.
            this.field_70181_x *= -0.8999999761581421D;
        }

        ++this.heartAge;

        // The count carries across saves through "Age", so 6000 is the total age, not the time
        // since loading.
        if (this.heartAge >= 6000)
        {
            this.func_70106_y();
        }
    }

    public boolean func_70072_I()
    {
        return this.field_70170_p.func_72918_a(this.func_174813_aQ(), Material.field_151586_h, this);
    }

    /**
     * Routes an int amount through func_70097_a with DamageSource.field_76372_a, so the same
     * heartHealth rules apply.
     */
    protected void func_70081_e(int amount)
    {
        this.func_70097_a(DamageSource.field_76372_a, amount);
    }

    /**
     * Acts only when both field_72995_K and field_70128_L are false, and every path returns false,
     * even a hit that lowers heartHealth. If func_180431_b is true, heartHealth is left unchanged.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            if (this.func_180431_b(source))
            {
                return false;
            }
            else
            {
                this.func_70018_K();
                this.heartHealth =(int) (this.heartHealth - amount);

                if (this.heartHealth <= 0)
                {
                    this.func_70106_y();
                }

                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Every value is cast to short, so healthValue loses any fraction: 4.0 stays 4, but 2.5
     * becomes 2.
     */
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("Health", (short)this.heartHealth);
        compound.func_74777_a("Age", (short)this.heartAge);
        compound.func_74777_a("Value", (short)this.healthValue);
    }

    /**
     * Reads back the same three keys. delayBeforeCanPickup is not stored, so after loading it is
     * 0.
     */
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.heartHealth = compound.func_74765_d("Health");
        this.heartAge = compound.func_74765_d("Age");
        this.healthValue = compound.func_74765_d("Value");
    }

    /**
     * The sound plays on every call, even when the delay is above 0 or field_72995_K is true. The
     * rest runs only when both checks pass.
     */
    public void func_70100_b_(EntityPlayer entityIn)
    {
        this.field_70170_p.func_184148_a(entityIn, entityIn.field_70165_t, entityIn.field_70163_u, entityIn.field_70161_v, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.5F, 0.4F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

        if (!this.field_70170_p.field_72995_K && this.delayBeforeCanPickup == 0)
        {
            entityIn.func_71001_a(this, 1);
            // Only when func_110143_aJ() exactly equals func_110138_aP() does it first add a
            // level-0 field_180152_w effect of 20 * healthValue ticks, which is 80 for a value of
            // 4.
            if(entityIn.func_110143_aJ() == entityIn.func_110138_aP())
                entityIn.func_70690_d(new PotionEffect(MobEffects.field_180152_w,(int)(20.0F * this.healthValue),0));

            // amp and dur are read before the effect is removed. Folding also needs amp at most 8,
            // so amp 9 or higher keeps its full duration.
            if(entityIn.func_70644_a(MobEffects.field_180152_w))
            {
                int amp = entityIn.func_70660_b(MobEffects.field_180152_w).func_76458_c();
                int dur = entityIn.func_70660_b(MobEffects.field_180152_w).func_76459_b();
                // Long-running boosts are folded into a higher amplifier
                if(entityIn.func_70660_b(MobEffects.field_180152_w).func_76459_b() >12000 && entityIn.func_70660_b(MobEffects.field_180152_w).func_76458_c() <=8)
                {
                    amp += (dur / 12000);
                    dur %= 12000;
                }
                // The effect is replaced, not merged. Its duration grows by 20 * healthValue, and
                // when folded, amp grows by dur / 12000 and only the rest of dur is kept, e.g. dur
                // 30000 with amp 2 gives amp 4 and dur 6000.
                entityIn.func_184589_d(MobEffects.field_180152_w);
                entityIn.func_70690_d(new PotionEffect(MobEffects.field_180152_w, (int) (20.0F * this.healthValue) + dur, amp));
                // After the replacement it also adds a 1-tick field_76432_h effect at the same
                // amp.
                entityIn.func_70690_d(new PotionEffect(MobEffects.field_76432_h, 1,amp));
            }
            // func_70691_i gets healthValue only when it is positive, and func_70106_y follows in
            // the same branch.
            if(this.healthValue > 0)
                entityIn.func_70691_i(this.healthValue);
            this.func_70106_y();
        }
    }

    public float getHealthValue()
    {
        return this.healthValue;
    }
}
