/*
 * Binds partner_apply_select_ck_code, a ConstraintLayout holding a RecyclerView and a TextView.
 * inflate creates the tree unattached, adds it to the parent only on request, then calls bind,
 * which finds the two children by id before building the holder.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class PartnerApplySelectCkCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ckRlv;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root view to it rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private PartnerApplySelectCkCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ckRlv, @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckRlv = ckRlv;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerApplySelectCkCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerApplySelectCkCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partner_apply_select_ck_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerApplySelectCkCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ckRlv;
      RecyclerView ckRlv = rootView.findViewById(id);
      if (ckRlv == null) {
        break missingId;
      }

      // This field is taken from the root itself rather than found by id, so there is no null
      // check, and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // If ckRlv was found but tv_title is missing, id now holds tv_title, so the exception
      // message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PartnerApplySelectCkCodeBinding((ConstraintLayout) rootView, ckRlv, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
