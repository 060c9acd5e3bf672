// Stand-in for Thaumcraft 6's ItemsTC: the Thaumcraft items the mod hands out, as plain items.
package thaumcraft.api.items;

import net.minecraft.item.Item;

public class ItemsTC
{
    /**
     * Each is a bare Item with only func_77655_b applied, not armor or a weapon, while Thaumcraft
     * fills these fields with its own registered items.
     */
    public static Item curio = new Item().func_77655_b("curio");
    public static Item thaumometer = new Item().func_77655_b("thaumometer");
    public static Item goggles = new Item().func_77655_b("goggles");
    public static Item clothChest = new Item().func_77655_b("clothChest");
    public static Item clothLegs = new Item().func_77655_b("clothLegs");
    public static Item clothBoots = new Item().func_77655_b("clothBoots");
    public static Item crimsonRobeHelm = new Item().func_77655_b("crimsonRobeHelm");
    public static Item crimsonRobeChest = new Item().func_77655_b("crimsonRobeChest");
    public static Item crimsonRobeLegs = new Item().func_77655_b("crimsonRobeLegs");
    public static Item crimsonBoots = new Item().func_77655_b("crimsonBoots");
    public static Item crimsonPlateHelm = new Item().func_77655_b("crimsonPlateHelm");
    public static Item crimsonPlateChest = new Item().func_77655_b("crimsonPlateChest");
    public static Item crimsonPlateLegs = new Item().func_77655_b("crimsonPlateLegs");
    public static Item voidSword = new Item().func_77655_b("voidSword");
    public static Item voidAxe = new Item().func_77655_b("voidAxe");
}
