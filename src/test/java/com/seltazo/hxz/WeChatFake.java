/*
 * Makes the device look as if WeChat were installed, lets tests read what the app sent it and
 * feeds back WeChat's replies. install registers the package with the certificate, version and
 * pay-entry meta-data the SDK checks, and creates the provider under the SDK's authority so its
 * queries are recorded in QUERIES. nextRequest drains the app's started activities through
 * MainScreen until one aimed at com.tencent.mm appears; answer packs a BaseResp as the SDK's
 * message channel does and returns the intent that reached the app's entry activity. QUERIES is
 * static and cleared by install, so call install at the start of each test.
 */
package com.seltazo.hxz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: WeChat on the device as the served WeChat SDK (6.8.0) sees it, and WeChat's answers to the app.
 * The SDK sends a request only to a com.tencent.mm signed with WeChat's certificate; a pay request also needs
 * the pay entry WeChat names in its meta-data, and the customer-service chat a recent enough OPEN_SDK_VERSION.
 * Requests reach WeChat as activity intents (sendReq) or as queries to its provider (e.g. the service chat).
 */
public class WeChatFake {

    /** WeChat's provider: it records what the SDK asks and answers nothing, as an old WeChat would. */
    public static class Provider extends ContentProvider {
        /**
         * Static so tests can read it without a handle on the provider; each entry is the URI
         * path, a space and the selection arguments, e.g. path /p with {"a", "b"} gives "/p [a,
         * b]", and null arguments give "/p null".
         */
        public static final List<String> QUERIES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            QUERIES.add(uri.getPath() + " " + Arrays.toString(selectionArgs));
            // A null cursor gives the caller no data; query is the only call recorded, so the
            // other methods just return null or 0.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** WeChat's public signing certificate, as the SDK compares it (WXApiImplComm). */
    private static final String CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * The class put in WeChat's meta-data as its pay entry; tests can match it against the
     * component a pay request was sent to.
     */
    public static final String PAY_ENTRY = "com.tencent.mm.plugin.base.stub.WXPayEntryActivity";

    /** Installs WeChat: its certificate, an SDK version that takes every request the app sends, its pay entry. */
    public static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        // The Signature built from the hex string is what the package manager hands back when the
        // SDK looks up com.tencent.mm's signatures, so it has to be the exact certificate text.
        info.signatures = new Signature[]{new Signature(CERTIFICATE)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.tencent.mm";
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 671090490);
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Cleared before the provider is created again, so QUERIES holds only what was asked since
        // this install.
        Provider.QUERIES.clear();
        // The authority must be the one the SDK's queries name; under any other, queries would
        // find no provider and nothing would be recorded.
        Robolectric.buildContentProvider(Provider.class).create("com.tencent.mm.sdk.comm.provider");
    }

    /**
     * The last request the app sent to WeChat (an intent to com.tencent.mm) since the previous look; waits for one
     * the app sends only once an answer reaches the main thread (an order from the server, a downloaded thumbnail).
     */
    public static Intent nextRequest() {
        // A one-element array lets the lambda pass the found intent out, since a captured local
        // must be effectively final.
        Intent[] sent = new Intent[1];
        // Each round drains all started activities; intents to other packages taken meanwhile are
        // lost to any later lastStarted call.
        MainScreen.waitFor(() -> (sent[0] = MainScreen.lastStarted(i -> i.getComponent() != null
                && "com.tencent.mm".equals(i.getComponent().getPackageName()))) != null);
        return sent[0];
    }

    /** The intent WeChat starts the app's entry activity with to hand it resp, sent through the SDK's own channel. */
    public static Intent answer(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // resp writes its own fields into the bundle first; wx_token_key is then added beside them
        // in the form the SDK's message channel carries.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        // The sendresp URI carries the app's own Constant.WE_CHAT_APP_ID, so the answer names the
        // app it is for.
        args.content = "weixin://sendresp?appid=" + Constant.WE_CHAT_APP_ID;
        args.bundle = bundle;
        // send starts the app's entry activity; Robolectric only records the start, so lastStarted
        // can pick it up.
        MMessageActV2.send(app, args);
        // Returns only an intent to entry's class, draining all other starts too; null if send
        // started nothing.
        return MainScreen.lastStarted(i -> i.getComponent() != null && entry.getName().equals(i.getComponent().getClassName()));
    }
}
