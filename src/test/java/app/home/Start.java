package app.home;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.exlusoft.otoreport.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The README's start command (not part of the test run): starts the stub server, signs in the
 * member given as -Dmember on the home variant given as -Dhome, launches MainActivity and prints
 * what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Harness {

    @Test
    public void start() throws Exception {
        String home = System.getProperty("home", "1");
        String member = System.getProperty("member", "M0001");
        MainActivity activity = launch(home, member).get();
        System.out.println("Home variant " + home + ", member \"" + member + "\", server " + server.url());
        int[] tiles = {0};
        print(activity.getWindow().getDecorView(), tiles);
        System.out.println("Visible tiles: " + tiles[0]);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: " + message.getText() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
    }

    private static void print(View view, int[] tiles) {
        if (!view.isShown()) {
            return;
        }
        // A tile is a clickable box around its icon.
        if (view instanceof LinearLayout && view.hasOnClickListeners()
                && ((LinearLayout) view).getChildAt(0) instanceof ImageView) {
            tiles[0]++;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println("  [banner list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }
}
