/*
 * Gives the cash coupon search detail fragment layout's sixteen views as typed fields. It holds
 * the same views as the detail fragment binding plus cashFilterCL, but it inflates its own layout,
 * R.layout.cashc_fragment_cash_coupon_search_detail. Both inflate overloads end in bind. bind
 * checks each id in a fixed order and builds the instance through the private constructor only
 * when all are found. Otherwise it throws NullPointerException naming the first missing id.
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

public final class CashcFragmentCashCouponSearchDetailBinding implements ViewBinding {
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

  /**
   * A nested ConstraintLayout that the detail binding does not have. The view under
   * R.id.cashFilterCL must be a ConstraintLayout or a subclass, or bind's typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cashFilterCL;

  @NonNull
  public final RecyclerView cashSortRlv;

  @NonNull
  public final TextView cashTvNoData;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final SmartRefreshLayout sRFl;

  @NonNull
  public final View selectedCategoryAll;

  @NonNull
  public final View selectedCategorySort;

  @NonNull
  public final View selectedTime;

  /**
   * Private, so instances come only from bind, which passes sixteen already non-null views plus
   * the cast root.
   */
  private CashcFragmentCashCouponSearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cashCategoryFl, @NonNull RecyclerView cashCategoryRlv,
      @NonNull ImageView cashDetailIvAllDown, @NonNull ImageView cashDetailIvAllTimeDown,
      @NonNull ImageView cashDetailIvSortDown, @NonNull TextView cashDetailTvAll,
      @NonNull TextView cashDetailTvAllTime, @NonNull TextView cashDetailTvSort,
      @NonNull ConstraintLayout cashFilterCL, @NonNull RecyclerView cashSortRlv,
      @NonNull TextView cashTvNoData, @NonNull RecyclerView rlv, @NonNull SmartRefreshLayout sRFl,
      @NonNull View selectedCategoryAll, @NonNull View selectedCategorySort,
      @NonNull View selectedTime) {
    this.rootView = rootView;
    this.cashCategoryFl = cashCategoryFl;
    this.cashCategoryRlv = cashCategoryRlv;
    this.cashDetailIvAllDown = cashDetailIvAllDown;
    this.cashDetailIvAllTimeDown = cashDetailIvAllTimeDown;
    this.cashDetailIvSortDown = cashDetailIvSortDown;
    this.cashDetailTvAll = cashDetailTvAll;
    this.cashDetailTvAllTime = cashDetailTvAllTime;
    this.cashDetailTvSort = cashDetailTvSort;
    this.cashFilterCL = cashFilterCL;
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
  public static CashcFragmentCashCouponSearchDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root is detached and has no parent to build its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcFragmentCashCouponSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's own root and not the parent. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.cashc_fragment_cash_coupon_search_detail, parent, false);
    // Attaching is done here, by hand. A true attachToParent with a null parent throws
    // NullPointerException at addView before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcFragmentCashCouponSearchDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. A view found under an id but of
      // another class throws ClassCastException at the typed assignment rather than breaking out
      // of the block.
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

      // This is the one lookup the detail binding does not make. A layout that lacks cashFilterCL
      // fails here even though every later id may be present.
      id = R.id.cashFilterCL;
      ConstraintLayout cashFilterCL = rootView.findViewById(id);
      if (cashFilterCL == null) {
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

      // Reached only when all sixteen lookups succeed. The cast of the root to ConstraintLayout is
      // the last check before construction.
      return new CashcFragmentCashCouponSearchDetailBinding((ConstraintLayout) rootView,
          cashCategoryFl, cashCategoryRlv, cashDetailIvAllDown, cashDetailIvAllTimeDown,
          cashDetailIvSortDown, cashDetailTvAll, cashDetailTvAllTime, cashDetailTvSort,
          cashFilterCL, cashSortRlv, cashTvNoData, rlv, sRFl, selectedCategoryAll,
          selectedCategorySort, selectedTime);
    }
    // Example: if cashFilterCL is absent, id holds R.id.cashFilterCL when the block is left. The
    // message becomes "Missing required view with ID: " followed by a name of the form
    // package:id/cashFilterCL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
