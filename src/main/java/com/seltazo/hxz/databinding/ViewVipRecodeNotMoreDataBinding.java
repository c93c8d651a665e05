/*
 * Wraps view_vip_recode_not_more_data, a layout whose root is one TextView; both inflate overloads
 * feed bind, which null-checks and casts without any id lookup.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ViewVipRecodeNotMoreDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewVipRecodeNotMoreDataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipRecodeNotMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params, so
    // whichever container adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipRecodeNotMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vip_recode_not_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipRecodeNotMoreDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything but a TextView.
    return new ViewVipRecodeNotMoreDataBinding((TextView) rootView);
  }
}
