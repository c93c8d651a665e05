/*
 * Single-method callback that receives a string tag; each implementer decides what a tag triggers.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
