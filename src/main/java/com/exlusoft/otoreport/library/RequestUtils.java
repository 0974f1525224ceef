/*
 * Sends form-encoded POST requests and parses the JSON answers; it also holds static string checks
 * and a screen-width reader. sendRequest blocks on the network, which is why it is run inside
 * ApiClient.executeAsync. Every failure ends in a null return instead of an exception: a non-200
 * status, an I/O error or a body that is not a JSON object. The filter check matches whole entries
 * between pipes, not substrings.
 */
package com.exlusoft.otoreport.library;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Server requests and the small checks that the home screens share. */
public class RequestUtils {

    /**
     * Width in pixels of the current display metrics, which changes with orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** True when the text parses as a JSON object or array. */
    public boolean isJson(String text) {
        // Tries an object first, then an array. Any other text, including a bare number or string,
        // gives false.
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException notObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notArray) {
                return false;
            }
        }
    }

    /**
     * Posts the eleven fields, form-encoded, to the server address from {@link setting} and
     * answers the JSON object that the server returns, or null when the request fails.
     */
    public JSONObject sendRequest(String idmember, String regid, String cmd, String param1,
                                  String param2, String param3, String param4, String cid,
                                  String lac, String mcc, String mnc) {
        // Uri.Builder percent-encodes each name and value, and the encoded query is exactly the
        // form body "idmember=…&regid=…&…".
        String body = new Uri.Builder()
                .appendQueryParameter("idmember", idmember)
                .appendQueryParameter("regid", regid)
                .appendQueryParameter("cmd", cmd)
                .appendQueryParameter("param1", param1)
                .appendQueryParameter("param2", param2)
                .appendQueryParameter("param3", param3)
                .appendQueryParameter("param4", param4)
                .appendQueryParameter("cid", cid)
                .appendQueryParameter("lac", lac)
                .appendQueryParameter("mcc", mcc)
                .appendQueryParameter("mnc", mnc)
                .build().getEncodedQuery();
        HttpURLConnection connection = null;
        try {
            // The address is read from setting's static field on every call.
            connection = (HttpURLConnection) new URL(setting.serverUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 returns null without reading the body; finally still
            // disconnects.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Collects raw bytes and decodes them once at the end. A multi-byte UTF-8
                // character split across two reads is therefore decoded correctly.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            // A body that is valid JSON but an array throws JSONException here, so it also ends as
            // null.
            return new JSONObject(answer.toString("UTF-8"));
        } catch (Exception e) {
            android.util.Log.e("RequestUtils", "request " + cmd + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static boolean containsToken(String haystack, String needle) {
        return haystack.contains(needle);
    }

    /** True when the code is one of the entries of a filter written as "|a|b|". */
    public static boolean matchesFilter(String code, String filter) {
        // Pipes on both sides force a whole-entry match. Code "12" matches "|12|34|", but "1" does
        // not, since "|1|" is absent. An empty code never matches, so "||" inside a filter cannot
        // select anything.
        return !code.isEmpty() && filter.contains("|" + code + "|");
    }
}
