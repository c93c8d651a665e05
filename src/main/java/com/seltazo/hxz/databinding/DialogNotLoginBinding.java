/*
 * Binds the dialog_not_login layout, a RelativeLayout with a hint text, two button-like text views
 * and a LinearLayout. bind resolves the children by id and returns a holder in which every field
 * is set, or throws on the first absent view. The root is reachable both through getRoot() and
 * through the public root field.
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
public final class DialogNotLoginBinding implements ViewBinding{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnChanage;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Not looked up: it is the rootView reference itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvHint;

  private DialogNotLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnChanage,
      @NonNull TextView btnSubmit, @NonNull LinearLayout lin1, @NonNull RelativeLayout root,
      @NonNull TextView tvHint) {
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
   * Returns a binding whose root has no parent and no parent-derived layout params.
   */
  @NonNull
  public static DialogNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_chanage, btn_submit, lin1, tv_hint, so if several are missing the
    // earliest of these is the one named in the exception.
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

      // Any View that is not a RelativeLayout gets past the earlier lookups and then throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new DialogNotLoginBinding((RelativeLayout) rootView, btnChanage, btnSubmit, lin1, root,
          tvHint);
    }
    // The message carries the full resource name, for example com.seltazo.hxz:id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
