/*
 * Binds the activity_province_query layout to one RecyclerView and three CheckedTextView fields.
 * inflate builds the tree and passes its root to bind, which resolves each id in turn under that
 * root and builds the instance only when all four are present.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

public final class ActivityProvinceQueryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final CheckedTextView tvArea;

  @NonNull
  public final CheckedTextView tvCity;

  @NonNull
  public final CheckedTextView tvProvince;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityProvinceQueryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlv, @NonNull CheckedTextView tvArea, @NonNull CheckedTextView tvCity,
      @NonNull CheckedTextView tvProvince) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinceQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinceQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_province_query, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinceQueryBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: with both tvCity
    // and tvProvince missing, the break at tvCity fires first and only its name appears.
    missingId: {
      id = R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tvArea;
      CheckedTextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCity;
      CheckedTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      CheckedTextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      return new ActivityProvinceQueryBinding((ConstraintLayout) rootView, rlv, tvArea, tvCity,
          tvProvince);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
