/*
 * Creates each gem block and gem ore once, as static instances built when the class loads, and
 * hands every one of them to Forge's block registry when the block registration event fires. The
 * fields and onRegistry share those instances, so any block added as a field must also be passed
 * to register or it never reaches the game.
 */
package dormeno.erukabaubles;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import dormeno.erukabaubles.blocks.BlockGem;
import dormeno.erukabaubles.blocks.BlockGemOre;

@Mod.EventBusSubscriber
public class BlockRegistry
{
	//Gems
	public static final BlockGem BLOCK_AMBER = new BlockGem("block_amber");
	public static final BlockGem BLOCK_AMETHYST = new BlockGem("block_amethyst");
	public static final BlockGem BLOCK_AQUAMARINE = new BlockGem("block_aquamarine");
	public static final BlockGem BLOCK_PERIDOT = new BlockGem("block_peridot");
	public static final BlockGem BLOCK_RUBY = new BlockGem("block_ruby");
	public static final BlockGem BLOCK_SAPPHIRE = new BlockGem("block_sapphire");
	public static final BlockGem BLOCK_TOPAZ = new BlockGem("block_topaz");
	
	//Gem Ores
	public static final BlockGemOre ORE_AMBER = new BlockGemOre("ore_amber");
	public static final BlockGemOre ORE_AMETHYST = new BlockGemOre("ore_amethyst");
	public static final BlockGemOre ORE_AQUAMARINE = new BlockGemOre("ore_aquamarine");
	public static final BlockGemOre ORE_PERIDOT = new BlockGemOre("ore_peridot");
	public static final BlockGemOre ORE_RUBY = new BlockGemOre("ore_ruby");
	public static final BlockGemOre ORE_SAPPHIRE = new BlockGemOre("ore_sapphire");
	public static final BlockGemOre ORE_TOPAZ = new BlockGemOre("ore_topaz");
	
	//Mob Gem Ores
	public static final BlockGemOre ORE_HEART = new BlockGemOre("ore_heartstone");
	public static final BlockGemOre ORE_EXP = new BlockGemOre("ore_experience");
	
	//Mob Gem Blocks
	public static final BlockGem BLOCK_HEART = new BlockGem("block_heartstone");
	public static final BlockGem BLOCK_EXP = new BlockGem("block_experience");
	
	/**
	 * Forge calls this during the block registration phase, which comes before pre-init. The
	 * event's registry is the only place these blocks are registered, and each of the eighteen
	 * fields above appears exactly once below.
	 */
	@SubscribeEvent
    public static void onRegistry(RegistryEvent.Register<Block> event)
    {
		IForgeRegistry<Block> registry = event.getRegistry();
		
		registry.register(BLOCK_AMBER);
		registry.register(BLOCK_AMETHYST);
		registry.register(BLOCK_AQUAMARINE);
		registry.register(BLOCK_PERIDOT);
		registry.register(BLOCK_RUBY);
		registry.register(BLOCK_SAPPHIRE);
		registry.register(BLOCK_TOPAZ);
		
		registry.register(ORE_AMBER);
		registry.register(ORE_AMETHYST);
		registry.register(ORE_AQUAMARINE);
		registry.register(ORE_PERIDOT);
		registry.register(ORE_RUBY);
		registry.register(ORE_SAPPHIRE);
		registry.register(ORE_TOPAZ);
		
		// The heartstone and experience ores and blocks use the same BlockGemOre and BlockGem
		// types as the plain gems and go through the same registry call.
		registry.register(ORE_HEART);
		registry.register(ORE_EXP);
		
		registry.register(BLOCK_HEART);
		registry.register(BLOCK_EXP);
    }
}
