/*
 * Tests the SlashBlade part with the client side loaded and flammpfeil.slashblade as the only mod
 * id. A new world and player are made before each test, and chance outcomes are fixed by putting a
 * Rolls instance in Game.itemRandom or the world's random field. stand builds a blade stand
 * holding a named blade with 10 kills and 100 proud souls, and tests read the blade's tag back
 * through ItemSlashBlade's accessors. drops runs an action and returns the item stacks spawned
 * meanwhile as list text, which tests compare with expected strings.
 */
package dormeno.erukabaubles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import baubles.api.BaublesApi;

import dormeno.erukabaubles.items.sb.ItemRegistrySB;

import mods.flammpfeil.slashblade.ItemSlashBladeNamed;
import mods.flammpfeil.slashblade.ability.StylishRankManager;
import mods.flammpfeil.slashblade.entity.EntityBladeStand;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The SlashBlade part (items/sb and SBEvent), loaded on the client with SlashBlade as the only other
 * mod.
 */
public class SlashBladeTest
{
    /**
     * One blade item shared by all tests, used for the stands and for the held blade.
     */
    private static final ItemSlashBladeNamed BLADE = new ItemSlashBladeNamed();

    private WorldServer world;
    private EntityPlayerMP player;

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT, "flammpfeil.slashblade");
    }

    @Before
    public void setUp()
    {
        this.world = Game.world();
        this.player = Game.player(this.world);
    }

    /** A random whose nextBoolean gives the answers in order, over and over; the rest is seeded. */
    static final class Rolls extends Random
    {
        private final boolean[] answers;
        private int next;

        Rolls(boolean... answers)
        {
            // The fixed seed 1 makes every method not overridden give the same sequence each run.
            super(1L);
            this.answers = answers;
        }

        @Override
        public boolean nextBoolean()
        {
            // next only grows and wraps by modulo, so Rolls(true, false) gives true, false, true,
            // …; an empty answers array throws, since the modulo divides by zero.
            return this.answers[this.next++ % this.answers.length];
        }
    }

    /** A stand in the world holding a named blade with 10 kills and 100 proud souls. */
    private EntityBladeStand stand(String name)
    {
        // The name, 10 kills and 100 souls are the baseline that the feeding tests add to.
        ItemStack blade = new ItemStack(BLADE);
        NBTTagCompound tag = ItemSlashBlade.getItemTagCompound(blade);
        ItemSlashBladeNamed.CurrentItemName.set(tag, name);
        ItemSlashBlade.KillCount.set(tag, 10);
        ItemSlashBlade.ProudSoul.set(tag, 100);
        EntityBladeStand stand = new EntityBladeStand(this.world);
        stand.setBlade(blade);
        return stand;
    }

    private static NBTTagCompound tag(EntityBladeStand stand)
    {
        return ItemSlashBlade.getItemTagCompound(stand.getBlade());
    }

    /** Puts the stack in the head slot, as Baubles' slot does. */
    private ItemStack wearOnHead(ItemStack stack)
    {
        // Sets slot 4 through the Baubles handler instead of Game.wear and returns the same stack,
        // so its count can be checked after it is used.
        BaublesApi.getBaublesHandler(this.player).setStackInSlot(4, stack);
        return stack;
    }

    /** What falls out of the world's new item entities while the action runs. */
    private String drops(Runnable action)
    {
        // Entities spawned before the action are left out by taking the sublist from the earlier
        // count onward.
        int before = Game.spawned(this.world, EntityItem.class).size();
        action.run();
        List<ItemStack> dropped = new ArrayList<ItemStack>();

        for (EntityItem item : Game.spawned(this.world, EntityItem.class).subList(before, Game.spawned(this.world, EntityItem.class).size()))
        {
            dropped.add(item.func_92059_d());
        }

        // The text reads like [1xitem.erukabaubles.spirit@0], count, name and metadata per stack.
        return dropped.toString();
    }

    private static EntityLivingBase withMaxHealth(EntityLivingBase entity, double maxHealth)
    {
        // Sets the base value of the attribute the soul eater test varies for its victims.
        entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        return entity;
    }

    private static DamageSource by(Entity attacker)
    {
        // Damage type is "player" for a player attacker and "mob" otherwise, with the attacker as
        // the source entity.
        return new EntityDamageSource(attacker instanceof EntityPlayer ? "player" : "mob", attacker);
    }

    @Test
    public void slashBladeAloneRegistersItsItemsWithModelsNamedAfterThem() throws IllegalAccessException
    {
        List<Item> items = LaunchAllModsTest.itemsOf(ItemRegistrySB.class);
        Set<Item> registered = new HashSet<Item>(ForgeRegistries.ITEMS.getValuesCollection());
        // Removing the core items leaves only what the SlashBlade part added, which must equal
        // ItemRegistrySB's items exactly.
        registered.removeAll(LaunchAllModsTest.itemsOf(ItemRegistry.class));

        assertEquals(new HashSet<Item>(items), registered);

        for (Item item : items)
        {
            // The metadata 0 model location is the registry name plus #inventory.
            assertEquals(item.getRegistryName() + "#inventory", ModelLoader.customModels.get(item).get(0).toString());
        }
    }

    @Test
    public void soulSetsTheHitMobOnFireForSixtySeconds()
    {
        EntityZombie zombie = new EntityZombie(this.world);
        // The zombie is never added to the world; it is updated by hand below.
        ItemRegistrySB.SPIRIT.func_77644_a(new ItemStack(ItemRegistrySB.SPIRIT), zombie, this.player);

        // After 1199 updates it still burns and the 1200th puts it out: 60 seconds at 20 ticks a
        // second.
        for (int i = 0; i < 1199; ++i)
        {
            zombie.func_70071_h_();
        }

        assertTrue(zombie.func_70027_ad());
        zombie.func_70071_h_();
        assertFalse(zombie.func_70027_ad());
    }

    @Test
    public void soulsFlowersFruitAndCharmsOnAStandFeedTheBladeAndAreUsedOutsideCreative()
    {
        Item[] items = {ItemRegistrySB.PROUDSOUL, ItemRegistrySB.SPIRIT, ItemRegistrySB.SHIRANUI, ItemRegistrySB.HELLFIRE, ItemRegistrySB.SAKURA, ItemRegistrySB.KITSUNE, ItemRegistrySB.RAINBOWFLOWER, ItemRegistrySB.POWER_APPLE, ItemRegistrySB.FOX_TEAR};
        // Expected return of onLeftClickEntity for each item, index for index.
        boolean[] handled = {false, false, false, false, true, false, true, false, true};

        for (int i = 0; i < items.length; ++i)
        {
            // Item i adds i + 1 kills and 26 souls per kill: SAKURA at index 4 adds 5 kills and
            // 130 souls, giving 15 and 230.
            int kills = i + 1;
            EntityBladeStand stand = this.stand("plain");
            ItemStack stack = new ItemStack(items[i], 2);

            assertEquals(handled[i], items[i].onLeftClickEntity(stack, this.player, stand));
            assertEquals(10 + kills, (int)ItemSlashBlade.KillCount.get(tag(stand)));
            assertEquals(100 + 26 * kills, (int)ItemSlashBlade.ProudSoul.get(tag(stand)));
            // One of the two items is used.
            assertEquals(1, stack.func_190916_E());

            // A stand without a blade and then a creative use: the count stays 1 through both,
            // while the creative use still adds kills, reaching 10 + 2 × kills.
            items[i].onLeftClickEntity(stack, this.player, new EntityBladeStand(this.world));
            this.player.field_71075_bZ.field_75098_d = true;
            items[i].onLeftClickEntity(stack, this.player, stand);
            this.player.field_71075_bZ.field_75098_d = false;
            assertEquals(10 + 2 * kills, (int)ItemSlashBlade.KillCount.get(tag(stand)));
            assertEquals(1, stack.func_190916_E());
        }
    }

    @Test
    public void soulRaisesItsOwnNamedBladeOnlyOnTheWinningRoll()
    {
        Item[] souls = {ItemRegistrySB.SPIRIT, ItemRegistrySB.SHIRANUI, ItemRegistrySB.HELLFIRE, ItemRegistrySB.PROUDSOUL};
        String[] names = {"Muramasa", "yuzukitukumo", "Yamato"};

        for (int s = 0; s < souls.length; ++s)
        {
            for (int n = 0; n < names.length; ++n)
            {
                for (boolean roll : new boolean[] {true, false})
                {
                    // Every nextBoolean of the item random now returns roll; the seeded rest is
                    // the same each round.
                    Game.itemRandom(new Rolls(roll));
                    EntityBladeStand stand = this.stand("Blade " + names[n]);
                    souls[s].onLeftClickEntity(new ItemStack(souls[s]), this.player, stand);
                    // Only a soul and name at the same index raise the blade: SPIRIT with
                    // Muramasa, SHIRANUI with yuzukitukumo, HELLFIRE with Yamato; PROUDSOUL at
                    // index 3 has no name and never raises one.
                    boolean raised = roll && s == n;

                    // A raise gives a 0.1 attack modifier and custom max damage 1; otherwise both
                    // stay 0.
                    assertEquals(raised ? 0.1F : 0.0F, ItemSlashBlade.BaseAttackModifier.get(tag(stand)), 1.0E-6F);
                    assertEquals(raised ? 1 : 0, (int)ItemSlashBladeNamed.CustomMaxDamage.get(tag(stand)));
                }
            }
        }
    }

    @Test
    public void flowersAndCharmsOnAStandGiveTheBonusOfTheirBladeName()
    {
        // Rows are item, blade name, expected attack modifier, expected custom max damage: SAKURA
        // gives 0.1 on Yamazakura but max damage 1 on Sakura, while RAINBOWFLOWER and POWER_APPLE
        // give neither.
        Object[][] bonuses = {{ItemRegistrySB.SAKURA, "Yamazakura", 0.1F, 0}, {ItemRegistrySB.SAKURA, "Sakura", 0.0F, 1}, {ItemRegistrySB.KITSUNE, "Kitsune", 0.1F, 0}, {ItemRegistrySB.FOX_TEAR, "fox", 0.0F, 1}, {ItemRegistrySB.RAINBOWFLOWER, "Sakura", 0.0F, 0}, {ItemRegistrySB.POWER_APPLE, "Kitsune", 0.0F, 0}};

        for (Object[] bonus : bonuses)
        {
            EntityBladeStand stand = this.stand((String)bonus[1]);
            ((Item)bonus[0]).onLeftClickEntity(new ItemStack((Item)bonus[0]), this.player, stand);

            assertEquals(bonus[1].toString(), (Float)bonus[2], ItemSlashBlade.BaseAttackModifier.get(tag(stand)), 1.0E-6F);
            // bonus[3] is a boxed Integer, compared with the tag's value by equals.
            assertEquals(bonus[1].toString(), bonus[3], ItemSlashBladeNamed.CustomMaxDamage.get(tag(stand)));
        }
    }

    @Test
    public void flowerWornOnTheHeadHealsBelowFiveHealthAndIsUsedOutsideCreative()
    {
        for (Item flower : new Item[] {ItemRegistrySB.SAKURA, ItemRegistrySB.RAINBOWFLOWER})
        {
            this.player.field_71075_bZ.field_75098_d = false;
            ItemStack worn = this.wearOnHead(new ItemStack(flower));
            // At 5 health nothing happens; at 4 the flower heals 2 to 6 and the stack is used up.
            this.player.func_70606_j(5.0F);
            Game.tick(this.player, 1);
            assertEquals(5.0F, this.player.func_110143_aJ(), 0.0F);
            assertEquals(1, worn.func_190916_E());

            this.player.func_70606_j(4.0F);
            Game.tick(this.player, 1);
            assertEquals(6.0F, this.player.func_110143_aJ(), 0.0F);
            assertTrue(worn.func_190926_b());

            // In creative the flower heals 1 to 3 and the stack is kept.
            this.player.field_71075_bZ.field_75098_d = true;
            worn = this.wearOnHead(new ItemStack(flower));
            this.player.func_70606_j(1.0F);
            Game.tick(this.player, 1);
            assertEquals(3.0F, this.player.func_110143_aJ(), 0.0F);
            assertEquals(1, worn.func_190916_E());
        }
    }

    @Test
    public void powerFruitEatenGivesStrengthThreeForThreeMinutes()
    {
        // From 10 the fruit adds 6 to 16; the effect lasts 3600 ticks, three minutes, at amplifier
        // 2, level three.
        this.player.func_71024_bL().func_75114_a(10);
        ItemStack left = Game.use(this.player, new ItemStack(ItemRegistrySB.POWER_APPLE));

        assertTrue(left.func_190926_b());
        assertEquals(16, this.player.func_71024_bL().func_75116_a());
        assertEquals(3600, this.player.func_70660_b(MobEffects.field_76420_g).func_76459_b());
        assertEquals(2, this.player.func_70660_b(MobEffects.field_76420_g).func_76458_c());
    }

    @Test
    public void jadeFoxKeepsItsWearerAliveUnlessTheDamageBypassesCreativeOrATotemIsHeld()
    {
        EntityZombie zombie = new EntityZombie(this.world);
        ItemStack charm = Game.wear(this.player, ItemRegistrySB.KITSUNE);
        this.player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 0));

        // 100 damage from the zombie leaves 2 health, clears all effects including the one added
        // above, and wears the charm by 1.
        this.player.func_70097_a(by(zombie), 100.0F);
        assertEquals(2.0F, this.player.func_110143_aJ(), 0.0F);
        assertTrue(this.player.func_70651_bq().isEmpty());
        assertTrue(this.player.func_70089_S());
        assertEquals(1, charm.func_77952_i());

        // A totem in the off hand makes the charm stand aside, and void damage is never stopped:
        // both cases kill and leave the charm unworn.
        for (boolean totem : new boolean[] {true, false})
        {
            EntityPlayerMP other = Game.player(this.world);
            charm = Game.wear(other, ItemRegistrySB.KITSUNE);
            if (totem) other.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_190929_cY));
            other.func_70097_a(totem ? by(zombie) : DamageSource.field_76380_i, 100.0F);
            assertFalse(other.func_70089_S());
            assertEquals(0, charm.func_77952_i());
        }
    }

    @Test
    public void elderHandguardCancelsAHurtOnTheWinningRollAndWears()
    {
        EntityZombie zombie = new EntityZombie(this.world);
        ItemStack guard = Game.wear(this.player, ItemRegistrySB.ELDER_HANDGUARD);

        // With a winning roll in the world's random the hit is cancelled: health stays 20 and the
        // guard wears by 1.
        this.world.field_73012_v = new Rolls(true);
        assertFalse(this.player.func_70097_a(by(zombie), 5.0F));
        assertEquals(20.0F, this.player.func_110143_aJ(), 0.0F);
        assertEquals(1, guard.func_77952_i());

        // Void damage is not blocked: 20 − 5 = 15.
        this.player.func_70097_a(DamageSource.field_76380_i, 5.0F);
        assertEquals(15.0F, this.player.func_110143_aJ(), 0.0F);

        // A losing roll lets the 5 through, to 10, with no extra wear.
        this.world.field_73012_v = new Rolls(false);
        this.player.func_70097_a(by(zombie), 5.0F);
        assertEquals(10.0F, this.player.func_110143_aJ(), 0.0F);
        assertEquals(1, guard.func_77952_i());
    }

    @Test
    public void goldenBellDropsAFoxThingOnWakingAndWears()
    {
        ItemStack bell = Game.wear(this.player, ItemRegistrySB.GOLDEN_BELL);
        // Rolls for each wake: true then false drops a kitsune, true then true a tear fluorite,
        // false nothing.
        boolean[][] rolls = {{true, false}, {true, true}, {false}};
        String[] dropped = {"[1xitem.erukabaubles.kitsune@0]", "[1xitem.erukabaubles.tear_fluorite@0]", "[]"};

        for (int i = 0; i < rolls.length; ++i)
        {
            this.world.field_73012_v = new Rolls(rolls[i]);
            assertEquals(dropped[i], this.drops(() -> MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this.player, false, true, true))));
        }

        // Two status messages over the three wakes; the bell wears by 2.
        assertEquals(2, this.player.statusMessages.size());
        assertTrue(this.player.statusMessages.get(0).func_150260_c().endsWith("erukabaubles.dream.foxes.message"));
        assertEquals(2, bell.func_77952_i());

        this.world.field_73012_v = new Rolls(true);
        // With wakeImmediately true nothing drops and the bell does not wear, even on a winning
        // roll.
        assertEquals("[]", this.drops(() -> MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this.player, true, true, true))));
        assertEquals(2, bell.func_77952_i());
    }

    @Test
    public void soulEaterDropsSoulsByTheVictimsMaxHealthAndLootingAndWears()
    {
        ItemStack eater = Game.wear(this.player, ItemRegistrySB.SOUL_EATER);
        // Rows are victim, looting level, expected drops, expected wear: a 75 max health zombie
        // gives 4 proud souls and 1 shiranui with wear 5, and with looting 2 gives 6 and 3 with
        // wear 9.
        Object[][] kills = {
            {new EntityZombie(this.world), 0, "[1xitem.erukabaubles.spirit@0]", 2},
            {withMaxHealth(new EntityZombie(this.world), 75.0D), 0, "[4xitem.erukabaubles.proudsoul@0, 1xitem.erukabaubles.shiranui@0]", 5},
            {withMaxHealth(new EntityZombie(this.world), 500.0D), 0, "[10xitem.erukabaubles.proudsoul@0, 1xitem.erukabaubles.shiranui@0]", 11},
            {withMaxHealth(new EntityZombie(this.world), 75.0D), 2, "[6xitem.erukabaubles.proudsoul@0, 3xitem.erukabaubles.shiranui@0]", 9},
            {withMaxHealth(new EntityBlaze(this.world), 50.0D), 0, "[1xitem.erukabaubles.hellfire@0]", 2},
            {withMaxHealth(new EntityMagmaCube(this.world), 16.0D), 1, "[2xitem.erukabaubles.hellfire@0]", 4}};

        for (Object[] kill : kills)
        {
            ItemStack weapon = new ItemStack(Items.field_151055_y);
            weapon.func_77966_a(Enchantments.field_185304_p, (Integer)kill[1]);
            this.player.func_184611_a(EnumHand.MAIN_HAND, weapon);
            int worn = eater.func_77952_i();
            EntityLivingBase victim = (EntityLivingBase)kill[0];

            assertEquals(kill[2], this.drops(() -> victim.func_70097_a(by(this.player), 1000.0F)));
            assertEquals(kill[2].toString(), kill[3], eater.func_77952_i() - worn);
        }

        int worn = eater.func_77952_i();
        EntityZombie victim = new EntityZombie(this.world);
        // A kill by a zombie instead of the wearer drops nothing and does not wear the eater.
        assertEquals("[]", this.drops(() -> victim.func_70097_a(by(new EntityZombie(this.world)), 1000.0F)));
        assertEquals(worn, eater.func_77952_i());
    }

    @Test
    public void sakuraMedalDropsOneOrTwoSakuraWhenHoeingGrassAndWearsByThem()
    {
        ItemStack medal = Game.wear(this.player, ItemRegistrySB.MEDAL_SAKURA);
        BlockPos pos = new BlockPos(3, 63, 3);
        this.world.func_180501_a(pos, Blocks.field_150349_c.func_176223_P(), 3);
        this.world.field_73012_v = new Rolls(true);
        Set<String> dropped = new HashSet<String>();
        int total = 0;

        for (int i = 0; i < 10; ++i)
        {
            // Each hoe event, posted with an empty hoe stack, must drop one stack of 1 or 2
            // usuzakura.
            String sakura = this.drops(() -> MinecraftForge.EVENT_BUS.post(new UseHoeEvent(this.player, ItemStack.field_190927_a, this.world, pos)));
            assertTrue(sakura, sakura.matches("\\[[12]xitem\\.erukabaubles\\.usuzakura@0\\]"));
            dropped.add(sakura);
            // charAt(1) is the count digit in text like [2xitem.erukabaubles.usuzakura@0].
            total += sakura.charAt(1) - '0';
        }

        // Over the 10 tries both 1 and 2 come up, and the wear equals the total dropped.
        assertEquals(2, dropped.size());
        assertEquals(total, medal.func_77952_i());

        // A losing roll drops nothing.
        this.world.field_73012_v = new Rolls(false);
        assertEquals("[]", this.drops(() -> MinecraftForge.EVENT_BUS.post(new UseHoeEvent(this.player, ItemStack.field_190927_a, this.world, pos))));
        this.world.field_73012_v = new Rolls(true);
        // With stone at pos a winning roll still drops nothing, and the wear is unchanged.
        this.world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
        assertEquals("[]", this.drops(() -> MinecraftForge.EVENT_BUS.post(new UseHoeEvent(this.player, ItemStack.field_190927_a, this.world, pos))));
        assertEquals(total, medal.func_77952_i());
    }

    @Test
    public void magatamaMarksAttackableMobsWithinEightBlocksEveryNineteenTicks()
    {
        ItemStack magatama = Game.wear(this.player, ItemRegistrySB.MAGATAMA);
        EntityZombie near = new EntityZombie(this.world);
        near.func_70107_b(8.0D, 64.0D, 0.5D);
        // Set to 3 so its reset to 0 by the mark can be seen.
        near.field_70143_R = 3.0F;
        EntityZombie far = new EntityZombie(this.world);
        far.func_70107_b(12.0D, 64.0D, 0.5D);
        this.world.func_72838_d(near);
        this.world.func_72838_d(far);

        // Nothing at tick 18; the mark comes at tick 19.
        Game.tickTo(this.player, 18);
        assertFalse(near.func_70644_a(MobEffects.field_188423_x));
        Game.tickTo(this.player, 19);

        assertEquals(40, near.func_70660_b(MobEffects.field_188423_x).func_76459_b());
        // near gets the attackable key as its name string and far keeps an empty one.
        assertEquals("flammpfeil.slashblade.entity.attckable", near.func_95999_t());
        assertEquals(0.0F, near.field_70143_R, 0.0F);
        assertFalse(far.func_70644_a(MobEffects.field_188423_x));
        assertEquals("", far.func_95999_t());
        assertEquals(1, magatama.func_77952_i());

        // Tick 20 does not wear the magatama again.
        Game.tickTo(this.player, 20);
        assertEquals(1, magatama.func_77952_i());
    }

    @Test
    public void sophringKeyRetexturesOnlyTheSangeBladeAndLightsTheStand()
    {
        // Rows are model name, texture name, expected texture: only the sange model is retextured
        // to sophringken, and the other keeps its texture.
        String[][] blades = {{"named/sange/sange", "Named/Sange/Sange", "named/sange/sophringken"}, {"named/other", "named/sange/sange", "named/sange/sange"}};

        for (String[] blade : blades)
        {
            EntityBladeStand stand = this.stand("Sange");
            ItemSlashBlade.ModelName.set(tag(stand), blade[0]);
            ItemSlashBlade.TextureName.set(tag(stand), blade[1]);
            ItemRegistrySB.SOPHRING_KEY.onLeftClickEntity(new ItemStack(ItemRegistrySB.SOPHRING_KEY), this.player, stand);

            assertEquals(blade[2], ItemSlashBlade.TextureName.get(tag(stand)));
            // The stand is lit in both rows, whether or not the texture changed.
            assertTrue(stand.func_184202_aL());
        }

        EntityBladeStand empty = new EntityBladeStand(this.world);
        ItemRegistrySB.SOPHRING_KEY.onLeftClickEntity(new ItemStack(ItemRegistrySB.SOPHRING_KEY), this.player, empty);
        // A stand without a blade is not lit.
        assertFalse(empty.func_184202_aL());
    }

    @Test
    public void smokinSickStyleMedalTopsUpRankWhileABladeIsHeldAndWearsEveryNineteenTicks()
    {
        ItemStack medal = Game.wear(this.player, ItemRegistrySB.MEDAL_SSS);
        // The rank points are topped up to 7 × RankRange.
        int target = StylishRankManager.RankRange * 7;
        StylishRankManager.addRankPoint(this.player, 300);

        // Without a blade in hand the points stay at 300 and the medal does not wear through tick
        // 19.
        Game.tickTo(this.player, 19);
        assertEquals(300, StylishRankManager.getTotalRankPoint(this.player));
        assertEquals(0, medal.func_77952_i());

        this.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(BLADE));
        // With the blade held, the points reach the target by tick 18 and the medal wears at 19.
        Game.tickTo(this.player, 18);
        assertEquals(target, StylishRankManager.getTotalRankPoint(this.player));
        assertEquals(0, medal.func_77952_i());
        Game.tickTo(this.player, 19);
        assertEquals(1, medal.func_77952_i());

        // Points above the target are kept, so target + 200 stays.
        StylishRankManager.addRankPoint(this.player, 200);
        Game.tickTo(this.player, 20);
        assertEquals(target + 200, StylishRankManager.getTotalRankPoint(this.player));
    }

    @Test
    public void samuriceMedalFillsHungerPaidInProudSoulOrElseBladeDamage()
    {
        ItemStack medal = Game.wear(this.player, ItemRegistrySB.MEDAL_SAMURICE);
        // A SlashBlade item with max damage 50, holding 150 proud souls.
        ItemStack blade = new ItemStack(new ItemSlashBlade().func_77656_e(50));
        ItemSlashBlade.ProudSoul.set(ItemSlashBlade.getItemTagCompound(blade), 150);
        this.player.func_184611_a(EnumHand.MAIN_HAND, blade);

        for (int i = 0; i < 2; ++i)
        {
            // 14 and 0.0 at the start of each round; each tick fills them to 20 and 5.0 and wears
            // the medal by 1.
            this.player.func_71024_bL().func_75114_a(14);
            this.player.func_71024_bL().func_75119_b(0.0F);
            Game.tick(this.player, 1);

            assertEquals(20, this.player.func_71024_bL().func_75116_a());
            assertEquals(5.0F, this.player.func_71024_bL().func_75115_e(), 0.0F);
            assertEquals(1 + i, medal.func_77952_i());
        }

        // The two fills leave 150 − 96 = 54 souls and 5 + 6 = 11 damage on the blade.
        assertEquals(150 - 96, (int)ItemSlashBlade.ProudSoul.get(blade.func_77978_p()));
        assertEquals(5 + 6, blade.func_77952_i());

        // A tick with a full bar does not wear the medal again.
        Game.tick(this.player, 1);
        assertEquals(2, medal.func_77952_i());
    }
}
