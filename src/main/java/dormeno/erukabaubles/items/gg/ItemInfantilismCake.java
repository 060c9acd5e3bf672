/*
 * Food that, when eaten on the server, adds a 200-tick effect at amplifier 1 and heals 2. When
 * used on a living entity, it puts ageable mobs, zombie kinds and several Gaia mobs into their
 * child form. A successful use plays an entity event and a sound at the target and, outside
 * creative, uses up one cake.
 */
package dormeno.erukabaubles.items.gg;

import gaia.entity.monster.EntityGaiaAnt;
import gaia.entity.monster.EntityGaiaDryad;
import gaia.entity.monster.EntityGaiaHarpy;
import gaia.entity.monster.EntityGaiaYukiOnna;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemInfantilismCake extends ItemFood {

	public ItemInfantilismCake(String name, int amount, float saturation) {
		super(amount, saturation, false);
		this.setRegistryName(name);
		this.func_77655_b("erukabaubles." + name);
		this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
		// The parent food handling runs first, and the extra effect and healing follow only on the
		// server.
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K) {
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200, 1));
			player.func_70691_i(2.0F);
		}
	}
	
	@Override
	public boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity, EnumHand hand) {
		// The client returns false at once; only the server applies the change.
		if(entity.field_70170_p.field_72995_K)
			return false;
		
		boolean isInfantilism = false;
		
		if(!isInfantilism){
			if(entity instanceof EntityAgeable){
				((EntityAgeable)entity).func_70873_a(-24000);		
				isInfantilism = true;			
			}
	
			// The cast to EntityZombie covers all three listed types, because the villager and pig
			// kinds are zombie subclasses.
			if(entity instanceof EntityZombie || entity instanceof EntityZombieVillager || entity instanceof EntityPigZombie){
				((EntityZombie)entity).func_82227_f(true);		
				isInfantilism = true;			
			}

			// The checks are independent, so an entity matching more than one kind has every
			// matching change applied, and any single match counts as success.
			if(entity instanceof EntityGaiaDryad){
				((EntityGaiaDryad)entity).setChild(true);		
				isInfantilism = true;			
			}
			
			if(entity instanceof EntityGaiaAnt){
				((EntityGaiaAnt)entity).setChild(true);		
				isInfantilism = true;			
			}
			
			if(entity instanceof EntityGaiaDryad){
				((EntityGaiaDryad)entity).setChild(true);		
				isInfantilism = true;			
			}

			if(entity instanceof EntityGaiaHarpy){
				((EntityGaiaHarpy)entity).setChild(true);		
				isInfantilism = true;			
			}

			if(entity instanceof EntityGaiaYukiOnna){
				((EntityGaiaYukiOnna)entity).setChild(true);		
				isInfantilism = true;			
			}		
			// The entity event and the sound fire once per successful use, not once per matching
			// branch.
			if(isInfantilism){
				entity.field_70170_p.func_72960_a(entity, (byte)8);
				player.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187739_dZ, SoundCategory.NEUTRAL, 0.6F, 1.2F);
			}
	
			// A cake is consumed only when something changed and the player is not in creative.
			if (!player.field_71075_bZ.field_75098_d && isInfantilism)
			{
				itemstack.func_190918_g(1);
				}
	
			return isInfantilism;
		
		}
		
		return false;
	}

}
