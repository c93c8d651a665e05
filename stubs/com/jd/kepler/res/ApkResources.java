/*
 * Stand-in for JD Kepler: ApkResources, the SDK's strings (e.g. kepler_check_net). The app reads one only for
 * the network-error status (-1100), which the stand-in's KeplerApiManager never reports, so getString answers
 * the name itself.
 */
package com.jd.kepler.res;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    public String getString(String name) {
        return name;
    }
}
