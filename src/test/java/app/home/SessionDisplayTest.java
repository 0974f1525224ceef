/*
 * Launches each home variant with members from the served data and checks the text views fed from
 * the session. These are balance, commission, points and running text, which must be refilled
 * after pause and resume and kept when an update without a member arrives. On variants 2 and 3 it
 * checks that a tap masks and unmasks the balance and swaps the eye icon, but only for a member
 * whose balance may be masked. It also checks which menu tiles each variant hides under a member's
 * filter.
 */
package app.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.UserSession;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The session's figures and running text, the balance mask, the tile filters. */
@RunWith(RobolectricTestRunner.class)
public class SessionDisplayTest extends Harness {
    /**
     * Running text for member M0001 as every variant should show it: name, id, balance, five
     * e-wallet figures, commission and points.
     */
    private static final String RUNNING = "Halo Ani (M0001): saldo 150.000, e-wallet 10.000 20.000 30.000 "
            + "40.000 50.000, komisi 2.500, poin 40";
    /** The views that show balance, commission, points and running text, per variant. */
    private static final int[][] FIGURES = {
            {R.id.textBalance},
            {R.id.balanceText, R.id.commissionText, R.id.pointText, R.id.runningText},
            {R.id.txtSaldo, R.id.txtKomisi, R.id.txtPoin, R.id.runningText}};

