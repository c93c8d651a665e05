package appserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The app server stand-in checks the sign as RequestParameterPackage.getSign makes it (computed here the
 * same way: fields sorted by name, empty values left out, MD5 of key + "k=v&..." + key, upper case).
 */
public class AppServerTest {

    private static final String KEY = "seltazo_hxz_sign";

    @Test
    public void wrongSignIsRefusedAndRightSignIsAnswered() throws Exception {
        AppServer server = AppServer.start(0);
        try {
            Map<String, String> form = new TreeMap<>();
            form.put("time", String.valueOf(System.currentTimeMillis() / 1000));
            form.put("uid", "10001");
            form.put("token", "tk10001a");
            form.put("oaid", "");
            form.put("os", "android");

            form.put("sign", "0123456789ABCDEF0123456789ABCDEF");
            JsonObject refused = post(server.baseUrl() + "api/ad/index", form);
            assertNotEquals(0, refused.get("code").getAsInt());
            assertFalse(refused.get("msg").getAsString().isEmpty());

            form.remove("sign");
            StringBuilder in = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (!e.getValue().isEmpty()) {
                    in.append(in.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
                }
            }
            form.put("sign", md5(KEY + in + KEY).toUpperCase());
            JsonObject answered = post(server.baseUrl() + "api/ad/index", form);
            assertEquals(0, answered.get("code").getAsInt());
            assertEquals("520", answered.getAsJsonObject("data").get("allGold").getAsString());
        } finally {
            server.stop();
        }
    }

    private static JsonObject post(String url, Map<String, String> form) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
