// Stand-in for SlashBlade's EntitySelectorAttackable: picks the living mobs a blade may attack.
package mods.flammpfeil.slashblade.entity.selector;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public final class EntitySelectorAttackable implements Predicate<Entity>
{
    private static final EntitySelectorAttackable INSTANCE = new EntitySelectorAttackable();

    public static EntitySelectorAttackable getInstance()
    {
        return INSTANCE;
    }

    @Override
    public boolean apply(Entity entity)
    {
        return entity instanceof EntityLiving && entity.func_70089_S();
    }
}
