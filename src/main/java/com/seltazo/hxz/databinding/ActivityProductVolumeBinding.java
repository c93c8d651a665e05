/*
 * Binds a layout with a LinearLayout root to eight required views, among them a RecyclerView and a
 * SmartRefreshLayout from the SmartRefreshLayout library. Inflation always ends in bind, which
 * finds each view by ID in a fixed order. If an ID is not found, bind throws a
 * NullPointerException naming the first such ID; otherwise it returns a holder whose references
 * never change.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only through bind, since the private constructor does no checks of its own.
 */
public final class ActivityProductVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clickExchangeProduct;

  @NonNull
  public final RecyclerView pvRlv;

  /**
   * Typed as the library class, so a view of another class under this ID makes bind throw
   * ClassCastException at assignment rather than the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout pvSrl;

  @NonNull
  public final TextView recodeTvTitle;

  @NonNull
  public final ImageView topBgImg;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBalanceValueUtil;

  private ActivityProductVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clickExchangeProduct, @NonNull RecyclerView pvRlv,
      @NonNull SmartRefreshLayout pvSrl, @NonNull TextView recodeTvTitle,
      @NonNull ImageView topBgImg, @NonNull TextView tvBalanceLabel,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvBalanceValueUtil) {
    this.rootView = rootView;
    this.clickExchangeProduct = clickExchangeProduct;
    this.pvRlv = pvRlv;
    this.pvSrl = pvSrl;
    this.recodeTvTitle = recodeTvTitle;
    this.topBgImg = topBgImg;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBalanceValueUtil = tvBalanceValueUtil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActivityProductVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects; attaching is
    // done separately and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_product_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; a root that is not a LinearLayout fails the final
   * cast.
   */
  @NonNull
  public static ActivityProductVolumeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step writes id before searching, so a break leaves id at the failing lookup. For
    // example, if only tvBalanceValue is absent, six checks pass and its name is reported.
    missingId: {
      id = R.id.clickExchangeProduct;
      TextView clickExchangeProduct = rootView.findViewById(id);
      if (clickExchangeProduct == null) {
        break missingId;
      }

      id = R.id.pvRlv;
      RecyclerView pvRlv = rootView.findViewById(id);
      if (pvRlv == null) {
        break missingId;
      }

      id = R.id.pvSrl;
      SmartRefreshLayout pvSrl = rootView.findViewById(id);
      if (pvSrl == null) {
        break missingId;
      }

      id = R.id.recodeTvTitle;
      TextView recodeTvTitle = rootView.findViewById(id);
      if (recodeTvTitle == null) {
        break missingId;
      }

      id = R.id.topBgImg;
      ImageView topBgImg = rootView.findViewById(id);
      if (topBgImg == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = rootView.findViewById(id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = rootView.findViewById(id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvBalanceValueUtil;
      TextView tvBalanceValueUtil = rootView.findViewById(id);
      if (tvBalanceValueUtil == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new ActivityProductVolumeBinding((LinearLayout) rootView, clickExchangeProduct, pvRlv,
          pvSrl, recodeTvTitle, topBgImg, tvBalanceLabel, tvBalanceValue, tvBalanceValueUtil);
    }
    // The numeric ID becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
