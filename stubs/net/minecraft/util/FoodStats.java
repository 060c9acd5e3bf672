// Stand-in for Minecraft 1.12.2's FoodStats: the food level, up to 20, and the saturation, which never
// exceeds it.
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats
{
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    public void func_151686_a(ItemFood food, ItemStack stack)
    {
        int amount = food.func_150905_g(stack);
        this.foodLevel = Math.min(amount + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + amount * food.func_150906_h(stack) * 2.0F, this.foodLevel);
    }

    public int func_75116_a()
    {
        return this.foodLevel;
    }

    public void func_75114_a(int foodLevel)
    {
        this.foodLevel = foodLevel;
    }

    public float func_75115_e()
    {
        return this.foodSaturationLevel;
    }

    public void func_75119_b(float saturation)
    {
        this.foodSaturationLevel = saturation;
    }

    public boolean func_75121_c()
    {
        return this.foodLevel < 20;
    }
}
