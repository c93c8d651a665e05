/*
 * Binds one layout with a ConstraintLayout root to six required child views: three TextViews, a
 * RecyclerView, an ImageView and a plain View. Inflate creates the layout and hands its root to
 * bind. Bind finds each child by ID, stops at the first one that is missing, and otherwise builds
 * a holder of unchanging references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ActivityMyRechargeGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoldSubmit;

  @NonNull
  public final RecyclerView myGoldRlv;

  @NonNull
  public final TextView myGoldTvRechargeLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ImageView viewBg;

  /**
   * Declared only as View, so nothing beyond base View methods is available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance and its null checks always run first.
   */
  private ActivityMyRechargeGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoldSubmit, @NonNull RecyclerView myGoldRlv,
      @NonNull TextView myGoldTvRechargeLabel, @NonNull TextView tvLabel,
      @NonNull ImageView viewBg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnGoldSubmit = btnGoldSubmit;
    this.myGoldRlv = myGoldRlv;
    this.myGoldTvRechargeLabel = myGoldTvRechargeLabel;
    this.tvLabel = tvLabel;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; the optional parent only
    // contributes layout params, and the addView below, which needs a non-null parent, does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_my_recharge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed root must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMyRechargeGoldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before every search, so after a break it still holds the ID that failed. For
    // example, if only viewBg is absent, the first four checks pass and viewBg is reported.
    missingId: {
      id = R.id.btnGoldSubmit;
      TextView btnGoldSubmit = rootView.findViewById(id);
      if (btnGoldSubmit == null) {
        break missingId;
      }

      id = R.id.myGoldRlv;
      RecyclerView myGoldRlv = rootView.findViewById(id);
      if (myGoldRlv == null) {
        break missingId;
      }

      id = R.id.myGoldTvRechargeLabel;
      TextView myGoldTvRechargeLabel = rootView.findViewById(id);
      if (myGoldTvRechargeLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ImageView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ActivityMyRechargeGoldBinding((ConstraintLayout) rootView, btnGoldSubmit,
          myGoldRlv, myGoldTvRechargeLabel, tvLabel, viewBg, viewLine);
    }
    // The ID is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
