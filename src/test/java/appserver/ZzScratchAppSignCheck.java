package appserver;

import androidx.collection.ArrayMap;
import com.google.gson.JsonObject;
import com.seltazo.hxz.Constant;
import com.seltazo.hxz.TestServer;
import com.seltazo.hxz.core.retrofit.RetrofitManager;
import com.seltazo.hxz.project.retrofit_config.ApiService;
import com.seltazo.hxz.project.retrofit_config.RequestParameterPackage;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ZzScratchAppSignCheck {
    @BeforeClass public static void s() { TestServer.start(); }
    @Test public void appSignAccepted() {
        TestServer.login("10001");
        ApiService api = new RetrofitManager("x").getRetrofit().create(ApiService.class);
        ArrayMap<String, Object> p = new ArrayMap<>();
        p.put("key", "纸 巾+&");
        JsonObject r = api.requestPost(Constant.DAOGOU_GOODS_LIST, RequestParameterPackage.publicParameter(p)).blockingFirst();
        System.out.println("SCRATCH " + r);
        assertEquals(0, r.get("code").getAsInt());
        r = api.requestPost(Constant.AD_INDEX, RequestParameterPackage.publicParameter(new ArrayMap<>())).blockingFirst();
        System.out.println("SCRATCH " + r + " " + Constant.USER_AGREEMENT);
        assertEquals(0, r.get("code").getAsInt());
    }
}
