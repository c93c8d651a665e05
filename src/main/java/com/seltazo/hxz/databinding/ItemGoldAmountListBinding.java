/*
 * Binds a gold amount list item: a selection-state image and two amount texts inside a
 * ConstraintLayout root. bind looks up the three children by id in that order and stops at the
 * first one missing, reporting it by resource name. When all are found, it builds the binding
 * around the root.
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

public final class ItemGoldAmountListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectedState;

  @NonNull
  public final TextView itemAmountTv;

  @NonNull
  public final TextView itemAmountTvGold;

  /**
   * Same object as rootView: bind fills it from the root cast rather than from an id lookup, so
   * the root is exposed through a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  private ItemGoldAmountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectedState, @NonNull TextView itemAmountTv,
      @NonNull TextView itemAmountTvGold, @NonNull ConstraintLayout itemRoot) {
    this.rootView = rootView;
    this.imgSelectedState = imgSelectedState;
    this.itemAmountTv = itemAmountTv;
    this.itemAmountTvGold = itemAmountTvGold;
    this.itemRoot = itemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldAmountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which gives a detached item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldAmountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gold_amount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldAmountListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSelectedState;
      ImageView imgSelectedState = rootView.findViewById(id);
      if (imgSelectedState == null) {
        break missingId;
      }

      id = R.id.itemAmountTv;
      TextView itemAmountTv = rootView.findViewById(id);
      if (itemAmountTv == null) {
        break missingId;
      }

      id = R.id.itemAmountTvGold;
      TextView itemAmountTvGold = rootView.findViewById(id);
      if (itemAmountTvGold == null) {
        break missingId;
      }

      // There is no findViewById here because itemRoot is the layout's root, so this step cannot
      // break to the missing-id path.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      return new ItemGoldAmountListBinding((ConstraintLayout) rootView, imgSelectedState,
          itemAmountTv, itemAmountTvGold, itemRoot);
    }
    // The message names whichever id was set last before the break, so fixing one missing view may
    // reveal the next one on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
