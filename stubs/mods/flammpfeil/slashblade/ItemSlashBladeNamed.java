// Stand-in for SlashBlade's ItemSlashBladeNamed: a named blade, with its name and its own maximum
// damage in its tag.
package mods.flammpfeil.slashblade;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.util.TagPropertyAccessor;

public class ItemSlashBladeNamed extends ItemSlashBlade
{
    public static TagPropertyAccessor.TagPropertyString CurrentItemName = new TagPropertyAccessor.TagPropertyString("SlashBladeName");
    public static TagPropertyAccessor.TagPropertyInteger CustomMaxDamage = new TagPropertyAccessor.TagPropertyInteger("CustomMaxDamage");
}
