/*
 * Binds the activity_vip_recode_list layout, combining direct view references with two nested
 * bindings built from sub-views. bind looks up each id in order; for viewEmpty and vipRecodeTitle
 * it wraps the found view with the matching binding's bind before moving on. A missing id anywhere
 * ends with an exception naming it.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVipRecodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleFl;

  /**
   * Typed as a binding object, so the children under this view are reached through it rather than
   * through this class.
   */
  @NonNull
  public final ViewVipRecodeEmptyBinding viewEmpty;

  @NonNull
  public final RecyclerView vipRecodeRlv;

  @NonNull
  public final SmartRefreshLayout vipRecodeSrl;

  @NonNull
  public final ViewCommonTitleBinding vipRecodeTitle;

  private ActivityVipRecodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout titleFl, @NonNull ViewVipRecodeEmptyBinding viewEmpty,
      @NonNull RecyclerView vipRecodeRlv, @NonNull SmartRefreshLayout vipRecodeSrl,
      @NonNull ViewCommonTitleBinding vipRecodeTitle) {
    this.rootView = rootView;
    this.titleFl = titleFl;
    this.viewEmpty = viewEmpty;
    this.vipRecodeRlv = vipRecodeRlv;
    this.vipRecodeSrl = vipRecodeSrl;
    this.vipRecodeTitle = vipRecodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_recode_list, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRecodeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleFl;
      FrameLayout titleFl = rootView.findViewById(id);
      if (titleFl == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper
      // comes from the nested bind call.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Only the viewEmpty subtree is passed on, so the nested binding receives that view, not the
      // whole screen root.
      ViewVipRecodeEmptyBinding binding_viewEmpty = ViewVipRecodeEmptyBinding.bind(viewEmpty);

      id = R.id.vipRecodeRlv;
      RecyclerView vipRecodeRlv = rootView.findViewById(id);
      if (vipRecodeRlv == null) {
        break missingId;
      }

      id = R.id.vipRecodeSrl;
      SmartRefreshLayout vipRecodeSrl = rootView.findViewById(id);
      if (vipRecodeSrl == null) {
        break missingId;
      }

      id = R.id.vipRecodeTitle;
      // Same pattern as viewEmpty: the presence check comes before ViewCommonTitleBinding.bind, so
      // a missing title is reported with this layout's own id.
      View vipRecodeTitle = rootView.findViewById(id);
      if (vipRecodeTitle == null) {
        break missingId;
      }
      ViewCommonTitleBinding binding_vipRecodeTitle = ViewCommonTitleBinding.bind(vipRecodeTitle);

      // The nested bindings are stored in place of the raw views found for viewEmpty and
      // vipRecodeTitle.
      return new ActivityVipRecodeListBinding((ConstraintLayout) rootView, titleFl,
          binding_viewEmpty, vipRecodeRlv, vipRecodeSrl, binding_vipRecodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
