/*
 * Launches home variants 2 and 3 against the served data and checks what the banner request
 * yields. Category one gives a list of three in a center-zoom layout, and an update notice shows a
 * dialog whose button opens the store page. An unknown member gets a session-ended dialog, and a
 * missing, empty or unanswered category leaves the list empty with no dialog. An operator's extra
 * banner appears only when both location and phone-state permissions let the cell go with the
 * request. Each test repeats its checks for both variants.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** The "sldr2" banner list of variants 2 and 3 and the server's other answers. */
@RunWith(RobolectricTestRunner.class)
public class ServerBannerTest extends Harness {

    /**
     * Launches the variant as the member and returns the banner RecyclerView, whose adapter the
     * tests expect to be null whenever no banners were shown.
     */
    private RecyclerView bannerList(String home, String member) throws Exception {
        return launch(home, member).get().findViewById(R.id.bannerRecycler);
    }

    /**
     * Robolectric's most recently created AlertDialog, or null when none was made; the notice and
     * session-ended cases both read it.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The dialog body sits in the platform's android.R.id.message view.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void categoryOneFillsTheZoomedList() throws Exception {
        for (String home : new String[] {"2", "3"}) {
            RecyclerView list = bannerList(home, "M0001");
            assertEquals(3, list.getAdapter().getItemCount());
            assertTrue(list.getLayoutManager() instanceof CenterZoomLayoutManager);
        }
    }

    @Test
    public void updateNoticeButtonOpensTheStorePage() throws Exception {
        // With a notice in the data, the test expects the notice dialog instead of a banner list,
        // which the last check confirms.
        JSONObject data = data().put("notice", new JSONObject()
                .put("title", "Versi baru").put("message", "Perbarui di https://shop.example/app").put("button", "Perbarui"));
        serve(data);
        for (String home : new String[] {"2", "3"}) {
            MainActivity activity = launch(home, "M0001").get();
            AlertDialog notice = dialog();
            assertEquals("Perbarui di https://shop.example/app", message(notice));
            assertEquals("Perbarui", notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            // Pressing the positive button must start a VIEW intent on the market URI of the app's
            // own package.
            press(notice, AlertDialog.BUTTON_POSITIVE);
            Intent store = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.exlusoft.otoreport", store.getDataString());
            assertNull(((RecyclerView) activity.findViewById(R.id.bannerRecycler)).getAdapter());
        }
    }

    @Test
    public void unknownMemberEndsTheSession() throws Exception {
        for (String home : new String[] {"2", "3"}) {
            // M9999 is a member the data lacks, so the answer is the session-ended code with its
            // title and message.
            MainActivity activity = launch(home, "M9999").get();
            AlertDialog ended = dialog();
            assertEquals("Sesi berakhir", shadowOf(ended).getTitle().toString());
            assertEquals("Akun Anda sudah masuk di perangkat lain. Silakan masuk lagi.", message(ended));
            assertEquals("OK", ended.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
            press(ended, AlertDialog.BUTTON_POSITIVE);
            Intent main = nextStarted(activity);
            // OK must restart MainActivity itself with the boolean extra logout set to true.
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertTrue(main.getBooleanExtra("logout", false));
        }
    }

    @Test
    public void plainMessageZeroCountOrNoAnswerLeavesTheListEmpty() throws Exception {
        // Three answers are tried: category 1 removed (a plain message with count 0), category 1
        // present but empty (count 0), and null for no answer at all.
        JSONObject noCategory = data();
        noCategory.getJSONObject("banners").remove("1");
        JSONObject emptyCategory = data();
        emptyCategory.getJSONObject("banners").put("1", new JSONArray());
        for (JSONObject data : new JSONObject[] {noCategory, emptyCategory, null}) {
            if (data != null) {
                serve(data);
            }
            for (String home : new String[] {"2", "3"}) {
                signIn(home, "M0001");
                // The server closes after sign-in and before the start, so the start's requests go
                // unanswered; the null round comes last, so no later round needs the server.
                if (data == null) {
                    server.close();
                }
                // Started directly rather than through launch so the server can close between
                // sign-in and start.
                MainActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).get();
                assertNull(((RecyclerView) activity.findViewById(R.id.bannerRecycler)).getAdapter());
                // None of the three cases may fall back to showing a dialog.
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
            }
        }
    }

    @Test
    public void theGsmCellGoesWithTheRequestOnlyWhenBothPermissionsAreGranted() throws Exception {
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // A GSM phone on network operator 51010 with one GSM cell of MCC 510 and MNC 10, the pair
        // the request carries when it is allowed to.
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowOf(telephony).setNetworkOperator("51010");
        shadowOf(telephony).setAllCellInfo(Collections.singletonList(CellInfoGsmBuilder.newBuilder()
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder()
                        .setMcc("510").setMnc("10").setCid(1234).setLac(56).build())
                .build()));
        String[] both = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE};
        // Round 0 grants only coarse location, round 1 only phone state, round 2 both; each round
        // first denies both so an earlier grant doesn't carry over. Example: granted = 1 picks
        // both[1], READ_PHONE_STATE, and still expects 3 banners.
        for (int granted = 0; granted < 3; granted++) {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted < 2 ? new String[] {both[granted]} : both);
            for (String home : new String[] {"2", "3"}) {
                // The operator's banner goes only to a request that carries its cell.
                assertEquals(granted < 2 ? 3 : 4, bannerList(home, "M0001").getAdapter().getItemCount());
            }
        }
    }
}
