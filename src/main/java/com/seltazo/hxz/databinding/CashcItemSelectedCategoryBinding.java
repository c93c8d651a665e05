/*
 * Wraps the cashc_item_selected_category layout: each inflate method builds the view tree and
 * hands its root to bind. bind finds the one CheckedTextView and stores it with the root in an
 * immutable holder, which callers read through categoryTv and getRoot.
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
public final class CashcItemSelectedCategoryBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView categoryTv;

  private CashcItemSelectedCategoryBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent. The root therefore gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CashcItemSelectedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcItemSelectedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. Attaching
    // happens through addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cashc_item_selected_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcItemSelectedCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the view that was not found.
    // rootView must be a ConstraintLayout, or the cast below throws ClassCastException.
    missingId: {
      id = R.id.categoryTv;
      CheckedTextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      return new CashcItemSelectedCategoryBinding((ConstraintLayout) rootView, categoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
