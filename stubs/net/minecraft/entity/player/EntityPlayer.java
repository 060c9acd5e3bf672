// Stand-in for Minecraft 1.12.2's EntityPlayer: inventory, abilities, food, cooldowns and profile.
// Each tick updates the carried, worn and off-hand items, touches the entities beside the player and
// counts down the cooldowns, then posts the player tick event that Baubles ticks the worn items on.
// Status messages are kept in the order they came.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final GameProfile gameProfile;
    public final List<ITextComponent> statusMessages = new ArrayList<ITextComponent>();

    public EntityPlayer(World world, GameProfile profile)
    {
        super(world);
        this.gameProfile = profile;
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    public static UUID func_146094_a(GameProfile profile)
    {
        UUID id = profile.getId();
        return id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    public GameProfile func_146103_bH()
    {
        return this.gameProfile;
    }

    @Override
    public String func_70005_c_()
    {
        return this.gameProfile.getName();
    }

    /**
     * Fixed at 1.62 here; the game lowers it while the player sneaks or sleeps.
     */
    @Override
    public float func_70047_e()
    {
        return 1.62F;
    }

    /**
     * Always false here; in the game this follows the player's game mode.
     */
    public boolean func_175149_v()
    {
        return false;
    }

    public boolean func_70608_bn()
    {
        return false;
    }

    /**
     * Only the END phase of the player tick event is posted; Forge also posts a START phase, which
     * never happens here.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        for (NonNullList<ItemStack> stacks : Arrays.asList(this.field_71071_by.field_70462_a, this.field_71071_by.field_70460_b, this.field_71071_by.field_184439_c))
        {
            for (int i = 0; i < stacks.size(); ++i)
            {
                if (!stacks.get(i).func_190926_b())
                {
                    stacks.get(i).func_77945_a(this.field_70170_p, this, i, this.field_71071_by.field_70461_c == i);
                }
            }
        }

        if (this.func_110143_aJ() > 0.0F && !this.func_175149_v())
        {
            for (Entity entity : this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
            {
                if (!entity.field_70128_L)
                {
                    entity.func_70100_b_(this);
                }
            }
        }

        this.cooldownTracker.func_185144_a();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /**
     * The difficulty scaling and other checks the game applies before damaging a player are
     * skipped here.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return (!this.field_71075_bZ.field_75102_a || source.func_76357_e()) && super.func_70097_a(source, amount);
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        if (slot == EntityEquipmentSlot.MAINHAND) return this.field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return this.field_71071_by.field_184439_c.get(0);
        return this.field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        if (slot == EntityEquipmentSlot.MAINHAND) this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) this.field_71071_by.field_184439_c.set(0, stack);
        else this.field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    public FoodStats func_71024_bL()
    {
        return this.field_71100_bB;
    }

    public boolean func_71043_e(boolean ignoreHunger)
    {
        return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
    }

    public CooldownTracker func_184811_cZ()
    {
        return this.cooldownTracker;
    }

    /**
     * Statistics are not kept here.
     */
    public void func_71029_a(StatBase stat)
    {
    }

    /**
     * actionBar is ignored: chat and action-bar messages go into one list.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar)
    {
        this.statusMessages.add(message);
    }

    public void func_71016_p()
    {
    }

    public void func_71001_a(Entity entity, int quantity)
    {
    }

    public void func_71009_b(Entity entity)
    {
    }

    /**
     * Always true here; the game can refuse a player whose abilities forbid editing.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack)
    {
        return true;
    }
}
