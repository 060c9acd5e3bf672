// Stand-in for Baubles' IRenderBauble: a bauble drawn on the player. Rendering is not rebuilt, so the
// helper's transforms do nothing.
package baubles.api.render;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IRenderBauble
{
    void onPlayerBaubleRender(ItemStack stack, EntityPlayer player, IRenderBauble.RenderType type, float partialTicks);

    public static enum RenderType
    {
        BODY,
        HEAD;
    }

    public static class Helper
    {
        public static void rotateIfSneaking(EntityPlayer player)
        {
        }

        public static void translateToHeadLevel(EntityPlayer player)
        {
        }

        public static void translateToFace()
        {
        }

        public static void defaultTransforms()
        {
        }
    }
}
