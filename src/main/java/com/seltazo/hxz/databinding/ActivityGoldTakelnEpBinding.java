/*
 * Binds one inflated layout to typed references for its RelativeLayout root and twenty required
 * child views. Callers either use one of the two inflate methods, which both end in bind, or pass
 * an existing root straight to bind. Bind looks each child up by resource ID in a fixed order. The
 * first lookup that returns null stops construction with a NullPointerException that names that
 * ID. Once built, the object only holds the final references and never changes them.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.DragScrollView;

/**
 * Instances come only from bind, since the constructor is private, and every public field is set
 * once there.
 */
public final class ActivityGoldTakelnEpBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, so callers get the root typed as RelativeLayout
   * rather than as View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the ID _title rather than an ID that matches the field name, so renaming one does
   * not rename the other.
   */
  @NonNull
  public final RelativeLayout Title;

  @NonNull
  public final DragScrollView dragScrollView;

  @NonNull
  public final ImageView exchangeGoldCoinsIv;

  /**
   * A Guideline draws nothing and only positions siblings in a ConstraintLayout, yet bind still
   * fails if it is absent.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout lin1;

  @NonNull
  public final ConstraintLayout lin12;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout linAllmoney;

  @NonNull
  public final ImageView navBtnBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView navTopBtnRight;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCanmoney;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGoldSum;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as EditText despite the tv prefix, so callers can read and change the entered text
   * through it.
   */
  @NonNull
  public final EditText tvTxMoney;

  /**
   * Stores references exactly as bind found them and checks nothing itself, so the non-null
   * guarantee rests on bind's lookups.
   */
  private ActivityGoldTakelnEpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Title, @NonNull DragScrollView dragScrollView,
      @NonNull ImageView exchangeGoldCoinsIv, @NonNull Guideline guideline9,
      @NonNull ImageView imgClear, @NonNull RelativeLayout lin1,
      @NonNull ConstraintLayout lin12, @NonNull LinearLayout lin2, @NonNull LinearLayout lin3,
      @NonNull LinearLayout linAllmoney, @NonNull ImageView navBtnBack,
      @NonNull TextView navTitle, @NonNull TextView navTopBtnRight, @NonNull TextView tvBuy,
      @NonNull TextView tvCanmoney, @NonNull TextView tvConversion, @NonNull TextView tvExplain,
      @NonNull TextView tvGoldSum, @NonNull TextView tvLabel, @NonNull EditText tvTxMoney) {
    this.rootView = rootView;
    this.Title = Title;
    this.dragScrollView = dragScrollView;
    this.exchangeGoldCoinsIv = exchangeGoldCoinsIv;
    this.guideline9 = guideline9;
    this.imgClear = imgClear;
    this.lin1 = lin1;
    this.lin12 = lin12;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.linAllmoney = linAllmoney;
    this.navBtnBack = navBtnBack;
    this.navTitle = navTitle;
    this.navTopBtnRight = navTopBtnRight;
    this.tvBuy = tvBuy;
    this.tvCanmoney = tvCanmoney;
    this.tvConversion = tvConversion;
    this.tvExplain = tvExplain;
    this.tvGoldSum = tvGoldSum;
    this.tvLabel = tvLabel;
    this.tvTxMoney = tvTxMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so layout attributes on the
   * root element are not turned into layout params.
   */
  @NonNull
  public static ActivityGoldTakelnEpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldTakelnEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout's own root comes back instead of the
    // parent, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_gold_takeln_ep, parent, false);
    // Attaching is done by hand, so a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated root goes through the same lookups as one supplied from outside.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from the same layout, but the root must be a RelativeLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityGoldTakelnEpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id naming the view that was not found. For example, if only tv_buy is absent, the checks
    // through navTopBtnRight pass and the exception names tv_buy.
    missingId: {
      id = R.id._title;
      RelativeLayout Title = rootView.findViewById(id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.dragScrollView;
      DragScrollView dragScrollView = rootView.findViewById(id);
      if (dragScrollView == null) {
        break missingId;
      }

      id = R.id.exchangeGoldCoinsIv;
      ImageView exchangeGoldCoinsIv = rootView.findViewById(id);
      if (exchangeGoldCoinsIv == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.lin1;
      RelativeLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin12;
      ConstraintLayout lin12 = rootView.findViewById(id);
      if (lin12 == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      LinearLayout lin3 = rootView.findViewById(id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.lin_allmoney;
      LinearLayout linAllmoney = rootView.findViewById(id);
      if (linAllmoney == null) {
        break missingId;
      }

      id = R.id.navBtnBack;
      ImageView navBtnBack = rootView.findViewById(id);
      if (navBtnBack == null) {
        break missingId;
      }

      id = R.id.navTitle;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.navTopBtnRight;
      TextView navTopBtnRight = rootView.findViewById(id);
      if (navTopBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_canmoney;
      TextView tvCanmoney = rootView.findViewById(id);
      if (tvCanmoney == null) {
        break missingId;
      }

      id = R.id.tv_conversion;
      TextView tvConversion = rootView.findViewById(id);
      if (tvConversion == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_gold_sum;
      TextView tvGoldSum = rootView.findViewById(id);
      if (tvGoldSum == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_tx_money;
      EditText tvTxMoney = rootView.findViewById(id);
      if (tvTxMoney == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root itself is cast, not looked up.
      return new ActivityGoldTakelnEpBinding((RelativeLayout) rootView, Title, dragScrollView,
          exchangeGoldCoinsIv, guideline9, imgClear, lin1, lin12, lin2, lin3, linAllmoney,
          navBtnBack, navTitle, navTopBtnRight, tvBuy, tvCanmoney, tvConversion, tvExplain,
          tvGoldSum, tvLabel, tvTxMoney);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message shows a name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
