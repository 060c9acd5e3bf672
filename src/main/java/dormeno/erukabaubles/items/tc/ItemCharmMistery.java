/*
 * Defines a charm bauble that, while worn, now and then spawns a random group of creatures around
 * its wearer or grants research knowledge, and that reports a fixed vis discount and warp. Using
 * the item on the server copies the held stack into the first empty bauble slot that accepts it;
 * outside creative it then empties the hand and calls onEquipped to play the equip sound. On every
 * worn tick, onWornTick rolls a random interval and a coin flip, and only when both pass on the
 * server does it show a status message and pick one of seven outcomes. Only the knowledge outcome
 * costs the stack durability. Body rendering scales, rotates and shifts the stack, moving it
 * further out when chest armor is worn.
 */
package dormeno.erukabaubles.items.tc;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityIllusionIllager;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

import thaumcraft.api.ThaumcraftApi;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.capabilities.IPlayerKnowledge;
import thaumcraft.api.capabilities.IPlayerWarp;
import thaumcraft.api.items.IVisDiscountGear;
import thaumcraft.api.items.IWarpingGear;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.research.ResearchCategories;
import thaumcraft.api.research.ResearchCategory;
import thaumcraft.common.entities.monster.EntityBrainyZombie;
import thaumcraft.common.entities.monster.EntityWisp;
import thaumcraft.common.entities.monster.cult.EntityCultistCleric;
import thaumcraft.common.entities.monster.cult.EntityCultistKnight;

/**
 * Worn in the charm bauble slot; the Thaumcraft interfaces make it count toward vis discount and
 * warp, and IRenderBauble lets it draw on the player's body.
 */
public class ItemCharmMistery extends Item implements IBauble, IRenderBauble, IVisDiscountGear, IWarpingGear {

	/**
	 * The same name serves as the registry name and, after the "erukabaubles." prefix, as the
	 * string passed on the next lines.
	 */
	public ItemCharmMistery(String name){

		setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.field_77777_bU = 1;
		this.func_77656_e(16);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		// All slot changes happen on the server side only; the client just returns the result
		// below.
		if(!world.field_72995_K) {
			IBaublesItemHandler baubles = BaublesApi.getBaublesHandler(player);
			// Scans the slots in index order, so the lowest-numbered empty slot that accepts the
			// held stack is filled first.
			for(int i =0; i < baubles.getSlots(); i++)
			{
				// A slot counts as free when it holds null or an empty stack, and it must also
				// accept the held stack for this player.
				if((baubles.getStackInSlot(i) == null || baubles.getStackInSlot(i).func_190926_b()) && baubles.isItemValidForSlot(i, player.func_184586_b(hand), player))
				{
					baubles.setStackInSlot(i, player.func_184586_b(hand).func_77946_l());
					// Outside creative the hand used is cleared after the copy is placed, and the
					// loop stops at that first slot.
					if(!player.field_71075_bZ.field_75098_d) {
                		player.func_184611_a(hand, ItemStack.field_190927_a);
                		// Runs after the hand was cleared, so the stack passed here is the one now
                		// in that hand.
                		this.onEquipped(player.func_184586_b(hand), player);
						break;
					}
				}
			}
		}

		// Returns whatever the hand holds after the loop: an empty stack when the charm was moved,
		// otherwise the stack it held before.
		return new ActionResult<> (EnumActionResult.SUCCESS,  player.func_184586_b(hand));
	}

