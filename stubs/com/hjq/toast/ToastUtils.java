/* Stand-in for com.hjq.toast (Toaster/ToastUtils): init keeps the Application, show puts up an android.widget.Toast (the app calls it on the main thread). */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Off the main thread this throws, unlike the library, which posts the toast to the main
     * thread.
     */
    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
