// Stand-in for Minecraft 1.12.2's ModifiableAttributeInstance: a base value and its modifiers. Amounts
// of operation 0 are added to the base, operation 1 amounts scale that sum together, operation 2
// amounts each multiply the result; the attribute's bounds clamp it.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute genericAttribute;
    private final Map<UUID, AttributeModifier> mapByUUID = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.genericAttribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public void func_111128_a(double baseValue)
    {
        this.baseValue = baseValue;
    }

    public boolean func_180374_a(AttributeModifier modifier)
    {
        return this.mapByUUID.containsKey(modifier.func_111167_a());
    }

    public void func_111121_a(AttributeModifier modifier)
    {
        if (this.func_180374_a(modifier))
        {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }

        this.mapByUUID.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier)
    {
        this.mapByUUID.remove(modifier.func_111167_a());
    }

    /**
     * Minecraft caches this value and recomputes it only after the base or a modifier changes.
     * This stub recomputes it on every call, which gives the same result.
     */
    @Override
    public double func_111126_e()
    {
        double sum = this.baseValue;

        for (AttributeModifier modifier : this.mapByUUID.values())
        {
            if (modifier.func_111169_c() == 0) sum += modifier.func_111164_d();
        }

        double value = sum;

        for (AttributeModifier modifier : this.mapByUUID.values())
        {
            if (modifier.func_111169_c() == 1) value += sum * modifier.func_111164_d();
        }

        for (AttributeModifier modifier : this.mapByUUID.values())
        {
            if (modifier.func_111169_c() == 2) value *= 1.0D + modifier.func_111164_d();
        }

        return this.genericAttribute.func_111109_a(value);
    }
}
