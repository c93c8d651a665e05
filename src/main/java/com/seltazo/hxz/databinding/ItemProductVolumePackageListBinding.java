/*
 * Binds a product volume package item: an image, the itemClickBuy text, price and price-unit
 * texts, a MyTextView title and the tvSold text, all under a ConstraintLayout root. The
 * constructor is private, so instances come only from the static factories. inflate creates the
 * layout and bind fills every field, so each instance holds all six children plus the root.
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
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.MyTextView;

public final class ItemProductVolumePackageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView itemClickBuy;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvPriceUtil;

  @NonNull
  public final MyTextView itemTvTitle;

  @NonNull
  public final TextView tvSold;

  private ItemProductVolumePackageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView itemClickBuy, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvPriceUtil, @NonNull MyTextView itemTvTitle,
      @NonNull TextView tvSold) {
    this.rootView = rootView;
    this.img = img;
    this.itemClickBuy = itemClickBuy;
    this.itemTvPrice = itemTvPrice;
    this.itemTvPriceUtil = itemTvPriceUtil;
    this.itemTvTitle = itemTvTitle;
    this.tvSold = tvSold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVolumePackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVolumePackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the item take layout params from parent,
    // while the explicit addView below honours attachToParent.
    View root = inflater.inflate(R.layout.item_product_volume_package_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVolumePackageListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and any null breaks straight to the error path, so a
    // layout lacking both img and tvSold reports only img.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.itemClickBuy;
      TextView itemClickBuy = rootView.findViewById(id);
      if (itemClickBuy == null) {
        break missingId;
      }

      id = R.id.itemTvPrice;
      TextView itemTvPrice = rootView.findViewById(id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.itemTvPriceUtil;
      TextView itemTvPriceUtil = rootView.findViewById(id);
      if (itemTvPriceUtil == null) {
        break missingId;
      }

      id = R.id.itemTvTitle;
      MyTextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = rootView.findViewById(id);
      if (tvSold == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every child was found, so a
      // wrong root type surfaces as ClassCastException rather than as a missing-id error.
      return new ItemProductVolumePackageListBinding((ConstraintLayout) rootView, img,
          itemClickBuy, itemTvPrice, itemTvPriceUtil, itemTvTitle, tvSold);
    }
    // If getResourceName itself cannot resolve the id, Resources throws NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
