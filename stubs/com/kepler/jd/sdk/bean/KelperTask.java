/* Stand-in for JD Kepler: KelperTask, a running request to open the JD app; a cancelled task reports nothing more. */
package com.kepler.jd.sdk.bean;

public class KelperTask {
    private volatile boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }
}
