// Stand-in for Minecraft 1.12.2's NBTUtil: writes a game profile's name and id into a tag.
package net.minecraft.nbt;

import com.mojang.authlib.GameProfile;

public final class NBTUtil
{
    public static NBTTagCompound func_180708_a(NBTTagCompound tag, GameProfile profile)
    {
        tag.func_74778_a("Name", profile.getName());
        tag.func_74778_a("Id", profile.getId().toString());
        return tag;
    }
}
