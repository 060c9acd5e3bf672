// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values, with the getters' defaults for keys
// that are absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tagMap = new LinkedHashMap<String, Object>();

    /**
     * This stub stores a null value as given, unlike Minecraft, which rejects a null tag with an
     * IllegalArgumentException.
     */
    public void func_74782_a(String key, NBTBase value)
    {
        this.tagMap.put(key, value);
    }

    public void func_74777_a(String key, short value)
    {
        this.tagMap.put(key, value);
    }

    public void func_74768_a(String key, int value)
    {
        this.tagMap.put(key, value);
    }

    public void func_74776_a(String key, float value)
    {
        this.tagMap.put(key, value);
    }

    public void func_74778_a(String key, String value)
    {
        this.tagMap.put(key, value);
    }

    public boolean func_74764_b(String key)
    {
        return this.tagMap.containsKey(key);
    }

    public boolean func_82582_d()
    {
        return this.tagMap.isEmpty();
    }

    public short func_74765_d(String key)
    {
        return this.tagMap.get(key) instanceof Number ? ((Number)this.tagMap.get(key)).shortValue() : 0;
    }

    public int func_74762_e(String key)
    {
        return this.tagMap.get(key) instanceof Number ? ((Number)this.tagMap.get(key)).intValue() : 0;
    }

    public float func_74760_g(String key)
    {
        return this.tagMap.get(key) instanceof Number ? ((Number)this.tagMap.get(key)).floatValue() : 0.0F;
    }

    public String func_74779_i(String key)
    {
        return this.tagMap.get(key) instanceof String ? (String)this.tagMap.get(key) : "";
    }

    /**
     * The compound under the key, or a new empty one, not attached, when there is none.
     */
    public NBTTagCompound func_74775_l(String key)
    {
        return this.tagMap.get(key) instanceof NBTTagCompound ? (NBTTagCompound)this.tagMap.get(key) : new NBTTagCompound();
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();

        for (Map.Entry<String, Object> entry : this.tagMap.entrySet())
        {
            copy.tagMap.put(entry.getKey(), entry.getValue() instanceof NBTBase ? ((NBTBase)entry.getValue()).func_74737_b() : entry.getValue());
        }

        return copy;
    }
}
