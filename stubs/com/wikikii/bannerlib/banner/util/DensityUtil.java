/* Stand-in for com.wikikii.bannerlib: DensityUtil, dp to px at the system display density. */
package com.wikikii.bannerlib.banner.util;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
