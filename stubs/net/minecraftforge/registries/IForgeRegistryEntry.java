// Stand-in for Forge 1.12.2's IForgeRegistryEntry: an object with a registry name that may be set once.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V>
{
    ResourceLocation getRegistryName();

    @SuppressWarnings("unchecked")
    public abstract static class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation registryName;

        /**
         * A name without a namespace goes under the mod being loaded, as Forge does.
         */
        public final T setRegistryName(String name)
        {
            return this.setRegistryName(name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name));
        }

        public final T setRegistryName(ResourceLocation name)
        {
            if (this.registryName != null)
            {
                throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + this.registryName);
            }

            this.registryName = name;
            return (T)this;
        }

        @Override
        public final ResourceLocation getRegistryName()
        {
            return this.registryName;
        }
    }
}
