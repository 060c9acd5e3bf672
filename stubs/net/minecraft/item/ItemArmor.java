// Stand-in for Minecraft 1.12.2's ItemArmor: a piece for one armour slot that gives its material's armour.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
    public final EntityEquipmentSlot field_77881_a;
    public final int field_77879_b;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
    {
        this.field_77881_a = slot;
        this.field_77879_b = material.func_78044_b(slot);
        this.func_77656_e(material.func_78046_a(slot));
        this.field_77777_bU = 1;
    }

    /**
     * Forge adds materials through EnumHelper, which builds them with this constructor. Textures,
     * enchantability, sounds and toughness are not used here.
     */
    public static class ArmorMaterial
    {
        private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;

        public ArmorMaterial(int maxDamageFactor, int[] damageReductionAmountArray)
        {
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
        }

        public int func_78046_a(EntityEquipmentSlot slot)
        {
            return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * this.maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot slot)
        {
            return this.damageReductionAmountArray[slot.func_188454_b()];
        }
    }
}
