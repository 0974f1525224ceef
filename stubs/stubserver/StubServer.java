package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's server, which can't be had here. It listens on 127.0.0.1 and answers
 * the app's form posts from its data file (stubs/data.json: members, banners per category, an
 * optional update notice) and serves the banner images beside it (stubs/images/).
 * <ul>
 * <li>cmd "sesi": the member's session fields in "0101";</li>
 * <li>cmd "sldr2", category in param3: the category's banners for the requesting cell in "0101"
 * (gambar, jenis, linkweb; a banner with an "operator", mcc+mnc, goes only to that operator's
 * cells), their count in "1001"; a category that the data lacks gets a plain message;</li>
 * <li>with a notice in the data: "0101", "0102", "0103" its title, message and button;</li>
 * <li>an unknown member id or token: "0001" = "04" with a title and message.</li>
 * </ul>
 * Notice texts are encrypted as the app's CipherHelper expects them, under the data's "key".
 */
public class StubServer implements AutoCloseable {
    private final JSONObject data;
    private final Path images;
    private final HttpServer http;
    private final AtomicInteger answered = new AtomicInteger();

    public StubServer(Path dataFile) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        images = dataFile.toAbsolutePath().getParent().resolve("images");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::answer);
        http.createContext("/images/", this::image);
        http.start();
    }

    /** The address to point the app at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** How many requests have been answered so far (images left out). */
    public int answered() {
        return answered.get();
    }

    /** The token that the member signs in with, or "" for a member that the data lacks. */
    public String tokenOf(String idmember) throws JSONException {
        JSONObject member = find(idmember);
        return member == null ? "" : member.getString("token");
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            send(exchange, 200, "application/json", reply(form).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | GeneralSecurityException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            answered.incrementAndGet();
        }
    }

    private JSONObject reply(Map<String, String> form) throws JSONException, GeneralSecurityException {
        JSONObject reply = new JSONObject();
        JSONObject notice = data.optJSONObject("notice");
        JSONObject member = member(form.get("idmember"), form.get("regid"));
        String cmd = form.getOrDefault("cmd", "");
        if (notice != null) {
            reply.put("0101", encrypt(notice.getString("title")));
            reply.put("0102", encrypt(notice.getString("message")));
            reply.put("0103", encrypt(notice.getString("button")));
        } else if (member == null) {
            JSONObject ended = data.getJSONObject("sessionEnded");
            reply.put("0001", "04");
            reply.put("0101", encrypt(ended.getString("title")));
            reply.put("0102", encrypt(ended.getString("message")));
        } else if (cmd.equals("sesi")) {
            JSONObject session = new JSONObject(member.toString());
            session.remove("token");
            reply.put("0001", "00");
            reply.put("0101", session);
        } else if (cmd.equals("sldr2")) {
            JSONArray category = data.getJSONObject("banners").optJSONArray(form.getOrDefault("param3", ""));
            reply.put("0001", "00");
            if (category == null) {
                reply.put("0101", "Tidak ada banner untuk kategori ini");
                reply.put("1001", 0);
            } else {
                String operator = form.getOrDefault("mcc", "") + form.getOrDefault("mnc", "");
                JSONArray banners = new JSONArray();
                for (int i = 0; i < category.length(); i++) {
                    JSONObject banner = category.getJSONObject(i);
                    String only = banner.optString("operator");
                    if (only.isEmpty() || only.equals(operator)) {
                        banners.put(new JSONObject()
                                .put("gambar", url() + "images/" + banner.getString("gambar"))
                                .put("jenis", banner.getString("jenis"))
                                .put("linkweb", banner.getString("linkweb")));
                    }
                }
                reply.put("0101", banners);
                reply.put("1001", banners.length());
            }
        }
        return reply;
    }

    /** The member with this id and token, or null. */
    private JSONObject member(String idmember, String token) throws JSONException {
        JSONObject member = find(idmember);
        return member != null && member.getString("token").equals(token) ? member : null;
    }

    private JSONObject find(String idmember) throws JSONException {
        JSONArray members = data.getJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (members.getJSONObject(i).getString("idmember").equals(idmember)) {
                return members.getJSONObject(i);
            }
        }
        return null;
    }

    /** Base64 of a random 16-byte IV and the AES/CBC/PKCS5 cipher text, keyed by SHA-256(key). */
    private String encrypt(String text) throws GeneralSecurityException, JSONException {
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(data.getString("key").getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        Path file = images.resolve(name);
        if (Files.isRegularFile(file)) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
