// Stand-in for Thaumcraft 6's EntityBrainyZombie: a plain zombie.
package thaumcraft.common.entities.monster;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.World;

public class EntityBrainyZombie extends EntityZombie
{
    public EntityBrainyZombie(World world)
    {
        super(world);
    }
}
