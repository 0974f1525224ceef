/*
 * Launches each of the three home variants as member M0001 and checks that a tile particular to
 * that variant is visible and that the session reached that variant's balance view.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start opens the chosen home variant and hands it the member's session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends Harness {

    @Test
    public void variantOneShowsItsTilesAndTheSession() throws Exception {
        MainActivity activity = launch("1", "M0001").get();
        assertTrue(shown(activity.findViewById(R.id.menuRiwayatSaldo)));
        // Variant 1's textBalance holds the running text, so only its greeting prefix with name
        // and id is checked.
        assertTrue(((TextView) activity.findViewById(R.id.textBalance)).getText().toString().startsWith("Halo Ani (M0001)"));
    }

    @Test
    public void variantTwoShowsItsTilesAndTheSession() throws Exception {
        MainActivity activity = launch("2", "M0001").get();
        assertTrue(shown(activity.findViewById(R.id.creditMenu)));
        // Variants 2 and 3 show the bare balance, 150.000, in views with different ids.
        assertEquals("150.000", ((TextView) activity.findViewById(R.id.balanceText)).getText().toString());
    }

    @Test
    public void variantThreeShowsItsTilesAndTheSession() throws Exception {
        MainActivity activity = launch("3", "M0001").get();
        assertTrue(shown(activity.findViewById(R.id.menu97249)));
        assertEquals("150.000", ((TextView) activity.findViewById(R.id.txtSaldo)).getText().toString());
    }
}
