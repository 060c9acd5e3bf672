// Stand-in for Thaumcraft 6's EntityWisp: a plain mob of one aspect's type.
package thaumcraft.common.entities.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWisp extends EntityLiving
{
    private String type = "";

    public EntityWisp(World world)
    {
        super(world);
    }

    public String getType()
    {
        return this.type;
    }

    public void setType(String aspect)
    {
        this.type = aspect;
    }
}
