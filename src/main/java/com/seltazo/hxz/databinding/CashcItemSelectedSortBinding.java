/*
 * Binds the cashc_item_selected_sort layout the same way as the category item: inflate creates the
 * tree, bind looks up the view with id categoryTv, and the resulting immutable holder exposes that
 * CheckedTextView and the root ConstraintLayout.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

/**
 * A view binding for {@link ConstraintLayout}.
 */
public final class CashcItemSelectedSortBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView categoryTv;

  private CashcItemSelectedSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView categoryTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A detached root, built with a null parent and attachToParent false.
   */
  @NonNull
  public static CashcItemSelectedSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcItemSelectedSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When asked, the root is added to the parent separately,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cashc_item_selected_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcItemSelectedSortBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control jumps past the return to the error code with id still set to
    // R.id.categoryTv. That id is then turned into a readable name.
    missingId: {
      id = R.id.categoryTv;
      CheckedTextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      return new CashcItemSelectedSortBinding((ConstraintLayout) rootView, categoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
