/* Stand-in for JD Kepler (com.kepler.jd): OpenAppAction, told the status of opening a link in the JD app (1 started, 0 opened, 2 protocol error, 3 no JD app, 4 not in the white list, -1100 network error). */
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
