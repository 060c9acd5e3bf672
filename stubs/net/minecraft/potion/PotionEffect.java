// Stand-in for Minecraft 1.12.2's PotionEffect: a potion with its duration in ticks and its amplifier.
package net.minecraft.potion;

public class PotionEffect
{
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;

    public PotionEffect(Potion potion, int duration, int amplifier)
    {
        this(potion, duration, amplifier, false, true);
    }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles)
    {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.isAmbient = ambient;
        this.showParticles = showParticles;
    }

    /**
     * Merges a new effect of the same potion into this one: a higher amplifier takes over with its
     * duration, the same amplifier keeps the longer duration.
     */
    public void func_76452_a(PotionEffect other)
    {
        if (other.amplifier > this.amplifier)
        {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        }
        else if (other.amplifier == this.amplifier && this.duration < other.duration)
        {
            this.duration = other.duration;
        }

        this.isAmbient = other.isAmbient;
        this.showParticles = other.showParticles;
    }

    public Potion func_188419_a()
    {
        return this.potion;
    }

    public int func_76459_b()
    {
        return this.duration;
    }

    public int func_76458_c()
    {
        return this.amplifier;
    }

    /**
     * Counts one tick down and tells whether the effect still lasts.
     */
    public boolean func_76455_a()
    {
        return --this.duration > 0;
    }
}
