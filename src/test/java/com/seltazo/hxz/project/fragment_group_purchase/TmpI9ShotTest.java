package com.seltazo.hxz.project.fragment_group_purchase;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.seltazo.hxz.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TmpI9ShotTest {
    @Test
    public void shots() throws Exception {
        TestServer.start();
        TestServer.login("10001");
        shot(Robolectric.buildActivity(BigTicketActivity.class, new Intent().putExtra("sid", "2")).setup().get(), "big");
        shot(Robolectric.buildActivity(CommodiTypeActivity.class, new Intent().putExtra("type", "tb").putExtra("cid", "1")).setup().get(), "ctype");
        shot(Robolectric.buildActivity(JdParticularsActivity.class, new Intent().putExtra("type", "pdd")).setup().get(), "jd");
        shot(Robolectric.buildActivity(CommodityParticularsActivity.class, new Intent().putExtra("type", "tb").putExtra("gid", "g101")).setup().get(), "detail");
        TestServer.start().user("10001").getAsJsonArray("favourites").add(com.google.gson.JsonParser.parseString("{\"id\":\"f1\",\"itemId\":\"g101\",\"type\":\"tb\",\"sub_type\":\"\"}"));
        shot(Robolectric.buildActivity(ShoppingCollectActivity.class).setup().get(), "collect");
    }

    private void shot(Activity a, String name) throws Exception {
        for (int i = 0; i < 60; i++) { Thread.sleep(30); ShadowLooper.idleMainLooper(); }
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/i9/shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
