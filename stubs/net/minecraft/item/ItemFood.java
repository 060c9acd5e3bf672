// Stand-in for Minecraft 1.12.2's ItemFood: eaten over its use time when the player may eat, then feeds
// the player, runs onFoodEaten and uses up one.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * func_77661_b is not overridden here, so food reports NONE as its use action where the game's
 * food reports EAT.
 */
public class ItemFood extends Item
{
    private final int healAmount;
    private final float saturationModifier;
    private boolean alwaysEdible;

    public ItemFood(int amount, float saturation, boolean isWolfFood)
    {
        this.healAmount = amount;
        this.saturationModifier = saturation;
    }

    public ItemFood func_77848_i()
    {
        this.alwaysEdible = true;
        return this;
    }

    public int func_150905_g(ItemStack stack)
    {
        return this.healAmount;
    }

    public float func_150906_h(ItemStack stack)
    {
        return this.saturationModifier;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
    {
    }

    /**
     * Unlike the game, no eating sound is played and no use statistic is recorded.
     */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            player.func_71024_bL().func_151686_a(this, stack);
            this.func_77849_c(stack, world, player);
        }

        stack.func_190918_g(1);
        return stack;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);

        if (player.func_71043_e(this.alwaysEdible))
        {
            player.func_184598_c(hand);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }

        return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
    }
}
