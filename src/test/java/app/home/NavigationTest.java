/*
 * Checks how home-screen taps and MenuNavigator.openMenu turn into started activities. It also
 * covers the app-lock prompt, the logout and exit intents, and the content padding. The tile tests
 * compare each tile's intent with the one openMenu builds for the paired menu id, so the two paths
 * must stay in step. Other tests call openMenu directly, drive the lock dialogs through
 * ShadowAlertDialog, or change preferences and screen qualifiers before starting MainActivity
 * through Harness. Intents are taken one at a time from the activity's queue of started
 * activities, so each read pops exactly what the step before it started.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.PriceListActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinActivity;
import com.exlusoft.otoreport.library.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Tiles and buttons, MenuNavigator's routes, app lock, logout and exit, padding. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends Harness {

    /** Each variant's tiles: the tile's view id and its menu id. */
    static final Object[][][] TILES = {
            {
                {R.id.menuBanner, "335253"}, {R.id.menuCs, "16937"}, {R.id.menuWithdrawal, "16938"},
                {R.id.menuPpob, "335659"}, {R.id.menuPop, "289253"}, {R.id.menuFb, "68609"},
                {R.id.menuIg, "68610"}, {R.id.menuPenarikan, "118874"}, {R.id.menuToko, "35560"},
                {R.id.menuKontrabon, "470569"}, {R.id.menuPt, "5812"}, {R.id.menuWd, "5803"},
                {R.id.menuTopupOnline, "35564"}, {R.id.menuTopup, "35561"}, {R.id.menuTv, "453373"},
                {R.id.menuRiwayatSaldo, "5805"}, {R.id.menuRiwayatPpob, "5801"}, {R.id.menuRiwayatPop, "5807"},
                {R.id.menuRiwayatTopup, "5804"}, {R.id.menuRiwayatPenarikan, "5808"}},
            {
                {R.id.creditMenu, "430506"}, {R.id.walletSaldoMenu, "430507"}, {R.id.mutasiEwalletMenu, "430508"},
                {R.id.historyMenu, "430509"}, {R.id.mutasiKomisiMenu, "430510"}, {R.id.mutasiPoinMenu, "430512"},
                {R.id.invoiceMenu, "430513"}, {R.id.pembayaranMenu, "430514"}, {R.id.smsMenu, "430576"},
                {R.id.ewalletMenu, "430577"}, {R.id.sejarahLoginMenu, "430578"}, {R.id.baganReferalMenu, "430580"},
                {R.id.sandiMenu, "430582"}, {R.id.upLevelMenu, "430583"}, {R.id.notifMenu, "430584"},
                {R.id.transferMenu, "430586"}, {R.id.filesMenu, "430592"}, {R.id.rphMenu, "430593"},
                {R.id.fileMenu, "430594"}, {R.id.rph2Menu, "430595"}, {R.id.voidPkbMenu, "459075"},
                {R.id.balanceMenu, "431453"}, {R.id.balance2Menu, "431454"}},
            {
                {R.id.menu97249, "97249"}, {R.id.menu5785, "5785"}, {R.id.menu5786, "5786"},
                {R.id.menu5789, "5789"}, {R.id.menu5787, "5787"}, {R.id.menu8500, "8500"},
                {R.id.menu460205, "460205"}, {R.id.menu430411, "430411"}, {R.id.menu389077, "389077"},
                {R.id.menu389078, "389078"}, {R.id.menu389562, "389562"}, {R.id.menu430304, "430304"},
                {R.id.menu326676, "326676"}, {R.id.menu431440, "431440"}, {R.id.menu430461, "430461"},
                {R.id.menu341376, "341376"}, {R.id.menu321106, "321106"}, {R.id.menu279462, "279462"},
                {R.id.menu389081, "389081"}, {R.id.menu418763, "418763"}, {R.id.menu418764, "418764"},
                {R.id.menu8517, "8517"}, {R.id.menu215924, "215924"}, {R.id.menu430784, "430784"},
                {R.id.menu431132, "431132"}, {R.id.menu8520, "8520"}}};

    /** Clicks each tile and checks that it starts just what openMenu starts for the tile's menu id. */
    private void assertTilesOpenTheirMenus(String home, Object[][] tiles) throws Exception {
        // Each tile click is followed by its openMenu call, so the started-activity queue holds a
        // single intent at each read.
        MainActivity activity = launch(home, "M0001").get();
        // The navigator gets an empty session. The comparison therefore holds only if the intents
        // for these ids take nothing from session fields, which the empty session leaves as "".
        MenuNavigator navigator = new MenuNavigator(activity, new UserSession());
        for (Object[] tile : tiles) {
            activity.findViewById((Integer) tile[0]).performClick();
            Intent opened = nextStarted(activity);
            navigator.openMenu((String) tile[1]);
            Intent routed = nextStarted(activity);
            // A tile that starts nothing leaves opened null and fails here, with its menu id as
            // the message.
            assertNotNull((String) tile[1], opened);
            // toUri(0) puts the action, data, component, flags and extras into one string, so any
            // difference between the tile's intent and openMenu's intent shows up.
            assertEquals((String) tile[1], routed.toUri(0), opened.toUri(0));
        }
    }

    @Test
    public void variantOneTilesOpenTheirMenus() throws Exception {
        assertTilesOpenTheirMenus("1", TILES[0]);
    }

    @Test
    public void variantTwoTilesOpenTheirMenus() throws Exception {
        assertTilesOpenTheirMenus("2", TILES[1]);
    }

    @Test
    public void variantThreeTilesOpenTheirMenus() throws Exception {
        assertTilesOpenTheirMenus("3", TILES[2]);
    }

    @Test
    public void theThreeButtonsOpenTheirScreens() throws Exception {
        // Row home - 2 holds the commission-exchange, ticket-deposit and point-exchange buttons of
        // variants 2 and 3, in the order of the screens array below. Variant 1 is not checked.
        int[][] buttons = {
                {R.id.commissionExchangeButton, R.id.ticketDepositButton, R.id.pointExchangeButton},
                {R.id.btnTukarKomisi, R.id.btnTiketDeposit, R.id.btnTukarPoin}};
        Class<?>[] screens = {TukarKomisiActivity.class, TiketDepositActivity.class, TukarPoinActivity.class};
        for (int home = 2; home <= 3; home++) {
            MainActivity activity = launch(String.valueOf(home), "M0001").get();
            for (int i = 0; i < screens.length; i++) {
                activity.findViewById(buttons[home - 2][i]).performClick();
                assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
            }
        }
    }

    @Test
    public void openMenuStartsEachRouteWithItsExtras() throws Exception {
        // Launched without a member. The checks below concern only what openMenu starts.
        MainActivity activity = launch("1", "").get();
        new MenuNavigator(activity, new UserSession()).openMenu("5785");
        Intent transaction = nextStarted(activity);
        assertEquals(IsiPulsaActivity.class.getName(), transaction.getComponent().getClassName());
        assertEquals("PULSA REGULER", transaction.getStringExtra("jenis"));
        assertEquals("5", transaction.getStringExtra("flowmenu"));
        assertEquals("0", transaction.getStringExtra("modejadwal"));
        // The third constructor argument becomes the modejadwal extra of transaction routes: "0"
        // without it, "1" here.
        new MenuNavigator(activity, new UserSession(), "1").openMenu("5785");
        assertEquals("1", nextStarted(activity).getStringExtra("modejadwal"));

        MenuNavigator navigator = new MenuNavigator(activity, new UserSession());
        navigator.openMenu("5812");
        Intent utility = nextStarted(activity);
        assertEquals(PriceListActivity.class.getName(), utility.getComponent().getClassName());
        assertEquals("Daftar Harga", utility.getStringExtra("title"));
        // Menu 5812 goes to the price list with a title and, unlike the transaction route, without
        // a modejadwal extra.
        assertFalse(utility.hasExtra("modejadwal"));

        navigator.openMenu("68610");
        Intent outside = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://t.me/example_support", outside.getDataString());

        // sidemenu881 gives the logout intent and sidemenu882 gives the exit intent checked by
        // assertExitsToMain.
        navigator.openMenu("sidemenu881");
        assertTrue(nextStarted(activity).getBooleanExtra("logout", false));
        navigator.openMenu("sidemenu882");
        assertExitsToMain(nextStarted(activity));

        // An unknown id and an empty id both start nothing, so the queue is still empty after the
        // two calls.
        navigator.openMenu("999999");
        navigator.openMenu("");
        assertNull(nextStarted(activity));
    }

    /**
     * The exit intent restarts MainActivity in a cleared task with the keluar extra set. The flag
     * check masks the intent's flags, so other flags are allowed but all four listed ones are
     * required.
     */
    private static void assertExitsToMain(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY;
        assertEquals(flags, intent.getFlags() & flags);
        assertTrue(intent.getBooleanExtra("keluar", false));
    }

    /**
     * Commits synchronously so the navigator sees the change at once. A null password removes the
     * key instead of storing a value.
     */
    private static void lock(boolean on, String password) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).edit().putBoolean("gunakanapplock", on);
        (password == null ? editor.remove("setpassword") : editor.putString("setpassword", password)).commit();
    }

    /**
     * Returns the newest dialog, which must still be showing, because each step below expects a
     * dialog it has just opened.
     */
    private static AlertDialog prompt() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Fills the dialog's password field and presses OK, then lets the main looper deliver the
     * press.
     */
    private static void type(AlertDialog prompt, String password) {
        ((EditText) prompt.findViewById(R.id.setpassword)).setText(password);
        press(prompt, AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Both menu 5805 and sidemenu879 lead to SettingsActivity. With the lock off, or on with an
     * empty password, settings open at once. With the lock on and a password set, a prompt comes
     * first, and the right password opens settings. A wrong password shows an error dialog: its
     * negative button brings a new prompt, and its positive button exits. Cancelling the prompt
     * also exits.
     */
    @Test
    public void theAppLockGuardsTheSettings() throws Exception {
        MainActivity activity = launch("1", "").get();
        MenuNavigator navigator = new MenuNavigator(activity, new UserSession());
        for (String menu : new String[] {"5805", "sidemenu879"}) {
            for (boolean on : new boolean[] {false, true}) {
                // The off round still stores a password and the on round stores an empty one.
                // Either condition alone must therefore skip the prompt.
                lock(on, on ? "" : "rahasia");
                navigator.openMenu(menu);
                assertEquals(SettingsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
            }
            lock(true, "rahasia");
            // Clears earlier dialogs so that prompt() can only find one opened by this openMenu
            // call.
            ShadowAlertDialog.reset();
            navigator.openMenu(menu);
            // No activity starts until the password is typed.
            assertNull(nextStarted(activity));
            type(prompt(), "rahasia");
            assertEquals(SettingsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

            navigator.openMenu(menu);
            // "Rahasia" differs from the stored "rahasia" only in case, and it is refused.
            type(prompt(), "Rahasia");
            AlertDialog error = prompt();
            // The error dialog's message is the original_password string.
            assertEquals(activity.getString(R.string.original_password),
                    ((TextView) error.findViewById(android.R.id.message)).getText().toString());
            assertNull(nextStarted(activity));
            // The negative button on the error dialog brings a new password prompt instead of an
            // exit.
            press(error, AlertDialog.BUTTON_NEGATIVE);
            AlertDialog retry = prompt();
            assertNotNull(retry.findViewById(R.id.setpassword));
            type(retry, "salah");
            // A second wrong password shows the error again, and this time its positive button
            // ends in the exit intent.
            press(prompt(), AlertDialog.BUTTON_POSITIVE);
            assertExitsToMain(nextStarted(activity));

            navigator.openMenu(menu);
            // Cancelling the password prompt also ends in the exit intent.
            press(prompt(), AlertDialog.BUTTON_NEGATIVE);
            assertExitsToMain(nextStarted(activity));
        }
    }

    @Test
    public void logoutForgetsTheMemberAndKeluarCloses() throws Exception {
        // Starting with the logout extra must clear the stored member id. The screen then comes up
        // without banners, and no request reaches the server. Starting with keluar must finish the
        // activity.
        signIn("2", "M0001");
        MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("logout", true)).get();
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("idmember", ""));
        assertNull(((ViewPager) activity.findViewById(R.id.bannerPager1)).getAdapter());
        assertEquals(0, server.answered());

        activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("keluar", true)).get();
        assertTrue(activity.isFinishing());
    }

    private static void assertPadding(View content, boolean landscape, int bottom) {
        // In landscape the left and right padding are each a quarter of the current screen width
        // in pixels; in portrait they are zero. The bottom padding is compared as given.
        int side = landscape ? RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels / 4 : 0;
        assertEquals(side, content.getPaddingLeft());
        assertEquals(side, content.getPaddingRight());
        assertEquals(bottom, content.getPaddingBottom());
    }

    @Test
    public void theContentIsPaddedForOrientationAndBottomBar() throws Exception {
        // The padded content view for variants 1, 2 and 3, indexed by variant minus one.
        int[] contents = {R.id.layoutContent, R.id.contentLayout, R.id.menuContainer};
        for (int home = 1; home <= 3; home++) {
            for (String bar : new String[] {"yes", "no"}) {
                // Re-signs in on every round, so each start sees the variant and bar setting
                // written just before it.
                signIn(String.valueOf(home), "");
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                        .edit().putString("bottommenu", bar).commit();
                // Bottom padding the content must have: 56 with the bottom bar shown and 30
                // without it.
                int bottom = bar.equals("yes") ? 56 : 30;
                for (boolean landscape : new boolean[] {false, true}) {
                    // The + prefix changes only the orientation qualifier and keeps the rest of
                    // the configuration.
                    RuntimeEnvironment.setQualifiers(landscape ? "+land" : "+port");
                    ActivityController<MainActivity> controller =
                            start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
                    View content = controller.get().findViewById(contents[home - 1]);
                    assertPadding(content, landscape, bottom);
                    // Flips the orientation and delivers it as a configuration change. The check
                    // below reads the same view object as before, so it passes only if that
                    // existing view gets the new padding.
                    RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
                    controller.configurationChange();
                    assertPadding(content, !landscape, bottom);
                }
            }
        }
    }
}
