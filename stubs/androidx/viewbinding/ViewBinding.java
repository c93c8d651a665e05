// Stand-in for androidx.databinding:viewbinding (not served by Maven Central): the one-method
// interface that the hand-kept classes in com.seltazo.hxz.databinding implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
