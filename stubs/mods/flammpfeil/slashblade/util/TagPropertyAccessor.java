// Stand-in for SlashBlade's tag property accessors: a named blade property kept in the blade's tag.
package mods.flammpfeil.slashblade.util;

import net.minecraft.nbt.NBTTagCompound;

public abstract class TagPropertyAccessor<T>
{
    protected final String tagName;

    protected TagPropertyAccessor(String tagName)
    {
        this.tagName = tagName;
    }

    public abstract T get(NBTTagCompound tag);

    public abstract T set(NBTTagCompound tag, T value);

    public static class TagPropertyInteger extends TagPropertyAccessor<Integer>
    {
        public TagPropertyInteger(String tagName)
        {
            super(tagName);
        }

        @Override
        public Integer get(NBTTagCompound tag)
        {
            return tag.func_74762_e(this.tagName);
        }

        @Override
        public Integer set(NBTTagCompound tag, Integer value)
        {
            tag.func_74768_a(this.tagName, value);
            return value;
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
            super(tagName);
        }

        @Override
        public Float get(NBTTagCompound tag)
        {
            return tag.func_74760_g(this.tagName);
        }

        @Override
        public Float set(NBTTagCompound tag, Float value)
        {
            tag.func_74776_a(this.tagName, value);
            return value;
        }
    }

    public static class TagPropertyString extends TagPropertyAccessor<String>
    {
        public TagPropertyString(String tagName)
        {
            super(tagName);
        }

        @Override
        public String get(NBTTagCompound tag)
        {
            return tag.func_74779_i(this.tagName);
        }

        @Override
        public String set(NBTTagCompound tag, String value)
        {
            tag.func_74778_a(this.tagName, value);
            return value;
        }
    }
}
