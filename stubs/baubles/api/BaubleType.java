// Stand-in for Baubles' BaubleType: the slots each kind of bauble fits, in Baubles' slot order
// (0 amulet, 1 and 2 ring, 3 belt, 4 head, 5 body, 6 charm); a trinket fits any.
package baubles.api;

public enum BaubleType
{
    AMULET(0),
    BELT(3),
    TRINKET(0, 1, 2, 3, 4, 5, 6),
    HEAD(4),
    BODY(5),
    CHARM(6);

    private final int[] validSlots;

    BaubleType(int... validSlots)
    {
        this.validSlots = validSlots;
    }

    public boolean hasSlot(int slot)
    {
        for (int valid : this.validSlots)
        {
            if (valid == slot)
            {
                return true;
            }
        }

        return false;
    }
}
