/*
 * Binds the scan result layout, whose root is a LinearLayout, to typed final fields for its image
 * and three text views, so callers look up each child only once. Both inflate overloads end in
 * bind, which finds the children by id in a fixed order and throws with the resource name of the
 * first one it cannot find.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class FragmentScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickBackMain;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FragmentScanResultBinding(@NonNull LinearLayout rootView, @NonNull TextView clickBackMain,
      @NonNull ImageView icon, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.clickBackMain = clickBackMain;
    this.icon = icon;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets the inflater give root layout
    // params that suit that parent. It also returns the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.fragment_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickBackMain;
      TextView clickBackMain = rootView.findViewById(id);
      if (clickBackMain == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      return new FragmentScanResultBinding((LinearLayout) rootView, clickBackMain, icon, tv1, tv2);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
