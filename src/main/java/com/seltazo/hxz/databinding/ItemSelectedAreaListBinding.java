/*
 * Wraps a selected area list item whose entire layout is a single CheckedTextView, available as
 * both the root and tvArea. inflate builds the view, and bind wraps it directly with no id lookup.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ItemSelectedAreaListBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView tvArea;

  private ItemSelectedAreaListBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedAreaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedAreaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_area_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedAreaListBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call comes before the cast to catch a null root; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvArea and rootView are the same object; a root of any other type fails this cast.
    CheckedTextView tvArea = (CheckedTextView) rootView;

    return new ItemSelectedAreaListBinding((CheckedTextView) rootView, tvArea);
  }
}
