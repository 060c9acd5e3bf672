/*
 * Defines a body bauble that adds a flat attribute modifier while worn and spends itself over
 * time. The right-click handler copies the held stack into the first empty Baubles slot that
 * accepts it. While worn, each server tick re-applies the shared EX_KNOCKBACK_RESISTANCE modifier
 * and, every 19 ticks, calls func_77972_a on the stack. Unequipping, or breaking during that tick,
 * removes the modifier again, and a client-only hook draws the stack on the wearer's torso.
 */
package dormeno.erukabaubles.items.gg;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;
import baubles.api.render.IRenderBauble;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import dormeno.erukabaubles.creativetab.TabErukaBaubles;

public class ItemBroochPearl extends Item implements IBauble, IRenderBauble {
	
	/**
	 * One modifier object serves every brooch and wearer; its fixed UUID is how applyModifier and
	 * removeModifier recognise it, and amount 1 with operation 0 adds a flat 1 to the attribute.
	 */
	private static final AttributeModifier EX_KNOCKBACK_RESISTANCE = new AttributeModifier(UUID.fromString("dea850c6-52fb-4fb4-b03f-e975ba11eeb9"), "erukabaubles.extra.knockbackResistance", 1, 0);
	
    /**
     * The erukabaubles.<name> string given here is what the tooltip later reads back through
     * func_77658_a to build its .desc key.
     */
    public ItemBroochPearl(String name) {
		
		this.setRegistryName(name);
        this.func_77655_b("erukabaubles." + name);
        this.field_77777_bU = 1;
        this.func_77656_e(284);

        this.func_77637_a(TabErukaBaubles.TABERUKABAUBLES);
        
    }

	@Override
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    /**
     * Returning false refuses every enchanted book for this item.
     */
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // The slot search runs only when field_72995_K is false; otherwise the method goes
        // straight to the SUCCESS result.
        if (!worldIn.field_72995_K)
        {
            // Equip into the first free bauble slot that accepts this item
            IBaublesItemHandler baublesHandler = BaublesApi.getBaublesHandler(playerIn);
            for (int i = 0; i < baublesHandler.getSlots(); i++)
            {
                // A slot counts as free when it holds null or an empty stack, and the Baubles
                // handler must also accept the held stack there, which it judges from
                // getBaubleType.
                if ((baublesHandler.getStackInSlot(i) == null || baublesHandler.getStackInSlot(i).func_190926_b()) && baublesHandler.isItemValidForSlot(i, playerIn.func_184586_b(handIn), playerIn))
                {
                    baublesHandler.setStackInSlot(i, playerIn.func_184586_b(handIn).func_77946_l());
                    // Only without field_75098_d is the hand emptied, the equip sound played and
                    // the loop stopped at the first filled slot.
                    if (!playerIn.field_71075_bZ.field_75098_d)
                    {
                        playerIn.func_184611_a(handIn, ItemStack.field_190927_a);
                        this.onEquipped(playerIn.func_184586_b(handIn),playerIn);
                        break;
                    }
                }
            }
        }

        // Returns whatever the hand now holds, which after the emptying step is
        // ItemStack.field_190927_a.
        return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType renderType, float partialTicks) {
        Minecraft mc = FMLClientHandler.instance().getClient();
        

        // Only the BODY pass draws; the stack is scaled by 0.24 on each axis, turned 225 about the
        // z axis and offset by -1 in y, with a z offset of -0.8 instead of -0.5 when the CHEST
        // equipment slot is not empty.
        if (renderType == RenderType.BODY) {
        	
        	boolean chest = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b(); 
            // Called before the other transforms so the following offsets follow the sneaking
            // pose.
            IRenderBauble.Helper.rotateIfSneaking(player);
            GlStateManager.func_179139_a(0.24, 0.24, 0.24);
            GlStateManager.func_179114_b(225.0f, 0.0f, 0.0f, 1.0f);
            GlStateManager.func_179137_b(0, -1.0, chest ? -0.8 : -0.5);
            mc.func_175599_af().func_181564_a(stack, ItemCameraTransforms.TransformType.NONE);

        }

    }

    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
    	
		// Non-player wearers get nothing, as the wear step reads EntityPlayer fields.
		if (!(player instanceof EntityPlayer)) {
			return;
		}
		
		EntityPlayer playerIn = (EntityPlayer) player;
		
        if (!player.field_70170_p.field_72995_K) {
        	
        	// Runs every server tick, but applyModifier adds only when the modifier is missing, so
        	// it is added once and restored if it is ever removed while the brooch is still worn.
        	applyModifier(player, itemstack);

            // The wear step fires when field_70173_aa is a multiple of 19, e.g. at 0, 19, 38, and
            // never when field_75098_d is set.
            if (!playerIn.field_71075_bZ.field_75098_d && playerIn.field_70173_aa % 19 == 0) {
            	itemstack.func_77972_a(1, playerIn);
            	// A stack that breaks here leaves its slot with no unequip call, so make it here.
            	if (itemstack.func_190926_b()) onUnequipped(itemstack, player);
            }
        
        }
    }

    @Override
    public EnumRarity func_77613_e(ItemStack itemstack)
    {
        return EnumRarity.UNCOMMON;
    }

    /**
     * BODY decides which slots the equip loop may use and matches the only render pass that draws
     * anything.
     */
    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.BODY;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// Other items get the inherited lines plus one blue line from the <key>.desc entry, e.g.
    	// erukabaubles.<name>.desc.
    	if (stack.func_77973_b() != ItemRegistryGG.REN_SHEN_GUO && stack.func_77973_b() != ItemRegistryGG.PAN_TAO) {
    		super.func_77624_a(stack, worldIn, tooltip, flagIn);
            tooltip.add(TextFormatting.BLUE + I18n.func_135052_a(this.func_77658_a() + ".desc"));
    	}
    }

    @Override
    public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {
        // The same sound as onEquipped at pitch 2.0 rather than 1.9, then the modifier is taken
        // off, so a normal unequip and a break in onWornTick end alike.
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 2.0f);
        removeModifier(player, itemstack);
    }

    @Override
    public void onEquipped(ItemStack itemstack, EntityLivingBase player) {
        player.func_184185_a(SoundEvents.field_187716_o, 0.75F, 1.9f);
    }

    /**
     * Both helpers look up the same attribute and use the modifier's presence as a guard, so
     * calling either one twice in a row changes nothing.
     */
    public void applyModifier(EntityLivingBase player, ItemStack item) {
    	
    	ModifiableAttributeInstance attribute = ((ModifiableAttributeInstance) player.func_110148_a(SharedMonsterAttributes.field_111266_c));
		
		if (!attribute.func_180374_a(EX_KNOCKBACK_RESISTANCE)) {
			attribute.func_111121_a(EX_KNOCKBACK_RESISTANCE);
		}
    
    }

    public void removeModifier(EntityLivingBase player, ItemStack item) {
    	
    	ModifiableAttributeInstance attribute = ((ModifiableAttributeInstance) player.func_110148_a(SharedMonsterAttributes.field_111266_c));
		
		// Removing only when present makes a second unequip, or an unequip after a break, a no-op.
		if (attribute.func_180374_a(EX_KNOCKBACK_RESISTANCE)) {
			attribute.func_111124_b(EX_KNOCKBACK_RESISTANCE);
		}
    
    }
}
