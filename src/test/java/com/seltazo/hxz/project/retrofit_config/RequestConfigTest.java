/*
 * Tests the request layer: the two RequestParameterPackage signers against an MD5 worked out here,
 * MyAsyncRetryPolicy's toast for a 404, and that GET, 401 and business error answers reach the
 * caller. The network tests use serve, a loopback HttpServer on a free port that echoes the method
 * and query in msg, so each assertion shows what the client really sent.
 */
package com.seltazo.hxz.project.retrofit_config;

import static org.junit.Assert.assertEquals;

import androidx.collection.ArrayMap;

import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.MainScreen;
import com.seltazo.hxz.core.mvp.BasePresenterActivityImpl;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.start.StartActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import okhttp3.Request;

/**
 * J23: the request signers give a known sign; a 404 through MyAsyncRetryPolicy toasts; GET requests, a 401
 * and a business error code reach the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestConfigTest {

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // Signum 1 reads the digest as positive, and %032x pads with leading zeros, so the hex is
        // always 32 characters.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signersGiveKnownSign() throws Exception {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", 2);
        map.put("key", "鞋");
        // The empty value shows the difference: getSign drops it, while sign keeps it as "empty"
        // with nothing after, giving empty, key鞋, page2 in key order.
        map.put("empty", "");
        // getSign: key=value sorted by key, empty values left out, wrapped in signKey, upper case
        assertEquals(md5(Constant.signKey + "key=鞋&page=2" + Constant.signKey).toUpperCase(),
                RequestParameterPackage.getSign(map));
        // sign: key+value sorted, wrapped in "123"
        assertEquals(md5("123emptykey鞋page2123"), RequestParameterPackage.sign(map));
    }

    @Test
    public void notFoundToasts() {
        RxAppCompatActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        new MyAsyncRetryPolicy(activity).retry(404, null, null, null);
        // The toast is posted, so the looper is idled before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("2131755382:404", ShadowToast.getTextOfLatestToast());
    }

    /** A loopback server answering every request with the status and {code, msg: "METHOD query"}. */
    private static String serve(int status, int code) throws Exception {
        // Port 0 lets the system choose a free port, and binding to loopback keeps the server
        // local.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", ex -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            answer.addProperty("msg", ex.getRequestMethod() + " " + ex.getRequestURI().getQuery());
            byte[] b = answer.toString().getBytes(StandardCharsets.UTF_8);
            // The body length is known up front, so the response is sent with a fixed
            // Content-Length.
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Test
    public void getAndUnauthorisedAnswersReachTheCaller() throws Exception {
        RetrofitManager manager = new RetrofitManager("request_test");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", 2);
        // The map becomes the query string, so the echo reads "GET page=2".
        assertEquals("GET page=2", manager.getRetrofit().create(ApiService.class)
                .requestGet(serve(200, 0) + "goods", map).blockingFirst().get("msg").getAsString());
        // The raw client returns the 401 response as is instead of throwing, so its code is
        // readable.
        assertEquals(401, manager.getClient().newCall(new Request.Builder().url(serve(401, 0)).build())
                .execute().code());
    }

    @Test
    public void errorCodeReachesErrorListener() throws Exception {
        RxAppCompatActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        BasePresenterActivityImpl presenter = new BasePresenterActivityImpl(activity, new RetrofitManager("request_test"));
        // The presenter needs its ApiService set from its own Retrofit before apiRequest is
        // called.
        presenter.setApiService(presenter.getRetrofit().create(ApiService.class));
        StringBuilder error = new StringBuilder();
        presenter.apiRequest(serve(200, 3), new ArrayMap<>(), new BasePresenterActivityImpl.RequestErrorBackListener() {
            public void onStart() {}
            public void onData(JSONObject object) {}
            public void onError(String errorString) { error.append(errorString); }
            public void onComplete() {}
        });
        MainScreen.waitFor(() -> error.length() > 0);
        // An HTTP 200 carrying code 3 goes to onError with msg as the text: a POST with an empty
        // map sends no query, hence "POST null".
        assertEquals("POST null", error.toString());
    }
}