	@Override
	public boolean func_77616_k(ItemStack stack) {
		// Returning false here and false from isBookEnchantable keeps the charm from being
		// enchanted directly or through a book.
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks)
	{
		// The client instance supplies the item renderer used at the end of the BODY branch.
		Minecraft mc = FMLClientHandler.instance().getClient();

		// Only the BODY render pass draws the charm; any other render type draws nothing.
		if (renderType == IRenderBauble.RenderType.BODY)
		{
			// True when the chest equipment slot is not empty.
			boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();

			IRenderBauble.Helper.rotateIfSneaking(player);

			// The transforms compose in this order, so the translation runs in the scaled and
			// rotated space: shrink to a quarter, turn 225 degrees about z, then shift by half a
			// unit on x and y and by 0.8 instead of 0.5 on z when chest armor would otherwise
			// cover the charm.
			GlStateManager.func_179139_a(0.25, 0.25, 0.25);
			GlStateManager.func_179114_b(225.0f, 0.0f, 0.0f, 1.0f);
			GlStateManager.func_179137_b(-0.5, -0.5, chest ? -0.8 : -0.5);

			mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);
		}
	}

	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		// time falls in 20..6019, so the divisor time-1 below is 19..6018 and never zero; both
		// values are drawn again on every tick.
		int time = 20+field_77697_d.nextInt(6000);
		boolean doEvent = field_77697_d.nextBoolean();

		// The event fires on a tick whose counter is a multiple of this tick's random divisor, for
		// example counter 38 with time 20 gives 38 % 19 == 0; the coin flip then halves that
		// chance again.
		if (player.field_70173_aa % (time-1) == 0)
			if (player instanceof EntityPlayer)
			{
				EntityPlayer playerIn = (EntityPlayer) player;
				World worldIn = playerIn.field_70170_p;
				// Both the random gate and the server check must pass, so clients never spawn or
				// grant anything.
				if(doEvent&&!worldIn.field_72995_K) {
					playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f75\u951f\u65a4\u62f7o"+I18n.func_74838_a("erukabaubles.got.incredible.message")),true);

					// nextInt(7) gives 0..6; cases 1 to 6 are listed, so only 0 reaches default,
					// which spawns wisps, and each case ends with break so none falls through.
					switch (field_77697_d.nextInt(7)) {
						default:
							// The bound 2+nextInt(3) is drawn again before every pass, so this
							// loop spawns at least two and at most four wisps.
							for (int i = 0; i < 2+field_77697_d.nextInt(3); i++) {

								EntityWisp wisp = new EntityWisp(worldIn);
								ArrayList<Aspect> aspectList;
								// A coin flip picks compound or primal aspects, and the world's
								// random then picks one aspect whose tag sets the wisp's type.
								if(field_77697_d.nextBoolean())aspectList = Aspect.getCompoundAspects();else aspectList = Aspect.getPrimalAspects();
								wisp.setType(aspectList.get((worldIn.field_73012_v.nextInt(aspectList.size()))).getTag());
								// Each wisp lands 0 to 2 blocks off the wearer on x and z, at the
								// wearer's height.
								wisp.func_70012_b(playerIn.field_70165_t+field_77697_d.nextInt(3),playerIn.field_70163_u,playerIn.field_70161_v+field_77697_d.nextInt(3),0.0f,0.0f);
								worldIn.func_72838_d(wisp);
							}
							break;
						case 6:
							// Case 6 spawns one zombie at the wearer's position, equipped in hand
							// and in all four armor slots, with 0.0f passed for each equipped slot
							// and named from the wearer's func_70005_c_.
							EntityBrainyZombie zombie = new EntityBrainyZombie(worldIn);
							zombie.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
							zombie.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.thaumometer));
							zombie.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsTC.goggles));
							zombie.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsTC.clothChest));
							zombie.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsTC.clothLegs));
							zombie.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsTC.clothBoots));
							zombie.func_184642_a(EntityEquipmentSlot.CHEST,0.0f);
							zombie.func_184642_a(EntityEquipmentSlot.FEET,0.0f);
							zombie.func_184642_a(EntityEquipmentSlot.HEAD,0.0f);
							zombie.func_184642_a(EntityEquipmentSlot.LEGS,0.0f);
							zombie.func_184642_a(EntityEquipmentSlot.MAINHAND,0.0f);
							zombie.func_96094_a(playerIn.func_70005_c_());
							worldIn.func_72838_d(zombie);
							break;
					case 5:
							// Same redrawn bound as the wisp loop, so two to four rabbits spawn
							// here before the named one below.
							for (int i = 0; i < 2+field_77697_d.nextInt(3); i++) {
								EntityRabbit rabbit = new EntityRabbit(playerIn.field_70170_p);
								rabbit.func_175529_r(99);
								rabbit.func_70012_b(playerIn.field_70165_t + field_77697_d.nextInt(3), playerIn.field_70163_u, playerIn.field_70161_v + field_77697_d.nextInt(3), 0.0f, 0.0f);
								worldIn.func_72838_d(rabbit);
							}
							EntityRabbit toast = new EntityRabbit(playerIn.field_70170_p);
							toast.func_175529_r(99);
							toast.func_96094_a("Toast");
							// Two attribute base values are set to 9.0 and 3.0 before the health
							// call on the next lines, and only then is the rabbit placed and
							// spawned.
							toast.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9.0D);
							toast.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(3.0D);
							toast.func_70606_j(toast.func_110138_aP());
							toast.func_70012_b(playerIn.field_70165_t + field_77697_d.nextInt(3), playerIn.field_70163_u, playerIn.field_70161_v + field_77697_d.nextInt(3), 0.0f, 0.0f);
							worldIn.func_72838_d(toast);
							break;
					case 4:
						// Case 4 spawns a cleric one block toward +x and -z and a knight one block
						// toward -x and +z, each in crimson gear with 0.0f passed for every
						// equipped slot and a 72000-tick potion effect.
						EntityCultistCleric cultist = new EntityCultistCleric(worldIn);
						cultist.func_70012_b(playerIn.field_70165_t + 1D, playerIn.field_70163_u, playerIn.field_70161_v - 1D, 0.0F, 0.0F);
						cultist.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsTC.crimsonRobeHelm));
						cultist.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsTC.crimsonRobeChest));
						cultist.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsTC.crimsonRobeLegs));
						cultist.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsTC.crimsonBoots));
						cultist.func_184642_a(EntityEquipmentSlot.CHEST,0.0f);
						cultist.func_184642_a(EntityEquipmentSlot.FEET,0.0f);
						cultist.func_184642_a(EntityEquipmentSlot.HEAD,0.0f);
						cultist.func_184642_a(EntityEquipmentSlot.LEGS,0.0f);
						cultist.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 72000, 0));

						EntityCultistKnight cultist_knight = new EntityCultistKnight(worldIn);
						cultist_knight.func_70012_b(playerIn.field_70165_t - 1D, playerIn.field_70163_u, playerIn.field_70161_v + 1D, 0.0F, 0.0F);
						cultist_knight.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.voidSword));
						cultist_knight.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemsTC.crimsonPlateHelm));
						cultist_knight.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemsTC.crimsonPlateChest));
						cultist_knight.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemsTC.crimsonPlateLegs));
						cultist_knight.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemsTC.crimsonBoots));
						cultist_knight.func_184642_a(EntityEquipmentSlot.CHEST,0.0f);
						cultist_knight.func_184642_a(EntityEquipmentSlot.FEET,0.0f);
						cultist_knight.func_184642_a(EntityEquipmentSlot.HEAD,0.0f);
						cultist_knight.func_184642_a(EntityEquipmentSlot.LEGS,0.0f);
						cultist_knight.func_184642_a(EntityEquipmentSlot.MAINHAND,0.0f);
						cultist_knight.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 72000, 0));
						// Both cultists are fully equipped before either is added to the world.
						worldIn.func_72838_d(cultist);
						worldIn.func_72838_d(cultist_knight);
						break;
					case 3:
						// Case 3 spawns one black sheep at the wearer's exact position.
						EntitySheep beebeeimsheep = new EntitySheep(worldIn);
						beebeeimsheep.func_175512_b(EnumDyeColor.BLACK);
						beebeeimsheep.func_96094_a("jeb_");
						beebeeimsheep.func_70012_b(playerIn.field_70165_t,playerIn.field_70163_u,playerIn.field_70161_v,0.0f,0.0f);
						worldIn.func_72838_d(beebeeimsheep);
						break;
					case 2:
						// Case 2 spawns three illagers at the wearer's exact position; only the
						// vindicator gets a name and a void axe, and the illusioner gets items in
						// both hands.
						EntityIllusionIllager illusion = new EntityIllusionIllager(playerIn.func_130014_f_());
						EntityEvoker evoker = new EntityEvoker(playerIn.func_130014_f_());
						EntityVindicator vindicator = new EntityVindicator(playerIn.func_130014_f_());
						illusion.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
						evoker.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
						vindicator.func_70012_b(playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 0.0F, 0.0F);
						vindicator.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemsTC.voidAxe));
						vindicator.func_184642_a(EntityEquipmentSlot.MAINHAND,0.0f);
						vindicator.func_96094_a("Johnny");
						illusion.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151031_f));
						illusion.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_185166_h,4));
						worldIn.func_72838_d(illusion);
						worldIn.func_72838_d(evoker);
						worldIn.func_72838_d(vindicator);
						break;
					case 1:
						// Index 0..5; cases 1 to 5 each name a category and 0 falls to default, so
						// each of the six categories has a one-in-six chance.
						int knowledgeIndex = field_77697_d.nextInt(6);
						int oProg = IPlayerKnowledge.EnumKnowledgeType.OBSERVATION.getProgression();
						int tProg = IPlayerKnowledge.EnumKnowledgeType.THEORY.getProgression();
						switch (knowledgeIndex) {
							case 1:
								// Observation gain lies between oProg/2 and oProg and theory gain
								// between tProg/3 and tProg/2, with integer division; for example
								// oProg 16 and tProg 24 give 8..16 and 8..12.
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, ResearchCategories.getResearchCategory("ALCHEMY"),MathHelper.func_76136_a(player.func_70681_au(), oProg/2, oProg));
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, ResearchCategories.getResearchCategory("ALCHEMY"),MathHelper.func_76136_a(player.func_70681_au(), tProg/3, tProg/2));
								break;
							case 2:
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, ResearchCategories.getResearchCategory("GOLEMANCY"),MathHelper.func_76136_a(player.func_70681_au(), oProg/2, oProg));
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, ResearchCategories.getResearchCategory("GOLEMANCY"),MathHelper.func_76136_a(player.func_70681_au(), tProg/3,tProg/2));
								break;
							case 3:
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, ResearchCategories.getResearchCategory("ELDRITCH"),MathHelper.func_76136_a(player.func_70681_au(), oProg/2, oProg));
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, ResearchCategories.getResearchCategory("ELDRITCH"),MathHelper.func_76136_a(player.func_70681_au(), tProg/3, tProg/2));
								// Only the ELDRITCH choice also adds warp: 1 normal and 5
								// temporary.
								ThaumcraftApi.internalMethods.addWarpToPlayer(playerIn,1, IPlayerWarp.EnumWarpType.NORMAL);
								ThaumcraftApi.internalMethods.addWarpToPlayer(playerIn,5, IPlayerWarp.EnumWarpType.TEMPORARY);
								break;
							case 4:
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, ResearchCategories.getResearchCategory("INFUSION"),MathHelper.func_76136_a(player.func_70681_au(), oProg/2, oProg));
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, ResearchCategories.getResearchCategory("INFUSION"),MathHelper.func_76136_a(player.func_70681_au(), tProg/3, tProg/2));
								break;
							case 5:
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, ResearchCategories.getResearchCategory("ARTIFICE"),MathHelper.func_76136_a(player.func_70681_au(), oProg/2, oProg));
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, ResearchCategories.getResearchCategory("ARTIFICE"),MathHelper.func_76136_a(player.func_70681_au(), tProg/3, tProg/2));
								break;
							default:
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, ResearchCategories.getResearchCategory("AUROMANCY"),MathHelper.func_76136_a(player.func_70681_au(), oProg/2, oProg));
								ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, ResearchCategories.getResearchCategory("AUROMANCY"),MathHelper.func_76136_a(player.func_70681_au(), tProg/3, tProg/2));
								break;
						}
						// After the chosen category, a second pair of grants goes to categories
						// drawn from all registered ones; observation and theory pick their
						// categories separately, so they may differ.
						ResearchCategory[] rc = ResearchCategories.researchCategories.values().toArray(new ResearchCategory[0]);
						ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.OBSERVATION, rc[playerIn.func_70681_au().nextInt(rc.length)],MathHelper.func_76136_a( playerIn.func_70681_au(), oProg/2, oProg));
						ThaumcraftApi.internalMethods.addKnowledge(playerIn, IPlayerKnowledge.EnumKnowledgeType.THEORY, rc[playerIn.func_70681_au().nextInt(rc.length)],MathHelper.func_76136_a(playerIn.func_70681_au(), tProg/3, tProg/2));
						// Shown after both rounds of knowledge are granted, replacing the earlier
						// status message.
						playerIn.func_146105_b(new TextComponentString("\u951f\u65a4\u62f7a\u951f\u65a4\u62f7o"+I18n.func_74838_a("tc.knowledge.gained")),true);
						// Durability is spent only on this knowledge outcome and never in
						// creative; the spawn outcomes cost nothing.
						if(!playerIn.field_71075_bZ.field_75098_d) {
							itemstack.func_77972_a(1, playerIn);
						}
						break;
					}
				}
			}
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack itemstack) {
		return EnumRarity.EPIC;
	}
	
	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.CHARM;
	}

	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
		// Unequip and equip play the same sound at volume 0.75; the pitch of 2.0 here against 1.9
		// in onEquipped is all that tells them apart.
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0F);
	}
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
		player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9F);
	}

	@Override
	public int getVisDiscount(ItemStack stack, EntityPlayer player) {
		// The discount is 5 whatever the stack or player.
		return 5;
	}

	@Override
	public int getWarp(ItemStack stack, EntityPlayer player) {
		// Warp is a fixed 2 for any stack and player.
		return 2;
	}
}
