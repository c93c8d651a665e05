/*
 * Holds typed references to one combo list item's views: four text labels and a ConstraintLayout
 * found by id, plus the ConstraintLayout root returned by getRoot. A caller gets an instance from
 * inflate, which creates the layout and hands it to bind, or calls bind directly on a view it
 * already has. After that the fields are final and never change.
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

public final class ItemComboListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvLabel1;

  @NonNull
  public final TextView itemTvLabel2;

  @NonNull
  public final TextView itemTvLabel3;

  @NonNull
  public final TextView itemTvLabel4;

  @NonNull
  public final ConstraintLayout rootCl;

  private ItemComboListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTvLabel1,
      @NonNull TextView itemTvLabel2, @NonNull TextView itemTvLabel3,
      @NonNull TextView itemTvLabel4, @NonNull ConstraintLayout rootCl) {
    this.rootView = rootView;
    this.itemTvLabel1 = itemTvLabel1;
    this.itemTvLabel2 = itemTvLabel2;
    this.itemTvLabel3 = itemTvLabel3;
    this.itemTvLabel4 = itemTvLabel4;
    this.rootCl = rootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item gets no parent-specific layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_combo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block on a null result
    // leaves id pointing at the missing view. For example, if itemTvLabel3 is absent, the first
    // two lookups succeed and the message names itemTvLabel3.
    missingId: {
      id = R.id.itemTvLabel1;
      TextView itemTvLabel1 = rootView.findViewById(id);
      if (itemTvLabel1 == null) {
        break missingId;
      }

      id = R.id.itemTvLabel2;
      TextView itemTvLabel2 = rootView.findViewById(id);
      if (itemTvLabel2 == null) {
        break missingId;
      }

      id = R.id.itemTvLabel3;
      TextView itemTvLabel3 = rootView.findViewById(id);
      if (itemTvLabel3 == null) {
        break missingId;
      }

      id = R.id.itemTvLabel4;
      TextView itemTvLabel4 = rootView.findViewById(id);
      if (itemTvLabel4 == null) {
        break missingId;
      }

      id = R.id.rootCl;
      ConstraintLayout rootCl = rootView.findViewById(id);
      if (rootCl == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemComboListBinding((ConstraintLayout) rootView, itemTvLabel1, itemTvLabel2,
          itemTvLabel3, itemTvLabel4, rootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
