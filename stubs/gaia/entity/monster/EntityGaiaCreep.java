// Stand-in for Grimoire of Gaia's EntityGaiaCreep: a hostile mob with a creeper state.
package gaia.entity.monster;

import gaia.entity.EntityMobHostileBase;
import net.minecraft.world.World;

public class EntityGaiaCreep extends EntityMobHostileBase
{
    private int creeperState = -1;

    public EntityGaiaCreep(World world)
    {
        super(world);
    }

    public void setCreeperState(int state)
    {
        this.creeperState = state;
    }

    public int getCreeperState()
    {
        return this.creeperState;
    }
}
