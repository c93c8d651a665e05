// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout 1.x (not served): a plain container
// that holds its content view, so the binding layouts that name it inflate. The app calls none of
// its refresh members.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain frame here; the library adds pull-to-refresh gestures.
 */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
