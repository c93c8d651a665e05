/*
 * Binds a product volume list item: three plain text views and a MyTextView title under a
 * ConstraintLayout root. inflate creates the layout from the item resource and passes it to bind,
 * which searches for each child in field order. It either builds a binding with all four set or
 * throws, naming the first absent id.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.MyTextView;

public final class ItemProductVolumeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvBalancePrice;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Typed as MyTextView, so the element with this id must be a MyTextView, not a plain TextView.
   */
  @NonNull
  public final MyTextView itemTvTitle;

  private ItemProductVolumeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvBalancePrice, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvTime, @NonNull MyTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemTvBalancePrice = itemTvBalancePrice;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVolumeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVolumeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_volume_list, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true; the single-argument overload
      // always passes false, so its null parent is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVolumeListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view's id,
    // skipping the constructor. For example, a missing itemTvTime ends the search after three
    // lookups.
    missingId: {
      id = R.id.itemTvBalancePrice;
      TextView itemTvBalancePrice = rootView.findViewById(id);
      if (itemTvBalancePrice == null) {
        break missingId;
      }

      id = R.id.itemTvPrice;
      TextView itemTvPrice = rootView.findViewById(id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      MyTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemProductVolumeListBinding((ConstraintLayout) rootView, itemTvBalancePrice,
          itemTvPrice, itemTvTime, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
