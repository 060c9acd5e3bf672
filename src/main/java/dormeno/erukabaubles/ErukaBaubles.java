/*
 * Acts as the mod's entry point: it declares the mod's identity and load-order dependencies, then
 * wires setup into Forge's pre-init, init and post-init phases. Pre-init builds the creative tab,
 * world generator and client renderers. Init registers ore dictionary entries and drop handlers,
 * and then, for each optional mod found loaded, its ore names, Thaumcraft aspects and ProjectE EMC
 * values. Post-init adds smelting recipes.
 */
package dormeno.erukabaubles;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;
import dormeno.erukabaubles.event.DropEvent;
import dormeno.erukabaubles.event.SBEvent;
import dormeno.erukabaubles.event.SRPEvent;
import dormeno.erukabaubles.event.TCDropEvent;
import dormeno.erukabaubles.items.gg.GGAspectsLoader;
import dormeno.erukabaubles.items.sb.SBAspectsLoader;
import dormeno.erukabaubles.items.sb.SBEMCItemLoader;
import dormeno.erukabaubles.items.sb.SBOreDictLoader;
import dormeno.erukabaubles.items.scm.ItemRegistrySCM;
import dormeno.erukabaubles.items.scm.SCMAspectsLoader;
import dormeno.erukabaubles.items.scm.SCMEmcItemLoader;
import dormeno.erukabaubles.items.scm.SCMOreDictLoader;
import dormeno.erukabaubles.items.srp.SRPAspectsLoader;
import dormeno.erukabaubles.items.srp.SRPEmcItemLoader;
import dormeno.erukabaubles.items.srp.SRPOreDictLoader;
import dormeno.erukabaubles.world.WorldGen;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * "required-after" entries stop loading unless Forge and Baubles are present at or above the given
 * versions. Plain "after" entries only order this mod behind those mods when they are installed.
 */
@Mod(modid=ErukaBaubles.MODID, name=ErukaBaubles.NAME, version=ErukaBaubles.VERSION, dependencies=
    "required-after:forge@[14.23.4.2768,);" +
    "required-after:baubles@[1.5.1,);" +
    "after:thaumcraft;" +
    "after:projecte;" +
    "after:thaumcraft;" +
    "after:choco;" +
    "after:flammpfeil.slashblade;" +
    "after:grimoireofgaia;", acceptedMinecraftVersions="[1.12.2]")
public class ErukaBaubles
{    
	//Identification
    public static final String MODID = "erukabaubles";
    public static final String NAME = "ErukaBaubles";
    public static final String VERSION = "mc1.12.2-r10";
    
    //Access
    public static final Logger LOGGER = LogManager.getLogger(MODID);
    
    /**
     * FML injects the loaded mod object into this field.
     */
    @Mod.Instance(ErukaBaubles.MODID)
    public static ErukaBaubles instance;
    
    /**
     * Runs only on the physical client, because renderer registration touches client-only classes.
     * preInit below receives the same pre-init event on both sides.
     */
    @SideOnly(Side.CLIENT)
    @Mod.EventHandler
    public void preInitClient(FMLPreInitializationEvent event)
    {
    	RenderRegistry.register();
    }
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	// The tab object is not stored; creating it is the whole step.
    	new TabErukaBaubles();
    	
    	// The weight 3 sets where this generator sits among world generators; heavier weights run
    	// later.
    	GameRegistry.registerWorldGenerator(new WorldGen(), 3);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	// The mod's own ore dictionary names are registered first, before any optional-mod block
    	// below adds its own.
    	ErukaOreDictLoader.getInstance().registerOre();
    	
    	//Vanilla drops
    	MinecraftForge.EVENT_BUS.register(new DropEvent());
    	
    	// Each integration is guarded by isModLoaded, so classes that touch an optional mod's API
    	// are only created when that mod is present.
    	if(Loader.isModLoaded("thaumcraft"))
        {
        	//TC Aspects
        	MinecraftForge.EVENT_BUS.register(new ErukaAspectsLoader());
        	
        	//TC drops
        	MinecraftForge.EVENT_BUS.register(new TCDropEvent());
        }
    	
        if(Loader.isModLoaded("projecte"))
        {
        	// Only reached when ProjectE is loaded; this first call initializes ErukaEmcItemLoader
        	// and thus fetches ProjectE's EMC proxy.
        	ErukaEmcItemLoader.addEMC();
        }
        
	    // The "choco" block adds its ore names unconditionally, then nests the Thaumcraft and
	    // ProjectE parts so each runs only when both mods are present.
	    if(Loader.isModLoaded("choco"))
	    {
	    	SCMOreDictLoader.getInstance().registerOre();
	    	
	    	//SCM + TC
	    	if(Loader.isModLoaded("thaumcraft"))
	        {
	    		//SCM Aspects
	    		MinecraftForge.EVENT_BUS.register(new SCMAspectsLoader());
	        }
	    	
		    //SCM + ProjectE 
		    if(Loader.isModLoaded("projecte"))
		    {
		    	SCMEmcItemLoader.addEMC();
		    }
	    }
        
        // The "srparasites" block follows the same nesting as the "choco" one and also subscribes
        // its own drop handler.
        if(Loader.isModLoaded("srparasites"))
        {
	        SRPOreDictLoader.getInstance().registerOre();

	        //SRP drops
	        MinecraftForge.EVENT_BUS.register(new SRPEvent());
	        
	    	//SRP + TC
	    	if(Loader.isModLoaded("thaumcraft"))
	        {
	    		//SRP Aspects
	    		MinecraftForge.EVENT_BUS.register(new SRPAspectsLoader());
	        }
	    	
		    //SRP + ProjectE 
		    if(Loader.isModLoaded("projecte"))
		    {
		    	SRPEmcItemLoader.addEMC();
		    }
        }
        
        // The slashblade block mirrors the other two: ore names, a drop handler, then aspects and
        // EMC nested under their own mod checks.
        if(Loader.isModLoaded("flammpfeil.slashblade"))
        {
	        SBOreDictLoader.getInstance().registerOre();

	        //SB drops
	        MinecraftForge.EVENT_BUS.register(new SBEvent());
	        
	    	//SB + TC
	    	if(Loader.isModLoaded("thaumcraft"))
	        {
	    		//SB Aspects
	    		MinecraftForge.EVENT_BUS.register(new SBAspectsLoader());
	        }
	    	
		    //SB + ProjectE 
		    if(Loader.isModLoaded("projecte"))
		    {
		    	SBEMCItemLoader.addEMC();
		    }
        }
        
        // Grimoire of Gaia gets only aspects, so it needs both mods loaded together.
        if( Loader.isModLoaded("grimoireofgaia") && Loader.isModLoaded("thaumcraft"))
        {
	        //GG Aspects
  		MinecraftForge.EVENT_BUS.register(new GGAspectsLoader());
        }
    }
    
    /**
     * Smelting is added in post-init, after init has registered ore dictionary entries and every
     * integration.
     */
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	//Vanilla recipes
    	ItemRegistry.registSmelting();
    	
	    //SCM Recipes
	    if(Loader.isModLoaded("choco"))
	    {
	    	// The extra smelting recipes run only when "choco" is loaded, matching the guard used
	    	// in init.
	    	ItemRegistrySCM.registSmelting();
	    }
    }
}
