/*
 * Binds a product volume recode list item under a ConstraintLayout root. It exposes a
 * clickActivation view, activation code text, a CheckedTextView activation label, price and time
 * texts and a MyTextView title. bind is the single place views are resolved: both inflate
 * overloads call it, and it returns only when all six ids are found, otherwise throwing with the
 * first missing id's name.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.MyTextView;

public final class ItemProductVolumeRecodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget class can carry this id; callers get no type-specific
   * methods through this field.
   */
  @NonNull
  public final View clickActivation;

  @NonNull
  public final TextView itemTvActivationCode;

  /**
   * A CheckedTextView keeps a checked state, so this label's state can be set with setChecked.
   */
  @NonNull
  public final CheckedTextView itemTvActivationLabel;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final MyTextView itemTvTitle;

  private ItemProductVolumeRecodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickActivation, @NonNull TextView itemTvActivationCode,
      @NonNull CheckedTextView itemTvActivationLabel, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvTime, @NonNull MyTextView itemTvTitle) {
    this.rootView = rootView;
    this.clickActivation = clickActivation;
    this.itemTvActivationCode = itemTvActivationCode;
    this.itemTvActivationLabel = itemTvActivationLabel;
    this.itemTvPrice = itemTvPrice;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVolumeRecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item with no parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVolumeRecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_volume_recode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVolumeRecodeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickActivation;
      View clickActivation = rootView.findViewById(id);
      if (clickActivation == null) {
        break missingId;
      }

      id = R.id.itemTvActivationCode;
      TextView itemTvActivationCode = rootView.findViewById(id);
      if (itemTvActivationCode == null) {
        break missingId;
      }

      id = R.id.itemTvActivationLabel;
      // The target type comes from the local variable, so an element with this id that is not a
      // CheckedTextView throws ClassCastException here rather than taking the missing-id path.
      CheckedTextView itemTvActivationLabel = rootView.findViewById(id);
      if (itemTvActivationLabel == null) {
        break missingId;
      }

      id = R.id.itemTvPrice;
      TextView itemTvPrice = rootView.findViewById(id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.itemTvTime;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      MyTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemProductVolumeRecodeListBinding((ConstraintLayout) rootView, clickActivation,
          itemTvActivationCode, itemTvActivationLabel, itemTvPrice, itemTvTime, itemTvTitle);
    }
    // id is the last one assigned before the break, which ties the message to the failing lookup.
    // For example, a missing itemTvPrice gives its resource name after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
