/*
 * Holds three integer view id constants, each set once by a static initializer when the class
 * loads.
 */
package t0;

public abstract class ViewIds
{
    /**
     * Being assigned in the static block rather than inline, these are not compile-time constants,
     * so other classes read them at run time.
     */
    public final static int primaryId;

    public final static int secondaryId;

    public final static int tertiaryId;

    // Raw resource id values.
    static
    {
        primaryId = 2131362261;
        secondaryId = 2131363064;
        tertiaryId = 2131363285;
    }
}
