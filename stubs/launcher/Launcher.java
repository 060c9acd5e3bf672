// Stand-in for Forge's mod loader: does Forge's part of loading the mod, and no more. For the chosen
// side and the other mods said to be present, it marks those mods loaded, subscribes the
// @Mod.EventBusSubscriber classes, creates the @Mod class and fills its @Mod.Instance field, posts the
// registry events, on the client the model registry event, runs the @Mod.EventHandler methods for
// pre-init, init and post-init, and, as Thaumcraft does after that, posts its aspect registry event
// when Thaumcraft is present. It then prints what was registered.
//
// Usage: Launcher <client|server> [all | modid ...]
package launcher;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import baubles.common.BaublesTicker;

import moze_intel.projecte.api.ProjectEAPI;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.AspectRegistryEvent;
import thaumcraft.api.internal.CommonInternals;

public class Launcher
{
    /** The optional mods the mod has parts for. */
    public static final List<String> OPTIONAL_MODS = Arrays.asList("thaumcraft", "projecte", "grimoireofgaia", "flammpfeil.slashblade", "srparasites", "choco", "erukajewel");

    private static String loadedAs;
    private static Object modInstance;

    public static void main(String[] args) throws Exception
    {
        if (args.length == 0)
        {
            System.err.println("Usage: Launcher <client|server> [all | modid ...]");
            System.exit(2);
        }

        List<String> mods = args.length == 2 && args[1].equals("all") ? OPTIONAL_MODS : Arrays.asList(args).subList(1, args.length);
        load(Side.valueOf(args[0].toUpperCase()), mods);
        report(System.out);
    }

    /**
     * Loads the mod once per JVM; a second call with the same side and mods hands back the same mod.
     */
    public static synchronized Object load(Side side, Collection<String> mods) throws Exception
    {
        String as = side + " " + new TreeSet<String>(mods);

        if (loadedAs != null)
        {
            if (!loadedAs.equals(as)) throw new IllegalStateException("Already loaded as " + loadedAs + ", not " + as);
            return modInstance;
        }

        List<Class<?>> classes = scan();
        Class<?> modClass = null;

        for (Class<?> cls : classes)
        {
            if (cls.isAnnotationPresent(Mod.class)) modClass = cls;
        }

        String modId = modClass.getAnnotation(Mod.class).modid();
        List<String> present = new ArrayList<String>(mods);
        // Minecraft, Forge and Baubles are always marked present here, whatever the arguments; in
        // Forge a mod such as Baubles counts as loaded only when it is installed.
        present.addAll(Arrays.asList("minecraft", "forge", "baubles"));
        FMLCommonHandler.instance().setSide(side);
        Loader.load(modId, present);
        MinecraftForge.EVENT_BUS.register(BaublesTicker.class);

        for (Class<?> cls : classes)
        {
            if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(cls);
        }

        Object mod = modClass.getDeclaredConstructor().newInstance();

        for (Field field : modClass.getDeclaredFields())
        {
            Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
            if (instance != null && (instance.value().isEmpty() || instance.value().equals(modId))) field.set(null, mod);
        }

        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<EntityEntry>(EntityEntry.class, ForgeRegistries.ENTITIES));

        if (side == Side.CLIENT)
        {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        }

        runHandlers(mod, side, new FMLPreInitializationEvent());
        runHandlers(mod, side, new FMLInitializationEvent());
        runHandlers(mod, side, new FMLPostInitializationEvent());

        if (Loader.isModLoaded("thaumcraft"))
        {
            MinecraftForge.EVENT_BUS.post(new AspectRegistryEvent());
        }

        loadedAs = as;
        modInstance = mod;
        return mod;
    }

    private static void runHandlers(Object mod, Side side, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            SideOnly sideOnly = method.getAnnotation(SideOnly.class);

            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass() && (sideOnly == null || sideOnly.value() == side))
            {
                method.invoke(mod, event);
            }
        }
    }

    /**
     * Every class compiled beside this one, the mod's among them, loaded but not initialised.
     */
    private static List<Class<?>> scan() throws Exception
    {
        File root = new File(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<Class<?>>();
        List<File> pending = new ArrayList<File>(Arrays.asList(root));

        while (!pending.isEmpty())
        {
            File file = pending.remove(pending.size() - 1);

            if (file.isDirectory())
            {
                pending.addAll(Arrays.asList(file.listFiles()));
            }
            else if (file.getName().endsWith(".class"))
            {
                String path = root.toURI().relativize(file.toURI()).getPath();
                classes.add(Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
            }
        }

        return classes;
    }

    public static void report(PrintStream out)
    {
        out.println("Loaded on " + FMLCommonHandler.instance().getSide() + " with " + loadedAs.substring(loadedAs.indexOf(' ') + 1));
        out.println("Blocks: " + ForgeRegistries.BLOCKS.getValuesCollection().size());
        out.println("Items: " + ForgeRegistries.ITEMS.getValuesCollection().size());

        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
        {
            out.println("  " + item.getRegistryName() + (ModelLoader.customModels.containsKey(item) ? "  model " + ModelLoader.customModels.get(item) : ""));
        }

        out.println("Entities: " + ForgeRegistries.ENTITIES.getValuesCollection().size());

        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection())
        {
            out.println("  " + entry.getRegistryName() + " #" + entry.getNetworkId() + " " + entry.getName() + " " + entry.getEntityClass().getSimpleName());
        }

        out.println("Models bound: " + ModelLoader.customModels.size() + " items; renderers bound: " + RenderingRegistry.entityRenderers.size());

        for (Class<?> cls : RenderingRegistry.entityRenderers.keySet())
        {
            out.println("  " + cls.getSimpleName());
        }

        out.println("World generators: " + GameRegistry.worldGeneratorIndex.size());

        for (Map.Entry<IWorldGenerator, Integer> generator : GameRegistry.worldGeneratorIndex.entrySet())
        {
            out.println("  " + generator.getKey().getClass().getSimpleName() + " weight " + generator.getValue());
        }

        out.println("Ore dictionary: " + OreDictionary.getOreNames().length + " names");

        for (String name : OreDictionary.getOreNames())
        {
            out.println("  " + name + ": " + OreDictionary.getOres(name).size());
        }

        out.println("Smelting recipes: " + FurnaceRecipes.instance().func_77599_b().size());

        for (Map.Entry<Item, ItemStack> recipe : FurnaceRecipes.instance().func_77599_b().entrySet())
        {
            out.println("  " + recipe.getKey().getRegistryName() + " -> " + recipe.getValue() + ", " + FurnaceRecipes.instance().func_151398_b(new ItemStack(recipe.getKey())) + " xp");
        }

        int emc = 0;

        for (Item item : ForgeRegistries.ITEMS.getValuesCollection())
        {
            if (ProjectEAPI.getEMCProxy().getValue(new ItemStack(item)) > 0) ++emc;
        }

        out.println("EMC values: " + emc + " items");
        out.println("Aspects: " + CommonInternals.objectTags.size() + " item tags, " + CommonInternals.scanEntities.size() + " entity tags");

        for (ThaumcraftApi.EntityTags tags : CommonInternals.scanEntities)
        {
            out.println("  " + tags.entityName);
        }
    }
}
