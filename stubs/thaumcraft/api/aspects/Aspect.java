// Stand-in for Thaumcraft 6's Aspect: the aspects the mod names, each primal or compound, by tag.
package thaumcraft.api.aspects;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Aspect
{
    private static final Map<String, Aspect> aspects = new LinkedHashMap<String, Aspect>();

    public static final Aspect AIR = new Aspect("air", true);
    public static final Aspect EARTH = new Aspect("earth", true);
    public static final Aspect FIRE = new Aspect("fire", true);
    public static final Aspect WATER = new Aspect("water", true);
    public static final Aspect ORDER = new Aspect("order", true);
    public static final Aspect ENTROPY = new Aspect("entropy", true);
    public static final Aspect ALCHEMY = new Aspect("alchemy", false);
    public static final Aspect AURA = new Aspect("aura", false);
    public static final Aspect AVERSION = new Aspect("aversion", false);
    public static final Aspect BEAST = new Aspect("beast", false);
    public static final Aspect COLD = new Aspect("cold", false);
    public static final Aspect CRAFT = new Aspect("craft", false);
    public static final Aspect CRYSTAL = new Aspect("crystal", false);
    public static final Aspect DARKNESS = new Aspect("darkness", false);
    public static final Aspect DEATH = new Aspect("death", false);
    public static final Aspect DESIRE = new Aspect("desire", false);
    public static final Aspect ELDRITCH = new Aspect("eldritch", false);
    public static final Aspect ENERGY = new Aspect("energy", false);
    public static final Aspect EXCHANGE = new Aspect("exchange", false);
    public static final Aspect FLIGHT = new Aspect("flight", false);
    public static final Aspect FLUX = new Aspect("flux", false);
    public static final Aspect LIFE = new Aspect("life", false);
    public static final Aspect LIGHT = new Aspect("light", false);
    public static final Aspect MAGIC = new Aspect("magic", false);
    public static final Aspect METAL = new Aspect("metal", false);
    public static final Aspect MIND = new Aspect("mind", false);
    public static final Aspect PLANT = new Aspect("plant", false);
    public static final Aspect PROTECT = new Aspect("protect", false);
    public static final Aspect SENSES = new Aspect("senses", false);
    public static final Aspect SOUL = new Aspect("soul", false);
    public static final Aspect TOOL = new Aspect("tool", false);
    public static final Aspect TRAP = new Aspect("trap", false);
    public static final Aspect VOID = new Aspect("void", false);

    private final String tag;
    /**
     * Set directly by the constructor in this stub, while Thaumcraft treats an aspect as primal
     * when it lacks two component aspects.
     */
    private final boolean primal;

    public Aspect(String tag, boolean primal)
    {
        this.tag = tag;
        this.primal = primal;
        // A repeated tag silently replaces the earlier aspect in this stub, whereas Thaumcraft's
        // constructor throws IllegalArgumentException for a tag already registered.
        aspects.put(tag, this);
    }

    public String getTag()
    {
        return this.tag;
    }

    public static ArrayList<Aspect> getPrimalAspects()
    {
        ArrayList<Aspect> primals = new ArrayList<Aspect>();

        for (Aspect aspect : aspects.values())
        {
            if (aspect.primal) primals.add(aspect);
        }

        return primals;
    }

    public static ArrayList<Aspect> getCompoundAspects()
    {
        ArrayList<Aspect> compounds = new ArrayList<Aspect>(aspects.values());
        compounds.removeAll(getPrimalAspects());
        return compounds;
    }
}
