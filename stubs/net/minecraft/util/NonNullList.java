// Stand-in for Minecraft 1.12.2's NonNullList: a list that refuses null elements.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Without Minecraft's remove override, remove and clear here throw UnsupportedOperationException.
 */
public class NonNullList<E> extends AbstractList<E>
{
    private final List<E> delegate;

    protected NonNullList(List<E> delegate)
    {
        this.delegate = delegate;
    }

    public static <E> NonNullList<E> func_191196_a()
    {
        return new NonNullList<E>(new ArrayList<E>());
    }

    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill)
    {
        Object[] elements = new Object[size];
        Arrays.fill(elements, fill);
        return new NonNullList<E>(Arrays.asList((E[])elements));
    }

    @Override
    public E get(int index)
    {
        return this.delegate.get(index);
    }

    @Override
    public E set(int index, E element)
    {
        if (element == null) throw new NullPointerException();
        return this.delegate.set(index, element);
    }

    @Override
    public void add(int index, E element)
    {
        if (element == null) throw new NullPointerException();
        this.delegate.add(index, element);
    }

    @Override
    public int size()
    {
        return this.delegate.size();
    }
}
