/*
 * Gives the category group item layout's RecyclerView and title TextView as typed fields. Both
 * inflate overloads inflate R.layout.cashc_item_category_group_list and pass the root to bind,
 * which throws if either view is missing.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class CashcItemCategoryGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView itemTvGroupTitle;

  /**
   * Only bind calls this, after both lookups have passed, so neither field is null.
   */
  private CashcItemCategoryGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRlv, @NonNull TextView itemTvGroupTitle) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
    this.itemTvGroupTitle = itemTvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashcItemCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcItemCategoryGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater returns the layout root. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cashc_item_category_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcItemCategoryGroupListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // itemRlv is checked first, so if both views are missing the error names itemRlv.
      id = R.id.itemRlv;
      RecyclerView itemRlv = rootView.findViewById(id);
      if (itemRlv == null) {
        break missingId;
      }

      id = R.id.itemTvGroupTitle;
      TextView itemTvGroupTitle = rootView.findViewById(id);
      if (itemTvGroupTitle == null) {
        break missingId;
      }

      // Casting the root here requires the layout's top element to be a ConstraintLayout.
      return new CashcItemCategoryGroupListBinding((ConstraintLayout) rootView, itemRlv,
          itemTvGroupTitle);
    }
    // Example: if only itemTvGroupTitle is absent, the message ends with a name of the form
    // package:id/itemTvGroupTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
