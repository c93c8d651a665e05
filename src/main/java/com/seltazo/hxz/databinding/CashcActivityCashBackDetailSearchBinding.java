/*
 * Binds the cashc_activity_cash_back_detail_search layout to six child views, among them an
 * EditText and a nested ConstraintLayout. inflate builds the tree and passes its root to bind.
 * bind checks each id in turn and constructs the binding only when all six resolve; any absent id
 * raises an exception carrying that id's resource name.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class CashcActivityCashBackDetailSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cashClick;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * Typed EditText, so callers can read and change its text without a cast.
   */
  @NonNull
  public final EditText edSearch;

  /**
   * A ConstraintLayout below the root; bind finds it because findViewById searches descendants,
   * not only direct children.
   */
  @NonNull
  public final ConstraintLayout linSearch;

  @NonNull
  public final ImageView searchImgClear;

  @NonNull
  public final ImageView searchImgIcon;

  /**
   * Parameter order must match the call at the end of bind; the two ImageView parameters share a
   * type, so swapping them would still compile.
   */
  private CashcActivityCashBackDetailSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cashClick, @NonNull FrameLayout contentFl, @NonNull EditText edSearch,
      @NonNull ConstraintLayout linSearch, @NonNull ImageView searchImgClear,
      @NonNull ImageView searchImgIcon) {
    this.rootView = rootView;
    this.cashClick = cashClick;
    this.contentFl = contentFl;
    this.edSearch = edSearch;
    this.linSearch = linSearch;
    this.searchImgClear = searchImgClear;
    this.searchImgIcon = searchImgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashcActivityCashBackDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-based
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcActivityCashBackDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashc_activity_cash_back_detail_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcActivityCashBackDetailSearchBinding bind(@NonNull View rootView) {
    int id;
    // Storing each id before its lookup keeps the failing id available after the break; if
    // searchImgClear is absent, the message names it and searchImgIcon is never searched.
    missingId: {
      id = R.id.cashClick;
      View cashClick = rootView.findViewById(id);
      if (cashClick == null) {
        break missingId;
      }

      id = R.id.contentFl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.linSearch;
      ConstraintLayout linSearch = rootView.findViewById(id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.searchImgClear;
      ImageView searchImgClear = rootView.findViewById(id);
      if (searchImgClear == null) {
        break missingId;
      }

      id = R.id.searchImgIcon;
      ImageView searchImgIcon = rootView.findViewById(id);
      if (searchImgIcon == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CashcActivityCashBackDetailSearchBinding((ConstraintLayout) rootView, cashClick,
          contentFl, edSearch, linSearch, searchImgClear, searchImgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
