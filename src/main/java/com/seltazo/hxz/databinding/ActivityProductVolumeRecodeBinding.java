/*
 * Gives typed access to the four child views of the activity_product_volume_recode layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks the ids up in a
 * fixed order and throws on the first one that is absent, so an instance exists only when every
 * view was found.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProductVolumeRecodeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; declared as ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickProduct;

  @NonNull
  public final FrameLayout emptyFl;

  @NonNull
  public final RecyclerView recodeRlv;

  @NonNull
  public final SmartRefreshLayout recodeSrl;

  private ActivityProductVolumeRecodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clickProduct, @NonNull FrameLayout emptyFl,
      @NonNull RecyclerView recodeRlv, @NonNull SmartRefreshLayout recodeSrl) {
    this.rootView = rootView;
    this.clickProduct = clickProduct;
    this.emptyFl = emptyFl;
    this.recodeRlv = recodeRlv;
    this.recodeSrl = recodeSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductVolumeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductVolumeRecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the root; attaching
    // happens below only on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_product_volume_recode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductVolumeRecodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the missing view; if emptyFl is
    // absent, id is R.id.emptyFl and recodeRlv is never searched.
    missingId: {
      id = R.id.clickProduct;
      TextView clickProduct = rootView.findViewById(id);
      if (clickProduct == null) {
        break missingId;
      }

      id = R.id.emptyFl;
      FrameLayout emptyFl = rootView.findViewById(id);
      if (emptyFl == null) {
        break missingId;
      }

      id = R.id.recodeRlv;
      RecyclerView recodeRlv = rootView.findViewById(id);
      if (recodeRlv == null) {
        break missingId;
      }

      id = R.id.recodeSrl;
      SmartRefreshLayout recodeSrl = rootView.findViewById(id);
      if (recodeSrl == null) {
        break missingId;
      }

      return new ActivityProductVolumeRecodeBinding((ConstraintLayout) rootView, clickProduct,
          emptyFl, recodeRlv, recodeSrl);
    }
    // Reached only through a break; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
