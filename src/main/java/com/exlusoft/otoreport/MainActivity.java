package com.exlusoft.otoreport;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.library.ApiClient;
import com.exlusoft.otoreport.library.RequestUtils;
import com.exlusoft.otoreport.library.UserSession;
import com.exlusoft.otoreport.library.setting;

import org.json.JSONException;
import org.json.JSONObject;

import app.home.AccountViewModel;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.HomeFragment3;
import app.home.SessionViewModel;

/**
 * The start: shows the home screen variant chosen by the preference "home" (1, 2 or 3) for the
 * signed-in member (preference "idmember"), and hands the member's session, loaded from the
 * server, to the home screen. Started with "logout" it forgets the member; with "keluar" it
 * closes.
 */
public class MainActivity extends FragmentActivity {
    /** The session as the server sent it; the screens get it with the balance masked or not. */
    private JSONObject session;
    private AccountViewModel accountViewModel;
    private SessionViewModel sessionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        new setting(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (getIntent().getBooleanExtra("logout", false)) {
            preferences.edit().remove("idmember").apply();
        }
        String memberId = preferences.getString("idmember", "");
        int home = Integer.parseInt(preferences.getString("home", "1"));
        if (savedInstanceState == null) {
            Fragment homeFragment = home == 3 ? HomeFragment3.newInstance(home, memberId)
                    : home == 2 ? HomeFragment2.newInstance(home, memberId)
                    : HomeFragment.newInstance(home, memberId);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, homeFragment).commit();
        }

        accountViewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        sessionViewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        sessionViewModel.getBalanceHidden().observe(this, hidden -> showSession());
        if (!memberId.isEmpty()) {
            String token = preferences.getString("regID", "");
            new ApiClient().executeAsync(() -> new RequestUtils().sendRequest(memberId, token,
                    "sesi", "", "", "", "", "0", "0", "", ""), this::onSessionAnswer);
        }
    }

    /** Runs on the request's thread; an answer without the session fields changes nothing. */
    private void onSessionAnswer(JSONObject answer) {
        JSONObject fields = answer == null ? null : answer.optJSONObject("0101");
        if (fields != null) {
            runOnUiThread(() -> {
                session = fields;
                showSession();
            });
        }
    }

    /** Posts the session to the screens, with "******" as its balance while it is masked. */
    private void showSession() {
        if (session == null) {
            return;
        }
        try {
            JSONObject shown = new JSONObject(session.toString());
            if (sessionViewModel.getBalanceHidden().getValue()) {
                shown.put("saldo", "******");
            }
            accountViewModel.setSession(new UserSession(shown));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
