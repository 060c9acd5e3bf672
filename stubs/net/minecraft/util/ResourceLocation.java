// Stand-in for Minecraft 1.12.2's ResourceLocation: a "namespace:path" name, "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    public ResourceLocation(String name)
    {
        // A name such as ":stone" gets an empty namespace here, where Minecraft falls back to
        // "minecraft".
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.contains(":") ? name.substring(name.indexOf(':') + 1) : name);
    }

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace.toLowerCase();
        this.path = path.toLowerCase();
    }

    @Override
    public String toString()
    {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && other.toString().equals(this.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }
}
