/*
 * Binds the dialog001 layout, a RelativeLayout with two text views, a cancel text view and a
 * LinearLayout. bind checks the children in a fixed order and either returns a holder with every
 * reference set or throws for the first one it cannot find. The same root object is exposed twice,
 * as getRoot() and as the public root field.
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
public final class Dialog001Binding implements ViewBinding{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout lin1;

  /**
   * The same object as rootView, because the layout root carries the id root. No separate lookup
   * is done for it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  private Dialog001Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout lin1, @NonNull RelativeLayout root, @NonNull TextView tvContent,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lin1 = lin1;
    this.root = root;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.dialog001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog001Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, lin1, tv_content, tv_hint and stop at the first
    // failure. If both lin1 and tv_hint are absent, only lin1 is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      // Cast, not searched. If the root is not a RelativeLayout, this throws ClassCastException
      // instead of the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new Dialog001Binding((RelativeLayout) rootView, btnCancel, lin1, root, tvContent,
          tvHint);
    }
    // The resource name has the form package:type/entry, for example com.seltazo.hxz:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
