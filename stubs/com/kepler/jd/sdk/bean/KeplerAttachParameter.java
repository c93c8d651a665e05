/* Stand-in for JD Kepler: KeplerAttachParameter, extra tracking parameters of a JD link (the app sets none). */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
