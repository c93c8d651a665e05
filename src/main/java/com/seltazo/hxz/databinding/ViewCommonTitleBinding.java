/*
 * Binds view_common_title, whose LinearLayout root contains a RelativeLayout, an inner
 * LinearLayout, an ImageView and two TextViews, each exposed as a public final field. inflate
 * creates the tree unattached, attaches it on request, then calls bind. bind checks five ids in
 * order and throws on the first absent one, so a holder exists only when all five views are
 * present with the expected types.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ViewCommonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonTitleRl;

  @NonNull
  public final LinearLayout linMx;

  @NonNull
  public final ImageView navBtnBack;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final TextView navTopBtnRight;

  private ViewCommonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonTitleRl, @NonNull LinearLayout linMx,
      @NonNull ImageView navBtnBack, @NonNull TextView navTitle, @NonNull TextView navTopBtnRight) {
    this.rootView = rootView;
    this.commonTitleRl = commonTitleRl;
    this.linMx = linMx;
    this.navBtnBack = navBtnBack;
    this.navTitle = navTitle;
    this.navTopBtnRight = navTopBtnRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root get layout params sized for that parent, while
    // inflate still returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_common_title, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commonTitleRl;
      RelativeLayout commonTitleRl = rootView.findViewById(id);
      if (commonTitleRl == null) {
        break missingId;
      }

      id = R.id.lin_mx;
      LinearLayout linMx = rootView.findViewById(id);
      if (linMx == null) {
        break missingId;
      }

      id = R.id.navBtnBack;
      // findViewById's generic result is assigned without an explicit cast, so a view of another
      // type under this id throws ClassCastException at this assignment rather than returning
      // null.
      ImageView navBtnBack = rootView.findViewById(id);
      if (navBtnBack == null) {
        break missingId;
      }

      id = R.id.navTitle;
      TextView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.navTopBtnRight;
      TextView navTopBtnRight = rootView.findViewById(id);
      if (navTopBtnRight == null) {
        break missingId;
      }

      return new ViewCommonTitleBinding((LinearLayout) rootView, commonTitleRl, linMx, navBtnBack,
          navTitle, navTopBtnRight);
    }
    // The exception carries the resource name of the missing view, so a missing navTopBtnRight is
    // reported by name after the other four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
