package com.exlusoft.otoreport.library;

import org.json.JSONObject;

/**
 * The signed-in member's session as the server sends it: the figures shown on the home screens,
 * the member's level, the menu filter and the running-text template. No getter answers null.
 */
public class UserSession {
    private final String memberId, name, balance, commission, points, levelId, menuFilter, runningText;
    private final String[] ewalletBalances = new String[5];
    private final boolean balanceToggleable;

    /** An empty session: no member, every figure "". */
    public UserSession() {
        this(new JSONObject());
    }

    /** Reads the fields of the server's session answer; a missing field is "". */
    public UserSession(JSONObject json) {
        memberId = json.optString("idmember");
        name = json.optString("nama");
        balance = json.optString("saldo");
        for (int i = 0; i < ewalletBalances.length; i++) {
            ewalletBalances[i] = json.optString(i == 0 ? "saldoewallet" : "saldoewallet" + (i + 1));
        }
        commission = json.optString("komisi");
        points = json.optString("poin");
        levelId = json.optString("level");
        menuFilter = json.optString("filtermenu");
        runningText = json.optString("runningtext");
        balanceToggleable = json.optBoolean("hidesaldo");
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getBalance() {
        return balance;
    }

    public String getEwalletBalance() {
        return ewalletBalances[0];
    }

    public String getEwalletBalance2() {
        return ewalletBalances[1];
    }

    public String getEwalletBalance3() {
        return ewalletBalances[2];
    }

    public String getEwalletBalance4() {
        return ewalletBalances[3];
    }

    public String getEwalletBalance5() {
        return ewalletBalances[4];
    }

    public String getCommission() {
        return commission;
    }

    public String getPoints() {
        return points;
    }

    /** The member's level, matched as "|level|" against a menu tile's filter. */
    public String getLevelId() {
        return levelId;
    }

    /** Menu codes to hide, separated by "|". */
    public String getMenuFilter() {
        return menuFilter;
    }

    /** The running-text template, with placeholders such as [saldo] and [nama]. */
    public String getRunningText() {
        return runningText;
    }

    /** Whether the member may mask the balance by tapping it. */
    public boolean isBalanceToggleable() {
        return balanceToggleable;
    }
}
