/* Stand-in for Umeng share: UMAuthListener, the type of deleteOauth's listener (no outcome is ever reported, so it has no members). */
package com.umeng.socialize;

/**
 * Empty here; Umeng's declares onStart, onComplete, onError and onCancel.
 */
public interface UMAuthListener {
}
