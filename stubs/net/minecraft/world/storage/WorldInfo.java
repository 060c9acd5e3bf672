// Stand-in for Minecraft 1.12.2's WorldInfo: the weather and its timers.
package net.minecraft.world.storage;

/**
 * Only weather is kept; World holds its own time, which Minecraft keeps in WorldInfo.
 */
public class WorldInfo
{
    private int cleanWeatherTime;
    private int rainTime;
    private int thunderTime;
    private boolean raining;
    private boolean thundering;

    public int func_176133_A()
    {
        return this.cleanWeatherTime;
    }

    public void func_176142_i(int time)
    {
        this.cleanWeatherTime = time;
    }

    public int func_76083_p()
    {
        return this.rainTime;
    }

    public void func_76080_g(int time)
    {
        this.rainTime = time;
    }

    public int func_76071_n()
    {
        return this.thunderTime;
    }

    public void func_76090_f(int time)
    {
        this.thunderTime = time;
    }

    public boolean func_76059_o()
    {
        return this.raining;
    }

    public void func_76084_b(boolean raining)
    {
        this.raining = raining;
    }

    public boolean func_76061_m()
    {
        return this.thundering;
    }

    public void func_76069_a(boolean thundering)
    {
        this.thundering = thundering;
    }
}
