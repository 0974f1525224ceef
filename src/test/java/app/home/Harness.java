package app.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;


import com.exlusoft.otoreport.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ForkJoinPool;

import stubserver.StubServer;

/** Starts the stub server and the app (MainActivity) as a member would see it. */
public abstract class Harness {
    static final Path DATA = Paths.get("stubs", "data.json");
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(DATA);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The stub's own data, to be changed by a test and served with {@link #serve}. */
    protected static JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(DATA), StandardCharsets.UTF_8));
    }

    protected void serve(JSONObject data) throws Exception {
        server.close();
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        server = new StubServer(file);
    }

    /** Writes the preferences that sign-in leaves (home variant, member, token, server). */
    protected void signIn(String home, String member) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("home", home)
                .putString("idmember", member)
                .putString("regID", server.tokenOf(member))
                .putString("server", server.url())
                .commit();
    }

    protected ActivityController<MainActivity> launch(String home, String member) throws Exception {
        signIn(home, member);
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    protected ActivityController<MainActivity> start(Intent intent) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Waits for the requests in flight and runs what they handed to the main thread. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 2000 && !ForkJoinPool.commonPool().isQuiescent(); i++) {
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a dialog's button; AlertDialog hands the press on through the main looper. */
    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Fragment home(ActivityController<MainActivity> controller) {
        return controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
