package dormeno.erukabaubles;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import launcher.Launcher;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the game's part for the tests: loads the mod through the launcher (once per JVM), builds a
 * world and a player from the stand-ins, and right-clicks, eats, wears and ticks as the game does.
 */
public final class Game
{
    /** Loads the mod on the client with every optional mod present. */
    public static void loadAll()
    {
        load(Side.CLIENT, Launcher.OPTIONAL_MODS.toArray(new String[0]));
    }

    public static void load(Side side, String... mods)
    {
        try
        {
            Launcher.load(side, Arrays.asList(mods));
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /** A server world in the overworld. */
    public static WorldServer world()
    {
        return new WorldServer(0);
    }

    /** A survival player at 0, 64, 0, spawned into the world. */
    public static EntityPlayerMP player(World world)
    {
        EntityPlayerMP player = new EntityPlayerMP((WorldServer)world, new GameProfile(UUID.randomUUID(), "Steve"));
        player.func_70107_b(0.5D, 64.0D, 0.5D);
        world.func_72838_d(player);
        return player;
    }

    /** Right-clicks with the stack in the main hand, and keeps the stack the click leaves, as the server does. */
    public static ActionResult<ItemStack> rightClick(EntityPlayer player, ItemStack stack)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        ActionResult<ItemStack> result = stack.func_77957_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
        player.func_184611_a(EnumHand.MAIN_HAND, result.func_188398_b());
        return result;
    }

    /** Right-clicks the item and holds it for its use time, so its use finishes; returns what is left in hand. */
    public static ItemStack use(EntityPlayer player, ItemStack stack)
    {
        rightClick(player, stack);
        tick(player, stack.func_77988_m());
        return player.func_184614_ca();
    }

    /** Equips the item by right-click and returns the stack worn in its bauble slot. */
    public static ItemStack wear(EntityPlayer player, Item item)
    {
        rightClick(player, new ItemStack(item));
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        return baubles.getStackInSlot(BaublesApi.isBaubleEquipped(player, item));
    }

    /** Wears the bauble down to its last point and ticks the player to the tick that breaks it. */
    public static void wearUntilBroken(EntityPlayer player, Item item, int breakingTick)
    {
        ItemStack worn = wear(player, item);
        worn.func_77964_b(worn.func_77958_k());
        tickTo(player, breakingTick);

        if (!worn.func_190926_b()) throw new AssertionError(item + " did not break at tick " + breakingTick);
    }

    /** Takes a worn bauble off, as Baubles' slot does. */
    public static void takeOff(EntityPlayer player, Item item)
    {
        IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
        int slot = BaublesApi.isBaubleEquipped(player, item);
        ItemStack stack = baubles.getStackInSlot(slot);
        baubles.setStackInSlot(slot, ItemStack.field_190927_a);
        ((IBauble)item).onUnequipped(stack, player);
    }

    /** Ticks the player, and with it Baubles and the worn items, the given number of times. */
    public static void tick(EntityPlayer player, int ticks)
    {
        for (int i = 0; i < ticks; ++i)
        {
            player.func_70071_h_();
        }
    }

    /** Ticks the player once so that its tick count reaches the given value. */
    public static void tickTo(EntityPlayer player, int ticksExisted)
    {
        player.field_70173_aa = ticksExisted - 1;
        player.func_70071_h_();
    }

    /** Swaps the items' shared random, Item.field_77697_d, and returns the one it replaces. */
    public static Random itemRandom(Random random)
    {
        return ItemRandom.swap(random);
    }

    /** Only a subclass of Item may reach its shared random. */
    private static final class ItemRandom extends Item
    {
        static Random swap(Random random)
        {
            Random old = field_77697_d;
            field_77697_d = random;
            return old;
        }
    }

    /** The entities of the class in the world, in spawn order. */
    public static <T extends Entity> List<T> spawned(World world, Class<T> cls)
    {
        List<T> found = new ArrayList<T>();

        for (Entity entity : world.field_72996_f)
        {
            if (cls.isInstance(entity)) found.add(cls.cast(entity));
        }

        return found;
    }
}
