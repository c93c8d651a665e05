/* Stand-in for JD Kepler: ApkResources, the SDK's strings (e.g. kepler_check_net), looked up by name in the app's resources. */
package com.jd.kepler.res;

import android.content.Context;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();
    private static Context sContext;

    /** Stand-in only: KeplerApiManager hands over the app's context when it is first used. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        return sContext.getString(sContext.getResources().getIdentifier(name, "string", sContext.getPackageName()));
    }
}
