/*
 * Gives the cash coupon activity layout's views as typed, final fields so callers do not have to
 * look them up again. Both inflate overloads inflate R.layout.cashc_activity_cash_coupon and pass
 * the root to bind. bind looks up fourteen views by id in a fixed order. It creates the binding
 * through the private constructor only when every lookup succeeds, and throws otherwise.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class CashcActivityCashCouponBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached through getRoot. bind casts the root it receives to
   * ConstraintLayout, so a layout whose top element is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final TextView cashCouponDesc;

  @NonNull
  public final ImageView cashCouponIvInviteBg;

  @NonNull
  public final TextView cashCouponTvAmount;

  @NonNull
  public final TextView cashCouponTvAmountLabel;

  @NonNull
  public final TextView cashCouponTvGotoUse;

  @NonNull
  public final TextView cashCouponTvInvite;

  @NonNull
  public final TextView cashCouponTvLabel2;

  @NonNull
  public final TextView cashCouponTvUnLimitTimeMoneyDesc;

  @NonNull
  public final TextView cashCouponTvValidityPeriod;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  /**
   * topGuideline and viewBg are looked up as plain View, so any view class under these ids is
   * accepted. Code that needs a subclass's methods has to cast the field itself.
   */
  @NonNull
  public final View topGuideline;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build an instance. bind passes only references it has
   * already checked for null, so every field is set and non-null.
   */
  private CashcActivityCashCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
      @NonNull TextView cashCouponDesc, @NonNull ImageView cashCouponIvInviteBg,
      @NonNull TextView cashCouponTvAmount, @NonNull TextView cashCouponTvAmountLabel,
      @NonNull TextView cashCouponTvGotoUse, @NonNull TextView cashCouponTvInvite,
      @NonNull TextView cashCouponTvLabel2, @NonNull TextView cashCouponTvUnLimitTimeMoneyDesc,
      @NonNull TextView cashCouponTvValidityPeriod, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull View topGuideline, @NonNull View viewBg) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.cashCouponDesc = cashCouponDesc;
    this.cashCouponIvInviteBg = cashCouponIvInviteBg;
    this.cashCouponTvAmount = cashCouponTvAmount;
    this.cashCouponTvAmountLabel = cashCouponTvAmountLabel;
    this.cashCouponTvGotoUse = cashCouponTvGotoUse;
    this.cashCouponTvInvite = cashCouponTvInvite;
    this.cashCouponTvLabel2 = cashCouponTvLabel2;
    this.cashCouponTvUnLimitTimeMoneyDesc = cashCouponTvUnLimitTimeMoneyDesc;
    this.cashCouponTvValidityPeriod = cashCouponTvValidityPeriod;
    this.img1 = img1;
    this.img2 = img2;
    this.topGuideline = topGuideline;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashcActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stands alone and the inflater has no container to
    // build its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false on purpose, so the parent here only supplies layout
    // parameters. If the inflater attached the view, it would return the parent instead of the
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.cashc_activity_cash_coupon, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcActivityCashCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants. If the view found under an id
      // is of another class, the typed assignment throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.adImg;
      ImageView adImg = rootView.findViewById(id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.cashCouponDesc;
      TextView cashCouponDesc = rootView.findViewById(id);
      if (cashCouponDesc == null) {
        break missingId;
      }

      id = R.id.cashCouponIvInviteBg;
      ImageView cashCouponIvInviteBg = rootView.findViewById(id);
      if (cashCouponIvInviteBg == null) {
        break missingId;
      }

      id = R.id.cashCouponTvAmount;
      TextView cashCouponTvAmount = rootView.findViewById(id);
      if (cashCouponTvAmount == null) {
        break missingId;
      }

      id = R.id.cashCouponTvAmountLabel;
      TextView cashCouponTvAmountLabel = rootView.findViewById(id);
      if (cashCouponTvAmountLabel == null) {
        break missingId;
      }

      id = R.id.cashCouponTvGotoUse;
      TextView cashCouponTvGotoUse = rootView.findViewById(id);
      if (cashCouponTvGotoUse == null) {
        break missingId;
      }

      id = R.id.cashCouponTvInvite;
      TextView cashCouponTvInvite = rootView.findViewById(id);
      if (cashCouponTvInvite == null) {
        break missingId;
      }

      id = R.id.cashCouponTvLabel2;
      TextView cashCouponTvLabel2 = rootView.findViewById(id);
      if (cashCouponTvLabel2 == null) {
        break missingId;
      }

      id = R.id.cashCouponTvUnLimitTimeMoneyDesc;
      TextView cashCouponTvUnLimitTimeMoneyDesc = rootView.findViewById(id);
      if (cashCouponTvUnLimitTimeMoneyDesc == null) {
        break missingId;
      }

      id = R.id.cashCouponTvValidityPeriod;
      TextView cashCouponTvValidityPeriod = rootView.findViewById(id);
      if (cashCouponTvValidityPeriod == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      View topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast happens only here, after all fourteen lookups. A missing child is therefore
      // reported before a wrong root type.
      return new CashcActivityCashCouponBinding((ConstraintLayout) rootView, adImg, cashCouponDesc,
          cashCouponIvInviteBg, cashCouponTvAmount, cashCouponTvAmountLabel, cashCouponTvGotoUse,
          cashCouponTvInvite, cashCouponTvLabel2, cashCouponTvUnLimitTimeMoneyDesc,
          cashCouponTvValidityPeriod, img1, img2, topGuideline, viewBg);
    }
    // Example: adImg and cashCouponDesc are found but cashCouponIvInviteBg is not. id still holds
    // R.id.cashCouponIvInviteBg, getResourceName returns a name of the form
    // package:id/cashCouponIvInviteBg, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
