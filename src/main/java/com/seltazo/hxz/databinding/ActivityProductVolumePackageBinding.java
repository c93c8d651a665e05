/*
 * Binds a layout with a ConstraintLayout root to nine required views, three of them typed only as
 * View and one a SmartRefreshLayout. Inflate produces the layout root and passes it to bind, which
 * looks up every ID in order. Bind stops with a NullPointerException naming the first missing ID,
 * and otherwise returns a holder of final references.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, so each field was non-null when the instance was created.
 */
public final class ActivityProductVolumePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickBuyMyProductVolume;

  @NonNull
  public final TextView clickBuyRecode;

  /**
   * Typed as plain View, so callers get base View methods such as click listeners and visibility
   * but need a cast for anything more specific.
   */
  @NonNull
  public final View clickShare;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View rootDefView;

  @NonNull
  public final TextView shareLabel;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final View topView;

  /**
   * Stores the references unchanged; the checks happen in bind.
   */
  private ActivityProductVolumePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickBuyMyProductVolume, @NonNull TextView clickBuyRecode,
      @NonNull View clickShare, @NonNull ImageView imgTop, @NonNull RecyclerView rlv,
      @NonNull View rootDefView, @NonNull TextView shareLabel, @NonNull SmartRefreshLayout srl,
      @NonNull View topView) {
    this.rootView = rootView;
    this.clickBuyMyProductVolume = clickBuyMyProductVolume;
    this.clickBuyRecode = clickBuyRecode;
    this.clickShare = clickShare;
    this.imgTop = imgTop;
    this.rlv = rlv;
    this.rootDefView = rootDefView;
    this.shareLabel = shareLabel;
    this.srl = srl;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, then binds.
   */
  @NonNull
  public static ActivityProductVolumePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductVolumePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind; a non-null parent only supplies
    // its layout params here.
    View root = inflater.inflate(R.layout.activity_product_volume_package, parent, false);
    if (attachToParent) {
      // Attaching is manual, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout from this layout, or the cast in the return statement
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityProductVolumePackageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each search, so after a break it names the view that failed. For example,
    // if only srl is missing, the seven earlier checks pass and srl is reported.
    missingId: {
      id = R.id.clickBuyMyProductVolume;
      TextView clickBuyMyProductVolume = rootView.findViewById(id);
      if (clickBuyMyProductVolume == null) {
        break missingId;
      }

      id = R.id.clickBuyRecode;
      TextView clickBuyRecode = rootView.findViewById(id);
      if (clickBuyRecode == null) {
        break missingId;
      }

      id = R.id.clickShare;
      View clickShare = rootView.findViewById(id);
      if (clickShare == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.rootDefView;
      View rootDefView = rootView.findViewById(id);
      if (rootDefView == null) {
        break missingId;
      }

      id = R.id.shareLabel;
      TextView shareLabel = rootView.findViewById(id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view.
      return new ActivityProductVolumePackageBinding((ConstraintLayout) rootView,
          clickBuyMyProductVolume, clickBuyRecode, clickShare, imgTop, rlv, rootDefView, shareLabel,
          srl, topView);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
