package y0;

public abstract class DialogIds
{
    /**
     * Raw resource id value.
     */
    public final static int dialogLabelId;

    /**
     * Set here, not at declaration, so unusable as a switch case label.
     */
    static
    {
        dialogLabelId = 2131363280;
    }
}
