/*
 * Binds the cashc_activity_cash_back_detail layout to five child views: two plain Views, a
 * FrameLayout, a TextView and an ImageView. The inflate overloads feed the inflated root into
 * bind. Its lookups run one after another and either fill every field or throw, naming the first
 * absent id.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class CashcActivityCashBackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View cashClick;

  @NonNull
  public final View clickViewSearch;

  /**
   * Typed FrameLayout; if the layout used a different class under this id, the assignment in bind
   * would fail with a ClassCastException.
   */
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TextView searchTopBtnRight;

  @NonNull
  public final ImageView searchTopRight;

  private CashcActivityCashBackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cashClick, @NonNull View clickViewSearch, @NonNull FrameLayout contentFl,
      @NonNull TextView searchTopBtnRight, @NonNull ImageView searchTopRight) {
    this.rootView = rootView;
    this.cashClick = cashClick;
    this.clickViewSearch = clickViewSearch;
    this.contentFl = contentFl;
    this.searchTopBtnRight = searchTopBtnRight;
    this.searchTopRight = searchTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashcActivityCashBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcActivityCashBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes the root's layout parameters; attaching, if requested, is
    // done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cashc_activity_cash_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcActivityCashBackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id.
    // With contentFl missing, id equals R.id.contentFl and the two search views are not checked.
    missingId: {
      id = R.id.cashClick;
      View cashClick = rootView.findViewById(id);
      if (cashClick == null) {
        break missingId;
      }

      id = R.id.clickViewSearch;
      View clickViewSearch = rootView.findViewById(id);
      if (clickViewSearch == null) {
        break missingId;
      }

      id = R.id.contentFl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.searchTopBtnRight;
      TextView searchTopBtnRight = rootView.findViewById(id);
      if (searchTopBtnRight == null) {
        break missingId;
      }

      id = R.id.searchTopRight;
      ImageView searchTopRight = rootView.findViewById(id);
      if (searchTopRight == null) {
        break missingId;
      }

      return new CashcActivityCashBackDetailBinding((ConstraintLayout) rootView, cashClick,
          clickViewSearch, contentFl, searchTopBtnRight, searchTopRight);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