    /**
     * Reads the views of FIGURES row home - 1 in order, so variant 3 yields balance, commission,
     * points, then running text.
     */
    private static String[] shown(MainActivity activity, int home) {
        int[] ids = FIGURES[home - 1];
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    /**
     * Variant 1 has a single view, textBalance, which carries the whole running text; variants 2
     * and 3 show the figures with dots grouping thousands, e.g. balance 150.000 and commission
     * 2.500.
     */
    private static String[] expected(int home) {
        return home == 1 ? new String[] {RUNNING} : new String[] {"150.000", "2.500", "40", RUNNING};
    }

    @Test
    public void sessionFillsTheFiguresAndRunningText() throws Exception {
        for (int home = 1; home <= 3; home++) {
            assertArrayEquals(expected(home), shown(launch(String.valueOf(home), "M0001").get(), home));
        }
    }

    @Test
    public void anUpdateWithoutMemberChangesNothing() throws Exception {
        for (int home = 1; home <= 3; home++) {
            MainActivity activity = launch(String.valueOf(home), "M0001").get();
            // An empty UserSession has no member, so the screen must keep the M0001 figures rather
            // than blank them.
            new ViewModelProvider(activity).get(AccountViewModel.class).setSession(new UserSession());
            settle();
            assertArrayEquals(expected(home), shown(activity, home));
        }
    }

    @Test
    public void resumeShowsTheStoredSessionAgain() throws Exception {
        for (int home = 1; home <= 3; home++) {
            ActivityController<MainActivity> controller = launch(String.valueOf(home), "M0001");
            // Blanking every figure first proves that resume rewrites them from the stored session
            // rather than leaving the earlier text.
            for (int id : FIGURES[home - 1]) {
                ((TextView) controller.get().findViewById(id)).setText("");
            }
            controller.pause().resume();
            assertArrayEquals(expected(home), shown(controller.get(), home));
        }
    }

    /** The eye icons that variants 2 and 3 put beside a balance that may be masked. */
    private static Drawable[] eyes(ActivityController<MainActivity> controller) {
        // home yields the variant's fragment; variant 2 keeps its icons as eyeIcon and eyeOffIcon,
        // variant 3 as iconSaldo and iconSaldoHidden.
        Object home = home(controller);
        return home instanceof HomeFragment2
                ? new Drawable[] {((HomeFragment2) home).eyeIcon, ((HomeFragment2) home).eyeOffIcon}
                : new Drawable[] {((HomeFragment3) home).iconSaldo, ((HomeFragment3) home).iconSaldoHidden};
    }

    @Test
    public void tappingTheBalanceTogglesTheMaskAndTheEye() throws Exception {
        for (int home = 2; home <= 3; home++) {
            ActivityController<MainActivity> controller = launch(String.valueOf(home), "M0001");
            TextView balance = controller.get().findViewById(FIGURES[home - 1][0]);
            Drawable[] eyes = eyes(controller);
            // Index 0 of getCompoundDrawables is the left drawable, where the eye sits; the open
            // eye goes with the unmasked balance.
            assertSame(eyes[0], balance.getCompoundDrawables()[0]);
            balance.performClick();
            settle();
            // A first tap replaces the balance with six asterisks and the crossed eye; the second
            // tap restores 150.000 and the open eye.
            assertEquals("******", balance.getText().toString());
            assertSame(eyes[1], balance.getCompoundDrawables()[0]);
            balance.performClick();
            settle();
            assertEquals("150.000", balance.getText().toString());
            assertSame(eyes[0], balance.getCompoundDrawables()[0]);
        }
    }

    @Test
    public void aBalanceThatMayNotBeMaskedHasNoEyeAndIgnoresTaps() throws Exception {
        for (int home = 2; home <= 3; home++) {
            // M0002's balance is 75.000 and may not be masked, so it has no left icon and a tap
            // leaves the text as it is.
            TextView balance = launch(String.valueOf(home), "M0002").get().findViewById(FIGURES[home - 1][0]);
            assertNull(balance.getCompoundDrawables()[0]);
            balance.performClick();
            settle();
            assertEquals("75.000", balance.getText().toString());
            assertNull(balance.getCompoundDrawables()[0]);
        }
    }

    @Test
    public void variantThreeHidesTheTilesInTheMenuFilter() throws Exception {
        // M0002's filter hides tiles 5785 and 8500 but not 5786 or 97249; the second round repeats
        // the check after pause and resume.
        ActivityController<MainActivity> controller = launch("3", "M0002");
        for (int round = 0; round < 2; round++) {
            MainActivity activity = controller.get();
            assertFalse(shown(activity.findViewById(R.id.menu5785)));
            assertFalse(shown(activity.findViewById(R.id.menu8500)));
            assertTrue(shown(activity.findViewById(R.id.menu5786)));
            assertTrue(shown(activity.findViewById(R.id.menu97249)));
            controller.pause().resume();
        }
        for (String member : new String[] {"M0002", "M0001"}) {
            MainActivity activity = launch("3", member).get();
            // These five tiles must stay visible for both members, whatever their filters hold.
            for (int id : new int[] {R.id.promo2, R.id.bukalapak, R.id.ovo, R.id.dana, R.id.gopay}) {
                assertTrue(shown(activity.findViewById(id)));
            }
        }
        // An entry matches a whole code only: "578" leaves tile 5785 shown.
        JSONObject data = data();
        // The second member entry, launched below as M0002, gets only 578 as its filter.
        data.getJSONArray("members").getJSONObject(1).put("filtermenu", "578");
        serve(data);
        assertTrue(shown(launch("3", "M0002").get().findViewById(R.id.menu5785)));
    }

    @Test
    public void variantsOneAndTwoShowEveryTileWhoseFilterLacksTheLevel() throws Exception {
        for (int home = 1; home <= 2; home++) {
            ActivityController<MainActivity> controller = launch(String.valueOf(home), "M0001");
            for (int round = 0; round < 2; round++) {
                MainActivity activity = controller.get();
                // Each TILES entry pairs a view id with a name, which serves as the failure
                // message.
                for (Object[] tile : NavigationTest.TILES[home - 1]) {
                    assertTrue((String) tile[1], shown(activity.findViewById((Integer) tile[0])));
                }
                if (home == 2) {
                    // Variant 2 also has these buttons, which must stay shown for M0001 as well.
                    for (int id : new int[] {R.id.ibCashback, R.id.btInputPpn, R.id.ibGroupChat, R.id.ibAdCam, R.id.ibTestCall}) {
                        assertTrue(shown(activity.findViewById(id)));
                    }
                }
                controller.pause().resume();
            }
        }
    }
}
