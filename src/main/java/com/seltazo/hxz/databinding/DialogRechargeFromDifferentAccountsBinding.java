/*
 * Binds the dialog_recharge_from_different_accounts layout. It has the same shape and ids as the
 * not-login dialog: btn_chanage, btn_submit, lin1 and tv_hint under a RelativeLayout root, which
 * is also exposed as the root field. bind resolves those four ids in this layout's own tree and
 * returns a fully populated holder or throws for the first missing one.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

/**
 * A view binding for {@link RelativeLayout}.
 */
public final class DialogRechargeFromDifferentAccountsBinding implements ViewBinding{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChanage;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Aliases rootView; getRoot() and this field return the same instance.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvHint;

  private DialogRechargeFromDifferentAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnChanage, @NonNull TextView btnSubmit, @NonNull LinearLayout lin1,
      @NonNull RelativeLayout root, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnChanage = btnChanage;
    this.btnSubmit = btnSubmit;
    this.lin1 = lin1;
    this.root = root;
    this.tvHint = tvHint;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no container. The result must be attached by the caller if it is
   * to be shown.
   */
  @NonNull
  public static DialogRechargeFromDifferentAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeFromDifferentAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids here resolve only inside this inflated tree, so views from another dialog using the same
    // names are never picked up.
    View root = inflater.inflate(R.layout.dialog_recharge_from_different_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeFromDifferentAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_chanage, btn_submit, lin1, tv_hint, and the first null ends the block with id
    // still pointing at it.
    missingId: {
      id = R.id.btn_chanage;
      TextView btnChanage = rootView.findViewById(id);
      if (btnChanage == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      // No search here. A root of another type throws ClassCastException after the first three
      // lookups succeed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogRechargeFromDifferentAccountsBinding((RelativeLayout) rootView, btnChanage,
          btnSubmit, lin1, root, tvHint);
    }
    // The message carries the full name, for example com.seltazo.hxz:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
