// Stand-in for Minecraft 1.12.2's EntityHorse: an animal a player can ride.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal
{
    public EntityHorse(World world)
    {
        super(world);
    }
}
