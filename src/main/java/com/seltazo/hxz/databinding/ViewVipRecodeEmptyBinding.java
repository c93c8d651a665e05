/*
 * Wraps view_vip_recode_empty, whose root LinearLayout is also exposed as emptyView; bind needs no
 * id lookups, so after a null check it only casts.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ViewVipRecodeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, so a change made through one shows through the
   * other.
   */
  @NonNull
  public final LinearLayout emptyView;

  private ViewVipRecodeEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipRecodeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipRecodeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip_recode_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipRecodeEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root rather than found by id, so it cannot be missing, and it throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout emptyView = (LinearLayout) rootView;

    return new ViewVipRecodeEmptyBinding((LinearLayout) rootView, emptyView);
  }
}
