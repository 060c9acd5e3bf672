// Stand-in for Minecraft 1.12.2's EntitySelectors: the entity filters the mod combines.
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public final class EntitySelectors
{
    /** Entities that are alive. */
    public static final Predicate<Entity> field_94557_a = entity -> entity.func_70089_S();
    /** Entities that are not spectating players. */
    public static final Predicate<Entity> field_180132_d = entity -> !(entity instanceof EntityPlayer) || !((EntityPlayer)entity).func_175149_v();
    /** Entities a mob may target: no spectators and no creative players. */
    public static final Predicate<Entity> field_188444_d = entity -> !(entity instanceof EntityPlayer) || !((EntityPlayer)entity).func_175149_v() && !((EntityPlayer)entity).field_71075_bZ.field_75098_d;
}
