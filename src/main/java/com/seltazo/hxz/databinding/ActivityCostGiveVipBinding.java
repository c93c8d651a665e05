/*
 * Collects the views of R.layout.activity_cost_give_vip into typed, non-null fields, plus one
 * nested binding for an included title layout. The inflate overloads create the root and pass it
 * to bind. bind searches under the root for each id in a fixed order and wraps the title view in
 * its own binding object before it builds the instance. A missing id stops the search and throws
 * with that id's resource name. The root must be a RelativeLayout, which bind enforces with a
 * cast.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.ZQImageViewRoundOval;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is assigned once, through the private constructor that only bind calls, so the root,
 * the twenty-three view fields and the nested binding are all non-null.
 */
public final class ActivityCostGiveVipBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot as its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView coatTvId;

  @NonNull
  public final TextView coatTvName;

  @NonNull
  public final TextView coatTvVipDesc;

  @NonNull
  public final TextView costBtnSubmitVip;

  @NonNull
  public final TextView costBtnVipRecode;

  /**
   * costComboRlv and costRlv are two separate RecyclerView instances; each needs its own adapter
   * and layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView costComboRlv;

  /**
   * findViewById searches every descendant of the root, so views nested inside this scroll
   * container still get their own fields here.
   */
  @NonNull
  public final NestedScrollView costContent;

  /**
   * Typed as ZQImageViewRoundOval, so its own methods can be called without a cast; bind's lookup
   * fails with ClassCastException if the layout puts another class at this id.
   */
  @NonNull
  public final ZQImageViewRoundOval costImgAvatar;

  @NonNull
  public final View costImgAvatarbg;

  @NonNull
  public final ImageView costImgLien1;

  @NonNull
  public final ImageView costImgLien2;

  @NonNull
  public final ImageView costImgVipIcon;

  @NonNull
  public final RecyclerView costRlv;

  @NonNull
  public final TextView costTvLabel1;

  @NonNull
  public final TextView costTvLabel2;

  @NonNull
  public final TextView costTvVipTvCombo;

  @NonNull
  public final ConstraintLayout costVipCombo;

  @NonNull
  public final ConstraintLayout costVipExclusivePrivileges;

  @NonNull
  public final ConstraintLayout costVipInfoCl;

  /**
   * Held with its SmartRefreshLayout type so refresh settings can be applied without a cast.
   */
  @NonNull
  public final SmartRefreshLayout costVipSrl;

  @NonNull
  public final TextView costVipTvExclusivePrivileges;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout lin1;

  /**
   * This is the binding of the included title layout, not a view, so callers reach its children as
   * vipTitle followed by that binding's field.
   */
  @NonNull
  public final ViewCommonTitleBinding vipTitle;

  /**
   * Parameter order must match the constructor call in bind; many neighbours share TextView,
   * ImageView or ConstraintLayout types, so a swapped pair would compile and bind the wrong view.
   */
  private ActivityCostGiveVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView coatTvId,
      @NonNull TextView coatTvName, @NonNull TextView coatTvVipDesc,
      @NonNull TextView costBtnSubmitVip, @NonNull TextView costBtnVipRecode,
      @NonNull RecyclerView costComboRlv, @NonNull NestedScrollView costContent,
      @NonNull ZQImageViewRoundOval costImgAvatar, @NonNull View costImgAvatarbg,
      @NonNull ImageView costImgLien1, @NonNull ImageView costImgLien2,
      @NonNull ImageView costImgVipIcon, @NonNull RecyclerView costRlv,
      @NonNull TextView costTvLabel1, @NonNull TextView costTvLabel2,
      @NonNull TextView costTvVipTvCombo, @NonNull ConstraintLayout costVipCombo,
      @NonNull ConstraintLayout costVipExclusivePrivileges,
      @NonNull ConstraintLayout costVipInfoCl, @NonNull SmartRefreshLayout costVipSrl,
      @NonNull TextView costVipTvExclusivePrivileges, @NonNull FrameLayout fl,
      @NonNull FrameLayout lin1, @NonNull ViewCommonTitleBinding vipTitle) {
    this.rootView = rootView;
    this.coatTvId = coatTvId;
    this.coatTvName = coatTvName;
    this.coatTvVipDesc = coatTvVipDesc;
    this.costBtnSubmitVip = costBtnSubmitVip;
    this.costBtnVipRecode = costBtnVipRecode;
    this.costComboRlv = costComboRlv;
    this.costContent = costContent;
    this.costImgAvatar = costImgAvatar;
    this.costImgAvatarbg = costImgAvatarbg;
    this.costImgLien1 = costImgLien1;
    this.costImgLien2 = costImgLien2;
    this.costImgVipIcon = costImgVipIcon;
    this.costRlv = costRlv;
    this.costTvLabel1 = costTvLabel1;
    this.costTvLabel2 = costTvLabel2;
    this.costTvVipTvCombo = costTvVipTvCombo;
    this.costVipCombo = costVipCombo;
    this.costVipExclusivePrivileges = costVipExclusivePrivileges;
    this.costVipInfoCl = costVipInfoCl;
    this.costVipSrl = costVipSrl;
    this.costVipTvExclusivePrivileges = costVipTvExclusivePrivileges;
    this.fl = fl;
    this.lin1 = lin1;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params; the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityCostGiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostGiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent, which
    // is what bind casts; any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_cost_give_vip, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostGiveVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves this block with id set to the lookup that just failed, and later ids are
    // never checked; with both fl and lin1 absent, only fl is reported.
    missingId: {
      id = R.id.coatTvId;
      TextView coatTvId = rootView.findViewById(id);
      if (coatTvId == null) {
        break missingId;
      }

      id = R.id.coatTvName;
      TextView coatTvName = rootView.findViewById(id);
      if (coatTvName == null) {
        break missingId;
      }

      id = R.id.coatTvVipDesc;
      TextView coatTvVipDesc = rootView.findViewById(id);
      if (coatTvVipDesc == null) {
        break missingId;
      }

      id = R.id.costBtnSubmitVip;
      TextView costBtnSubmitVip = rootView.findViewById(id);
      if (costBtnSubmitVip == null) {
        break missingId;
      }

      id = R.id.costBtnVipRecode;
      TextView costBtnVipRecode = rootView.findViewById(id);
      if (costBtnVipRecode == null) {
        break missingId;
      }

      id = R.id.costComboRlv;
      RecyclerView costComboRlv = rootView.findViewById(id);
      if (costComboRlv == null) {
        break missingId;
      }

      id = R.id.costContent;
      NestedScrollView costContent = rootView.findViewById(id);
      if (costContent == null) {
        break missingId;
      }

      id = R.id.costImgAvatar;
      ZQImageViewRoundOval costImgAvatar = rootView.findViewById(id);
      if (costImgAvatar == null) {
        break missingId;
      }

      id = R.id.costImgAvatarbg;
      View costImgAvatarbg = rootView.findViewById(id);
      if (costImgAvatarbg == null) {
        break missingId;
      }

      id = R.id.costImgLien1;
      ImageView costImgLien1 = rootView.findViewById(id);
      if (costImgLien1 == null) {
        break missingId;
      }

      id = R.id.costImgLien2;
      ImageView costImgLien2 = rootView.findViewById(id);
      if (costImgLien2 == null) {
        break missingId;
      }

      id = R.id.costImgVipIcon;
      ImageView costImgVipIcon = rootView.findViewById(id);
      if (costImgVipIcon == null) {
        break missingId;
      }

      id = R.id.costRlv;
      RecyclerView costRlv = rootView.findViewById(id);
      if (costRlv == null) {
        break missingId;
      }

      id = R.id.costTvLabel1;
      TextView costTvLabel1 = rootView.findViewById(id);
      if (costTvLabel1 == null) {
        break missingId;
      }

      id = R.id.costTvLabel2;
      TextView costTvLabel2 = rootView.findViewById(id);
      if (costTvLabel2 == null) {
        break missingId;
      }

      id = R.id.costTvVipTvCombo;
      TextView costTvVipTvCombo = rootView.findViewById(id);
      if (costTvVipTvCombo == null) {
        break missingId;
      }

      id = R.id.costVipCombo;
      ConstraintLayout costVipCombo = rootView.findViewById(id);
      if (costVipCombo == null) {
        break missingId;
      }

      id = R.id.costVipExclusivePrivileges;
      ConstraintLayout costVipExclusivePrivileges = rootView.findViewById(id);
      if (costVipExclusivePrivileges == null) {
        break missingId;
      }

      id = R.id.costVipInfoCl;
      ConstraintLayout costVipInfoCl = rootView.findViewById(id);
      if (costVipInfoCl == null) {
        break missingId;
      }

      id = R.id.costVipSrl;
      SmartRefreshLayout costVipSrl = rootView.findViewById(id);
      if (costVipSrl == null) {
        break missingId;
      }

      id = R.id.costVipTvExclusivePrivileges;
      TextView costVipTvExclusivePrivileges = rootView.findViewById(id);
      if (costVipTvExclusivePrivileges == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.lin1;
      FrameLayout lin1 = rootView.findViewById(id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      // Found as a plain View and then passed to ViewCommonTitleBinding.bind; the field stores
      // what that call returns, not the raw view.
      View vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }
      // Comes after the null check, so the nested bind never receives null, and before
      // construction, so this binding is built only once the nested one exists.
      ViewCommonTitleBinding binding_vipTitle = ViewCommonTitleBinding.bind(vipTitle);

      // Reached only when all twenty-four lookups succeeded; the cast throws ClassCastException if
      // the root passed to bind is not a RelativeLayout.
      return new ActivityCostGiveVipBinding((RelativeLayout) rootView, coatTvId, coatTvName,
          coatTvVipDesc, costBtnSubmitVip, costBtnVipRecode, costComboRlv, costContent,
          costImgAvatar, costImgAvatarbg, costImgLien1, costImgLien2, costImgVipIcon, costRlv,
          costTvLabel1, costTvLabel2, costTvVipTvCombo, costVipCombo, costVipExclusivePrivileges,
          costVipInfoCl, costVipSrl, costVipTvExclusivePrivileges, fl, lin1, binding_vipTitle);
    }
    // getResourceName gives the package:type/entry form, so the message identifies the exact
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout edit that drops or renames one of these ids fails here when bind runs, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
