// Stand-in for Minecraft 1.12.2's AttributeModifier: an amount added to an attribute by one of three
// operations, known by its UUID.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
    private final UUID id;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation)
    {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a()
    {
        return this.id;
    }

    public double func_111164_d()
    {
        return this.amount;
    }

    public int func_111169_c()
    {
        return this.operation;
    }
}
