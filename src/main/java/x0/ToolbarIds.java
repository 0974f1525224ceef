package x0;

public abstract class ToolbarIds
{
    /**
     * Raw resource id value.
     */
    public final static int toolbarItemId;

    /**
     * Callers read this value at runtime, since it is not inlined.
     */
    static
    {
        toolbarItemId = 2131363277;
    }
}
