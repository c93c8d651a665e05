/*
 * Wraps an exclusive privileges list item whose whole layout is one ImageView, exposed both as the
 * root and as itemVipEpImg. inflate creates the view, and bind wraps it without any id lookup.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ItemExclusivePrivilegesListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemVipEpImg;

  private ItemExclusivePrivilegesListBinding(@NonNull ImageView rootView,
      @NonNull ImageView itemVipEpImg) {
    this.rootView = rootView;
    this.itemVipEpImg = itemVipEpImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusivePrivilegesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusivePrivilegesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exclusive_privileges_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusivePrivilegesListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because, unlike the bindings that search by id, no findViewById
    // call would fail first on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so this field and getRoot return the same object; a root of
    // another type throws ClassCastException.
    ImageView itemVipEpImg = (ImageView) rootView;

    return new ItemExclusivePrivilegesListBinding((ImageView) rootView, itemVipEpImg);
  }
}
