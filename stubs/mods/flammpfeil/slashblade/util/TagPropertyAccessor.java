// Stand-in for SlashBlade's tag property accessors: a named blade property kept in the blade's tag.
package mods.flammpfeil.slashblade.util;

import java.util.function.BiFunction;

import net.minecraft.nbt.NBTTagCompound;

public class TagPropertyAccessor<T>
{
    private final String tagName;
    private final BiFunction<NBTTagCompound, String, T> getter;
    private final Setter<T> setter;

    protected TagPropertyAccessor(String tagName, BiFunction<NBTTagCompound, String, T> getter, Setter<T> setter)
    {
        this.tagName = tagName;
        this.getter = getter;
        this.setter = setter;
    }

    public T get(NBTTagCompound tag)
    {
        return this.getter.apply(tag, this.tagName);
    }

    public T set(NBTTagCompound tag, T value)
    {
        this.setter.set(tag, this.tagName, value);
        return value;
    }

    protected interface Setter<T>
    {
        void set(NBTTagCompound tag, String key, T value);
    }

    public static class TagPropertyInteger extends TagPropertyAccessor<Integer>
    {
        public TagPropertyInteger(String tagName)
        {
            super(tagName, NBTTagCompound::func_74762_e, NBTTagCompound::func_74768_a);
        }

        public Integer add(NBTTagCompound tag, Integer value)
        {
            return this.set(tag, this.get(tag) + value);
        }

        /**
         * Adds the value unless the result would be negative; forced, it is added regardless.
         */
        public boolean tryAdd(NBTTagCompound tag, Integer value, boolean forceUpdate)
        {
            int result = this.get(tag) + value;

            if (result < 0 && !forceUpdate)
            {
                return false;
            }

            this.set(tag, result);
            return true;
        }
    }

    public static class TagPropertyFloat extends TagPropertyAccessor<Float>
    {
        public TagPropertyFloat(String tagName)
        {
            super(tagName, NBTTagCompound::func_74760_g, NBTTagCompound::func_74776_a);
        }
    }

    public static class TagPropertyString extends TagPropertyAccessor<String>
    {
        public TagPropertyString(String tagName)
        {
            super(tagName, NBTTagCompound::func_74779_i, NBTTagCompound::func_74778_a);
        }
    }
}
