/*
 * Binds the news_gold_sign_succeed_dialog layout: a RelativeLayout root holding four TextViews and
 * a nested RelativeLayout, each reached through a public final field. inflate builds the view tree
 * without attaching it, adds it to the parent only when asked, then hands it to bind. bind looks
 * up each child by id in a fixed order and constructs the holder only once all five are found.
 * Callers may also call bind directly on a view that is already inflated.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class NewsGoldSignSucceedDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLook;

  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final TextView tvGetgold;

  @NonNull
  public final TextView tvGoldsum;

  private NewsGoldSignSucceedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLook, @NonNull TextView imgCancel, @NonNull RelativeLayout rel1,
      @NonNull TextView tvGetgold, @NonNull TextView tvGoldsum) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.imgCancel = imgCancel;
    this.rel1 = rel1;
    this.tvGetgold = tvGetgold;
    this.tvGoldsum = tvGoldsum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsGoldSignSucceedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsGoldSignSucceedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_gold_sign_succeed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsGoldSignSucceedDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names only the
      // first one, here btn_look.
      id = R.id.btn_look;
      TextView btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      TextView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.rel_1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tv_getgold;
      TextView tvGetgold = rootView.findViewById(id);
      if (tvGetgold == null) {
        break missingId;
      }

      id = R.id.tv_goldsum;
      TextView tvGoldsum = rootView.findViewById(id);
      if (tvGoldsum == null) {
        break missingId;
      }

      return new NewsGoldSignSucceedDialogBinding((RelativeLayout) rootView, btnLook, imgCancel,
          rel1, tvGetgold, tvGoldsum);
    }
    // getResourceName turns the failing int id into its full resource name, so a missing
    // tv_goldsum is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
