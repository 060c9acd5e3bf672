/*
 * One ItemFood class backs every berry and fruit and chooses its eating effect by comparing the
 * stack's item to ItemRegistryGG constants. After the inherited eating step, the server runs the
 * branch for that item: timed potion effects, clearing a fixed effect list, heavy damage, a player
 * head, or an experience orb. REN_SHEN_GUO and PAN_TAO form a separate pair with EPIC rarity, no
 * tooltip and experience rewards.
 */
package dormeno.erukabaubles.items.gg;

import com.mojang.authlib.GameProfile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemFoodBerry extends ItemFood {

	public ItemFoodBerry(String name, int amount, float saturation) {
		super(amount, saturation, false);
		
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
		this.func_77848_i();
		this.field_77777_bU = 16;
	
	}

	/**
	 * 18 replaces the inherited value for every item of this class; ItemFoodSnowPawpad uses 26.
	 */
	@Override
	public int func_77626_a(ItemStack stack) {
		return 18;
	}
	
	@Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
        // EPIC only for REN_SHEN_GUO and PAN_TAO; any other item built from this class is COMMON.
        if(itemstack.func_77973_b() != ItemRegistryGG.REN_SHEN_GUO && itemstack.func_77973_b() != ItemRegistryGG.PAN_TAO) {
        	return EnumRarity.COMMON;
        }

        return EnumRarity.EPIC;
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// The pair shows no tooltip lines at all, not even inherited ones; the rest get an
    	// uncoloured .desc line, unlike the blue one on the brooch.
    	if (stack.func_77973_b() != ItemRegistryGG.REN_SHEN_GUO && stack.func_77973_b() != ItemRegistryGG.PAN_TAO) {
    		super.func_77624_a(stack, worldIn, tooltip, flagIn);
            tooltip.add(I18n.func_135052_a(this.func_77658_a() + ".desc"));
    	}
    }
	
	@Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
    {
		super.func_77849_c(stack, worldIn, player);
		// The inherited step above runs on every call, while each effect branch below runs only
		// when field_72995_K is false.
		if (!worldIn.field_72995_K) {
			if (stack.func_77973_b() == ItemRegistryGG.BERRY_CURE) {
				this.clearNegativePotions(player);
			}
			if (stack.func_77973_b() == ItemRegistryGG.BERRY_FIRE) {
				// PotionEffect durations are in ticks: 400 here and for ICE and OCEAN, 200 for
				// both HEALTH effects, each at amplifier 0, the first level.
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 400, 0));
			}
			if (stack.func_77973_b() == ItemRegistryGG.BERRY_HEALTH) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 200, 0));
        		player.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 200, 0));
			}
			if (stack.func_77973_b() == ItemRegistryGG.BERRY_ICE) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 400, 0));
			}
			if (stack.func_77973_b() == ItemRegistryGG.BERRY_OCEAN) {
				player.func_70690_d(new PotionEffect(MobEffects.field_76427_o, 400, 0));
			}
			// Deadly everywhere except the Nether
			if (stack.func_77973_b() == ItemRegistryGG.YOMOTSUHEGUI && player.field_71093_bK != -1) {
				// The damage is func_110138_aP() plus 2, e.g. 22 when it returns 20.
				player.func_70097_a(DamageSource.field_76380_i, player.func_110138_aP() + 2.0F);
			}
			if (stack.func_77973_b() == ItemRegistryGG.HELHEIM) {
				// The profile pairs the UUID that func_146094_a gives for the eater's own profile
				// with the eater's name, so the head carries the eater's identity.
				GameProfile profile = new GameProfile(EntityPlayer.func_146094_a(player.func_146103_bH()), player.func_70005_c_());
				// Skull metadata 3 is a player head
				ItemStack head = new ItemStack(Items.field_151144_bL, 1, 3);
				NBTTagCompound tag = new NBTTagCompound();
				// SkullOwner is the key a player head reads its owner profile from.
				tag.func_74782_a("SkullOwner", NBTUtil.func_180708_a(new NBTTagCompound(), profile));
				head.func_77982_d(tag);
				// Same damage formula as YOMOTSUHEGUI but with no dimension check, and the head is
				// handed to func_70099_a only after the damage.
				player.func_70097_a(DamageSource.field_76376_m, player.func_110138_aP() + 2.0F);
				player.func_70099_a(head, 0.0f);
			}
			if (stack.func_77973_b() == ItemRegistryGG.REN_SHEN_GUO) {
				// nextInt(12) gives 0 to 11, so REN_SHEN_GUO yields 2 to 13 experience and PAN_TAO
				// 6 to 17.
				this.rewardEXP(player, field_77697_d.nextInt(12) + 2);
			}
			if (stack.func_77973_b() == ItemRegistryGG.PAN_TAO) {
				this.rewardEXP(player, field_77697_d.nextInt(12) + 6);
			}
		}
	}
	
	/**
	 * Puts the whole value in one orb placed one block above the player's position; it is built on
	 * both sides but only added to the world on the server.
	 */
	public void rewardEXP(EntityPlayer player, int value) {
		World world = player.field_70170_p;
		EntityXPOrb entity = new EntityXPOrb(world, player.field_70165_t, player.field_70163_u + 1, player.field_70161_v, value);
		if (!world.field_72995_K)
		{
			world.func_72838_d(entity);
		}
	}

	/**
	 * Removes eight listed MobEffects by type and leaves every other effect in place;
	 * ItemFoodHealthFood keeps the same list, so changes should be made in both.
	 */
	public void clearNegativePotions(EntityPlayer player)
	{
		player.func_184589_d(MobEffects.field_76421_d);
		player.func_184589_d(MobEffects.field_76419_f);
		player.func_184589_d(MobEffects.field_76431_k);
		player.func_184589_d(MobEffects.field_76440_q);
		player.func_184589_d(MobEffects.field_76438_s);
		player.func_184589_d(MobEffects.field_76437_t);
		player.func_184589_d(MobEffects.field_76436_u);
		player.func_184589_d(MobEffects.field_82731_v);
	}
}
