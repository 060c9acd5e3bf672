// Stand-in for Minecraft 1.12.2's Entity: position, motion, rotation, size, fall distance, fire, the
// world it is in and what it rides. Its box follows its position. Moving does not collide with
// blocks; the water and lava checks read the blocks of the world.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public float field_70138_W = 0.6F;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    public int field_70172_ad;
    public int field_71093_bK;
    private boolean field_70178_ae;
    private int fire;
    private boolean sneaking;
    private boolean glowing;
    private String customName = "";
    private Entity ridingEntity;

    public Entity(World world)
    {
        this.field_70170_p = world;

        if (world != null)
        {
            this.field_71093_bK = world.field_73011_w.getDimension();
        }
    }

    protected void func_70105_a(float width, float height)
    {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public AxisAlignedBB func_174813_aQ()
    {
        double halfWidth = this.field_70130_N / 2.0D;
        return new AxisAlignedBB(this.field_70165_t - halfWidth, this.field_70163_u, this.field_70161_v - halfWidth, this.field_70165_t + halfWidth, this.field_70163_u + this.field_70131_O, this.field_70161_v + halfWidth);
    }

    public void func_70071_h_()
    {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        ++this.field_70173_aa;

        // Burning deals no damage here, unlike Minecraft, which hurts by 1 every 20 ticks and
        // stops an immune entity's count at 0.
        if (this.fire > 0)
        {
            this.fire -= this.field_70178_ae ? 4 : 1;
        }
    }

    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    public boolean func_70089_S()
    {
        return !this.field_70128_L;
    }

    /**
     * A player's box, grown by 1, 0.5, 1, meets this entity's.
     */
    public void func_70100_b_(EntityPlayer player)
    {
    }

    /**
     * Fixed false here, unlike Minecraft, where the no-gravity flag can be set.
     */
    public boolean func_189652_ae()
    {
        return false;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
    }

    /**
     * Never pushes here, unlike Minecraft, which moves the entity out of solid blocks.
     */
    protected boolean func_145771_j(double x, double y, double z)
    {
        return false;
    }

    public void func_70091_d(MoverType type, double x, double y, double z)
    {
        this.func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
    }

    /**
     * Adds the player's input to the motion, turned by the yaw.
     */
    public void func_191958_b(float strafe, float up, float forward, float friction)
    {
        float length = strafe * strafe + up * up + forward * forward;

        if (length >= 1.0E-4F)
        {
            length = Math.max(1.0F, MathHelper.func_76133_a(length));
            length = friction / length;
            float sin = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
            float cos = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
            this.field_70159_w += (strafe * cos - forward * sin) * length;
            this.field_70181_x += up * length;
            this.field_70179_y += (forward * cos + strafe * sin) * length;
        }
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    /**
     * Fixed false here, unlike Minecraft, where an invulnerable entity ignores most damage.
     */
    public boolean func_180431_b(DamageSource source)
    {
        return false;
    }

    protected void func_70018_K()
    {
    }

    public int func_70070_b()
    {
        return 0;
    }

    public Vec3d func_174791_d()
    {
        return new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public BlockPos func_180425_c()
    {
        return new BlockPos(this);
    }

    public Vec3d func_70040_Z()
    {
        return this.func_70676_i(1.0F);
    }

    /**
     * partialTicks is ignored, unlike Minecraft, which blends previous and current rotation when
     * it is not 1.
     */
    public Vec3d func_70676_i(float partialTicks)
    {
        float yaw = this.field_70177_z * 0.017453292F;
        float pitch = this.field_70125_A * 0.017453292F;
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float func_70032_d(Entity other)
    {
        return (float)this.func_174791_d().func_72438_d(other.func_174791_d());
    }

    public boolean func_70067_L()
    {
        return false;
    }

    public float func_70111_Y()
    {
        return 0.0F;
    }

    public float func_70047_e()
    {
        return this.field_70131_O * 0.85F;
    }

    public boolean func_70045_F()
    {
        return this.field_70178_ae;
    }

    public boolean func_70027_ad()
    {
        return !this.field_70178_ae && this.fire > 0;
    }

    /**
     * Fire Protection does not shorten the time here, unlike Minecraft.
     */
    public void func_70015_d(int seconds)
    {
        this.fire = Math.max(this.fire, seconds * 20);
    }

    public void func_70066_B()
    {
        this.fire = 0;
    }

    public boolean func_70090_H()
    {
        return this.field_70170_p.func_72875_a(this.func_174813_aQ().func_72314_b(-0.001D, -0.401D, -0.001D), Material.field_151586_h);
    }

    public boolean func_180799_ab()
    {
        return this.field_70170_p.func_72875_a(this.func_174813_aQ().func_72314_b(-0.1D, -0.4D, -0.1D), Material.field_151587_i);
    }

    public boolean func_70055_a(Material material)
    {
        return this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v)).func_185904_a() == material;
    }

    public boolean func_70093_af()
    {
        return this.sneaking;
    }

    public void func_70095_a(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    /**
     * Always succeeds and does not add this entity to the other's passengers, unlike Minecraft,
     * which can refuse.
     */
    public boolean func_184220_m(Entity entity)
    {
        this.ridingEntity = entity;
        return true;
    }

    public boolean func_184218_aH()
    {
        return this.ridingEntity != null;
    }

    public Entity func_184187_bx()
    {
        return this.ridingEntity;
    }

    public void func_184210_p()
    {
        this.ridingEntity = null;
    }

    public void func_96094_a(String name)
    {
        this.customName = name;
    }

    public String func_95999_t()
    {
        return this.customName;
    }

    /**
     * Without a custom name this gives the class's simple name, unlike Minecraft's translated
     * entity name.
     */
    public String func_70005_c_()
    {
        return this.customName.isEmpty() ? this.getClass().getSimpleName() : this.customName;
    }

    public void func_184195_f(boolean glowing)
    {
        this.glowing = glowing;
    }

    public boolean func_184202_aL()
    {
        return this.glowing;
    }

    public World func_130014_f_()
    {
        return this.field_70170_p;
    }

    public MinecraftServer func_184102_h()
    {
        return FMLCommonHandler.instance().getMinecraftServerInstance();
    }

    /**
     * An empty stack is spawned too, unlike Minecraft, which returns null for it.
     */
    public EntityItem func_70099_a(ItemStack stack, float offsetY)
    {
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(item);
        return item;
    }
}
