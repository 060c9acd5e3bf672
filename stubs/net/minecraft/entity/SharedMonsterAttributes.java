// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes: maximum health, knockback resistance,
// movement speed (a player's, 0.1) and attack damage.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes
{
    public static final IAttribute field_111267_a = new RangedAttribute(20.0D, Float.MIN_VALUE, 1024.0D);
    public static final IAttribute field_111266_c = new RangedAttribute(0.0D, 0.0D, 1.0D);
    public static final IAttribute field_111263_d = new RangedAttribute(0.1D, 0.0D, 1024.0D);
    public static final IAttribute field_111264_e = new RangedAttribute(2.0D, 0.0D, 2048.0D);
}
