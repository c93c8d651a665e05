/*
 * Gives the cash detail item layout's six views as typed fields. Inflation goes through
 * R.layout.cashc_item_cash_detail_layout and then bind. bind creates the instance only when every
 * id is found, and throws otherwise.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.MyTextView;

public final class CashcItemCashDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rightCl;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTag;

  /**
   * Must be a MyTextView or a subclass. A plain TextView under R.id.tvTitle makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MyTextView tvTitle;

  /**
   * Only bind calls this, so every field is non-null.
   */
  private CashcItemCashDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rightCl, @NonNull TextView tvAmount, @NonNull TextView tvBalance,
      @NonNull TextView tvDate, @NonNull TextView tvTag, @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.rightCl = rightCl;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashcItemCashDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashcItemCashDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.cashc_item_cash_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashcItemCashDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // rightCl is looked up through rootView like every other id, so a view nested inside rightCl
      // is found as well.
      id = R.id.rightCl;
      ConstraintLayout rightCl = rootView.findViewById(id);
      if (rightCl == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MyTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new CashcItemCashDetailLayoutBinding((ConstraintLayout) rootView, rightCl, tvAmount,
          tvBalance, tvDate, tvTag, tvTitle);
    }
    // Example: when tvDate is absent, id holds R.id.tvDate and the message ends with a name of the
    // form package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
