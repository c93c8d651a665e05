/*
 * Binds the activity_scan layout to thirteen child references: two FrameLayouts, four ImageViews,
 * a nested ConstraintLayout, two TextViews and four plain Views. inflate builds the tree and hands
 * the root to bind. bind looks the ids up one after another, in the order the fields are declared,
 * and stops at the first one not found. An instance therefore has all thirteen fields non-null.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final FrameLayout scanArea;

  @NonNull
  public final ImageView scanBackImg;

  @NonNull
  public final ImageView scanImgFlushBtn;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final ImageView scanIvLine;

  /**
   * A ConstraintLayout inside the root ConstraintLayout; findViewById searches all descendants, so
   * nesting depth does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout scanTitleCL;

  @NonNull
  public final TextView scanTvLabel;

  @NonNull
  public final TextView scanTvSelectedImg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View scanView1;

  @NonNull
  public final View scanView2;

  @NonNull
  public final View scanView3;

  @NonNull
  public final View scanView4;

  /**
   * Argument order must match the call at the end of bind; several parameters share a type, so a
   * swap would still compile.
   */
  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout rim,
      @NonNull FrameLayout scanArea, @NonNull ImageView scanBackImg,
      @NonNull ImageView scanImgFlushBtn, @NonNull ImageView scanIv, @NonNull ImageView scanIvLine,
      @NonNull ConstraintLayout scanTitleCL, @NonNull TextView scanTvLabel,
      @NonNull TextView scanTvSelectedImg, @NonNull View scanView1, @NonNull View scanView2,
      @NonNull View scanView3, @NonNull View scanView4) {
    this.rootView = rootView;
    this.rim = rim;
    this.scanArea = scanArea;
    this.scanBackImg = scanBackImg;
    this.scanImgFlushBtn = scanImgFlushBtn;
    this.scanIv = scanIv;
    this.scanIvLine = scanIvLine;
    this.scanTitleCL = scanTitleCL;
    this.scanTvLabel = scanTvLabel;
    this.scanTvSelectedImg = scanTvSelectedImg;
    this.scanView1 = scanView1;
    this.scanView2 = scanView2;
    this.scanView3 = scanView3;
    this.scanView4 = scanView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for placing getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false means the root receives layout parameters matching the
    // parent's type while staying detached until the addView below.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed. If only
    // scanView3 is absent, the first eleven lookups succeed, the message names scanView3, and
    // scanView4 is never looked up.
    missingId: {
      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scanArea;
      FrameLayout scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      id = R.id.scanBackImg;
      ImageView scanBackImg = rootView.findViewById(id);
      if (scanBackImg == null) {
        break missingId;
      }

      id = R.id.scanImgFlushBtn;
      ImageView scanImgFlushBtn = rootView.findViewById(id);
      if (scanImgFlushBtn == null) {
        break missingId;
      }

      id = R.id.scanIv;
      ImageView scanIv = rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.scanIvLine;
      ImageView scanIvLine = rootView.findViewById(id);
      if (scanIvLine == null) {
        break missingId;
      }

      id = R.id.scanTitleCL;
      ConstraintLayout scanTitleCL = rootView.findViewById(id);
      if (scanTitleCL == null) {
        break missingId;
      }

      id = R.id.scanTvLabel;
      TextView scanTvLabel = rootView.findViewById(id);
      if (scanTvLabel == null) {
        break missingId;
      }

      id = R.id.scanTvSelectedImg;
      TextView scanTvSelectedImg = rootView.findViewById(id);
      if (scanTvSelectedImg == null) {
        break missingId;
      }

      id = R.id.scanView1;
      View scanView1 = rootView.findViewById(id);
      if (scanView1 == null) {
        break missingId;
      }

      id = R.id.scanView2;
      View scanView2 = rootView.findViewById(id);
      if (scanView2 == null) {
        break missingId;
      }

      id = R.id.scanView3;
      View scanView3 = rootView.findViewById(id);
      if (scanView3 == null) {
        break missingId;
      }

      id = R.id.scanView4;
      View scanView4 = rootView.findViewById(id);
      if (scanView4 == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the NullPointerException below, if the layout root is
      // not a ConstraintLayout.
      return new ActivityScanBinding((ConstraintLayout) rootView, rim, scanArea, scanBackImg,
          scanImgFlushBtn, scanIv, scanIvLine, scanTitleCL, scanTvLabel, scanTvSelectedImg,
          scanView1, scanView2, scanView3, scanView4);
    }
    // Runs only after a break out of the labeled block, because a successful bind has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
