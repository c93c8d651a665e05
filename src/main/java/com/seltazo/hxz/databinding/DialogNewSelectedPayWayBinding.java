/*
 * Binds the dialog_new_selected_pay_way layout, a ConstraintLayout holding a RecyclerView, dismiss
 * and submit text views, an icon, a balance row with a CheckedTextView inside a FrameLayout, and
 * three balance text views. inflate creates the tree and passes the root to bind. bind resolves
 * ten children in a fixed order and constructs the holder only when all are present, so every
 * public field is non-null once an instance exists. The root also appears as the public root
 * field, the same object returned by getRoot.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

/**
 * A view binding for {@link ConstraintLayout}.
 */
public final class DialogNewSelectedPayWayBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceLLayout;

  @NonNull
  public final FrameLayout clickSelectedBalance;

  @NonNull
  public final RecyclerView dialogRlv;

  @NonNull
  public final TextView dialogTvDismiss;

  @NonNull
  public final TextView dialogTvSubmit;

  @NonNull
  public final ImageView imgEpIcon;

  /**
   * Holds the same reference as rootView, since the layout root has the id root and is taken by
   * cast rather than by search.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckedTextView selectedBalance;

  @NonNull
  public final TextView tvPayDialogBalance;

  @NonNull
  public final TextView tvPayDialogBalanceLabel;

  @NonNull
  public final TextView tvPayDialogBalanceShow;

  private DialogNewSelectedPayWayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLLayout, @NonNull FrameLayout clickSelectedBalance,
      @NonNull RecyclerView dialogRlv, @NonNull TextView dialogTvDismiss,
      @NonNull TextView dialogTvSubmit, @NonNull ImageView imgEpIcon,
      @NonNull ConstraintLayout root, @NonNull CheckedTextView selectedBalance,
      @NonNull TextView tvPayDialogBalance, @NonNull TextView tvPayDialogBalanceLabel,
      @NonNull TextView tvPayDialogBalanceShow) {
    this.rootView = rootView;
    this.balanceLLayout = balanceLLayout;
    this.clickSelectedBalance = clickSelectedBalance;
    this.dialogRlv = dialogRlv;
    this.dialogTvDismiss = dialogTvDismiss;
    this.dialogTvSubmit = dialogTvSubmit;
    this.imgEpIcon = imgEpIcon;
    this.root = root;
    this.selectedBalance = selectedBalance;
    this.tvPayDialogBalance = tvPayDialogBalance;
    this.tvPayDialogBalanceLabel = tvPayDialogBalanceLabel;
    this.tvPayDialogBalanceShow = tvPayDialogBalanceShow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewSelectedPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static DialogNewSelectedPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_selected_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewSelectedPayWayBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run top to bottom and the first null wins. For example, if dialogTvSubmit
    // and imgEpIcon are both absent, the break happens at dialogTvSubmit and imgEpIcon is never
    // searched.
    missingId: {
      id = R.id.balanceLLayout;
      LinearLayout balanceLLayout = rootView.findViewById(id);
      if (balanceLLayout == null) {
        break missingId;
      }

      id = R.id.clickSelectedBalance;
      FrameLayout clickSelectedBalance = rootView.findViewById(id);
      if (clickSelectedBalance == null) {
        break missingId;
      }

      id = R.id.dialogRlv;
      RecyclerView dialogRlv = rootView.findViewById(id);
      if (dialogRlv == null) {
        break missingId;
      }

      id = R.id.dialogTvDismiss;
      TextView dialogTvDismiss = rootView.findViewById(id);
      if (dialogTvDismiss == null) {
        break missingId;
      }

      id = R.id.dialogTvSubmit;
      TextView dialogTvSubmit = rootView.findViewById(id);
      if (dialogTvSubmit == null) {
        break missingId;
      }

      id = R.id.imgEpIcon;
      ImageView imgEpIcon = rootView.findViewById(id);
      if (imgEpIcon == null) {
        break missingId;
      }

      // Taken after six successful lookups. A root of another type passes those checks and then
      // fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.selectedBalance;
      CheckedTextView selectedBalance = rootView.findViewById(id);
      if (selectedBalance == null) {
        break missingId;
      }

      id = R.id.tvPayDialogBalance;
      TextView tvPayDialogBalance = rootView.findViewById(id);
      if (tvPayDialogBalance == null) {
        break missingId;
      }

      id = R.id.tvPayDialogBalanceLabel;
      TextView tvPayDialogBalanceLabel = rootView.findViewById(id);
      if (tvPayDialogBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPayDialogBalanceShow;
      TextView tvPayDialogBalanceShow = rootView.findViewById(id);
      if (tvPayDialogBalanceShow == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Views of the same type, such as
      // the four TextViews, would be silently swapped if reordered.
      return new DialogNewSelectedPayWayBinding((ConstraintLayout) rootView, balanceLLayout,
          clickSelectedBalance, dialogRlv, dialogTvDismiss, dialogTvSubmit, imgEpIcon, root,
          selectedBalance, tvPayDialogBalance, tvPayDialogBalanceLabel, tvPayDialogBalanceShow);
    }
    // For example, a missing dialogRlv is reported as com.seltazo.hxz:id/dialogRlv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
