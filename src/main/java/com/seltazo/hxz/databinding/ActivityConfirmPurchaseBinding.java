/*
 * Collects the views of R.layout.activity_confirm_purchase into one object with typed, non-null
 * fields. Both inflate overloads create the root and pass it to bind, and a caller can also hand
 * bind a root it already has. bind looks up each id under that root and builds the instance only
 * when every view is found. Otherwise it throws, naming the first id that is absent. The fields
 * hold references to the live views, so changes made through them show on screen.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

/**
 * Instances come only from bind, through the private constructor, so every field of an instance is
 * set and non-null.
 */
public final class ActivityConfirmPurchaseBinding implements ViewBinding {
  /**
   * Top element of the layout, handed out by getRoot; bind casts the supplied root to
   * ConstraintLayout, so this type must match the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkInfo;

  @NonNull
  public final TextView clickCheckInfo;

  @NonNull
  public final TextView clickPay;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final LinearLayout footView;

  @NonNull
  public final TextView shifu;

  @NonNull
  public final ConstraintLayout showInfo;

  @NonNull
  public final View topBgView;

  @NonNull
  public final TextView tvMerchantsIDLabel;

  @NonNull
  public final TextView tvMerchantsIDValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvPhoneValue;

  /**
   * Argument order must match the call in bind, since most parameters share the TextView type and
   * a swapped pair would still compile and bind the wrong view.
   */
  private ActivityConfirmPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkInfo, @NonNull TextView clickCheckInfo,
      @NonNull TextView clickPay, @NonNull FrameLayout contentFl, @NonNull LinearLayout footView,
      @NonNull TextView shifu, @NonNull ConstraintLayout showInfo, @NonNull View topBgView,
      @NonNull TextView tvMerchantsIDLabel, @NonNull TextView tvMerchantsIDValue,
      @NonNull TextView tvNameLabel, @NonNull TextView tvNameValue,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPhoneLabel,
      @NonNull TextView tvPhoneValue) {
    this.rootView = rootView;
    this.checkInfo = checkInfo;
    this.clickCheckInfo = clickCheckInfo;
    this.clickPay = clickPay;
    this.contentFl = contentFl;
    this.footView = footView;
    this.shifu = shifu;
    this.showInfo = showInfo;
    this.topBgView = topBgView;
    this.tvMerchantsIDLabel = tvMerchantsIDLabel;
    this.tvMerchantsIDValue = tvMerchantsIDValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvPhoneValue = tvPhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while still returning the layout's own root, which is what bind needs; attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_confirm_purchase, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break jumps past the return to the error path, with id still holding the id just tried;
    // if checkInfo and clickPay are both absent, the lookups stop at checkInfo and only that name
    // is reported.
    missingId: {
      id = R.id.checkInfo;
      ConstraintLayout checkInfo = rootView.findViewById(id);
      if (checkInfo == null) {
        break missingId;
      }

      id = R.id.clickCheckInfo;
      TextView clickCheckInfo = rootView.findViewById(id);
      if (clickCheckInfo == null) {
        break missingId;
      }

      id = R.id.clickPay;
      TextView clickPay = rootView.findViewById(id);
      if (clickPay == null) {
        break missingId;
      }

      id = R.id.contentFl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.footView;
      LinearLayout footView = rootView.findViewById(id);
      if (footView == null) {
        break missingId;
      }

      id = R.id.shifu;
      TextView shifu = rootView.findViewById(id);
      if (shifu == null) {
        break missingId;
      }

      id = R.id.showInfo;
      ConstraintLayout showInfo = rootView.findViewById(id);
      if (showInfo == null) {
        break missingId;
      }

      id = R.id.topBgView;
      View topBgView = rootView.findViewById(id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.tvMerchantsIDLabel;
      TextView tvMerchantsIDLabel = rootView.findViewById(id);
      if (tvMerchantsIDLabel == null) {
        break missingId;
      }

      id = R.id.tvMerchantsIDValue;
      TextView tvMerchantsIDValue = rootView.findViewById(id);
      if (tvMerchantsIDValue == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = rootView.findViewById(id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoneValue;
      TextView tvPhoneValue = rootView.findViewById(id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even when every child was found.
      return new ActivityConfirmPurchaseBinding((ConstraintLayout) rootView, checkInfo,
          clickCheckInfo, clickPay, contentFl, footView, shifu, showInfo, topBgView,
          tvMerchantsIDLabel, tvMerchantsIDValue, tvNameLabel, tvNameValue, tvPaymentAmount,
          tvPhoneLabel, tvPhoneValue);
    }
    // Turns the numeric id into its resource name so the message names the absent view; reusing
    // the label name missingId is legal because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids fails here as soon as bind runs, before
    // any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
