/*
 * Gives the cash coupon detail fragment layout's fifteen views as typed fields. Either inflate
 * overload inflates R.layout.cashc_fragment_cash_coupon_detail and hands the root to bind. bind
 * checks each id in declaration order and fails on the first one it cannot find. Instances hold
 * final references fixed at creation, and getRoot returns the layout's top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CashcFragmentCashCouponDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its type depends on bind's cast of the root, which needs
   * the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cashCategoryFl;

  @NonNull
  public final RecyclerView cashCategoryRlv;

  @NonNull
  public final ImageView cashDetailIvAllDown;

  @NonNull
  public final ImageView cashDetailIvAllTimeDown;

  @NonNull
  public final ImageView cashDetailIvSortDown;

  @NonNull
  public final TextView cashDetailTvAll;

  @NonNull
  public final TextView cashDetailTvAllTime;

  @NonNull
  public final TextView cashDetailTvSort;

  @NonNull
  public final RecyclerView cashSortRlv;

  @NonNull
  public final TextView cashTvNoData;

  @NonNull
  public final RecyclerView rlv;

  /**
   * Typed as the SmartRefreshLayout library class. The view under R.id.sRFl must be that class or
   * a subclass, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout sRFl;

  /**
   * selectedCategoryAll, selectedCategorySort and selectedTime are looked up as plain View, so
   * bind accepts any view class under those ids.
   */
  @NonNull
  public final View selectedCategoryAll;

  @NonNull
  public final View selectedCategorySort;

  @NonNull
  public final View selectedTime;

  /**
   * Only bind calls this constructor, and only after all fifteen lookups have returned non-null
   * views, so no field is ever null.
   */
  private CashcFragmentCashCouponDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cashCategoryFl, @NonNull RecyclerView cashCategoryRlv,
      @NonNull ImageView cashDetailIvAllDown, @NonNull ImageView cashDetailIvAllTimeDown,
      @NonNull ImageView cashDetailIvSortDown, @NonNull TextView cashDetailTvAll,
      @NonNull TextView cashDetailTvAllTime, @NonNull TextView cashDetailTvSort,
      @NonNull RecyclerView cashSortRlv, @NonNull TextView cashTvNoData, @NonNull RecyclerView rlv,
      @NonNull SmartRefreshLayout sRFl, @NonNull View selectedCategoryAll,
      @NonNull View selectedCategorySort, @NonNull View selectedTime) {
    this.rootView = rootView;
    this.cashCategoryFl = cashCategoryFl;
    this.cashCategoryRlv = cashCategoryRlv;
    this.cashDetailIvAllDown = cashDetailIvAllDown;
    this.cashDetailIvAllTimeDown = cashDetailIvAllTimeDown;
    this.cashDetailIvSortDown = cashDetailIvSortDown;
    this.cashDetailTvAll = cashDetailTvAll;
    this.cashDetailTvAllTime = cashDetailTvAllTime;
    this.cashDetailTvSort = cashDetailTvSort;
    this.cashSortRlv = cashSortRlv;
    this.cashTvNoData = cashTvNoData;
    this.rlv = rlv;
    this.sRFl = sRFl;
    this.selectedCategoryAll = selectedCategoryAll;
    this.selectedCategorySort = selectedCategorySort;
    this.selectedTime = selectedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashcFragmentCashCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's layout parameters then cannot be
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcFragmentCashCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach set to true it would return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.cashc_fragment_cash_coupon_detail, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView throws
    // NullPointerException and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcFragmentCashCouponDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the same order as the fields, so when several views are missing, the
      // error names the earliest one in this sequence.
      id = R.id.cashCategoryFl;
      FrameLayout cashCategoryFl = rootView.findViewById(id);
      if (cashCategoryFl == null) {
        break missingId;
      }

      id = R.id.cashCategoryRlv;
      RecyclerView cashCategoryRlv = rootView.findViewById(id);
      if (cashCategoryRlv == null) {
        break missingId;
      }

      id = R.id.cashDetailIvAllDown;
      ImageView cashDetailIvAllDown = rootView.findViewById(id);
      if (cashDetailIvAllDown == null) {
        break missingId;
      }

      id = R.id.cashDetailIvAllTimeDown;
      ImageView cashDetailIvAllTimeDown = rootView.findViewById(id);
      if (cashDetailIvAllTimeDown == null) {
        break missingId;
      }

      id = R.id.cashDetailIvSortDown;
      ImageView cashDetailIvSortDown = rootView.findViewById(id);
      if (cashDetailIvSortDown == null) {
        break missingId;
      }

      id = R.id.cashDetailTvAll;
      TextView cashDetailTvAll = rootView.findViewById(id);
      if (cashDetailTvAll == null) {
        break missingId;
      }

      id = R.id.cashDetailTvAllTime;
      TextView cashDetailTvAllTime = rootView.findViewById(id);
      if (cashDetailTvAllTime == null) {
        break missingId;
      }

      id = R.id.cashDetailTvSort;
      TextView cashDetailTvSort = rootView.findViewById(id);
      if (cashDetailTvSort == null) {
        break missingId;
      }

      id = R.id.cashSortRlv;
      RecyclerView cashSortRlv = rootView.findViewById(id);
      if (cashSortRlv == null) {
        break missingId;
      }

      id = R.id.cashTvNoData;
      TextView cashTvNoData = rootView.findViewById(id);
      if (cashTvNoData == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.sRFl;
      SmartRefreshLayout sRFl = rootView.findViewById(id);
      if (sRFl == null) {
        break missingId;
      }

      id = R.id.selectedCategoryAll;
      View selectedCategoryAll = rootView.findViewById(id);
      if (selectedCategoryAll == null) {
        break missingId;
      }

      id = R.id.selectedCategorySort;
      View selectedCategorySort = rootView.findViewById(id);
      if (selectedCategorySort == null) {
        break missingId;
      }

      id = R.id.selectedTime;
      View selectedTime = rootView.findViewById(id);
      if (selectedTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed, so a wrong
      // root class surfaces as ClassCastException here.
      return new CashcFragmentCashCouponDetailBinding((ConstraintLayout) rootView, cashCategoryFl,
          cashCategoryRlv, cashDetailIvAllDown, cashDetailIvAllTimeDown, cashDetailIvSortDown,
          cashDetailTvAll, cashDetailTvAllTime, cashDetailTvSort, cashSortRlv, cashTvNoData, rlv,
          sRFl, selectedCategoryAll, selectedCategorySort, selectedTime);
    }
    // Example: if all views before cashSortRlv are found but cashSortRlv is not, id holds
    // R.id.cashSortRlv. getResourceName turns it into a name of the form package:id/cashSortRlv,
    // and the NullPointerException message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
