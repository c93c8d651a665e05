/*
 * Binds a layout whose root is the custom DragScrollView to ten required views, among them a
 * Button, an EditText, a LinearLayout, a RecyclerView and a plain View. Both inflate methods lead
 * into bind, which checks each ID in declaration order and builds the holder only when none is
 * missing. If a view is missing, bind throws a NullPointerException that carries the resource name
 * of the first absent ID.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;
import com.seltazo.hxz.widget.DragScrollView;

public final class ActivityPartnerApplyV3Binding implements ViewBinding {
  /**
   * The root is the custom DragScrollView rather than a platform layout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final DragScrollView rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView clickPhoneCode;

  @NonNull
  public final TextView clickSelectedCkCode;

  /**
   * The one EditText in this binding, so entered text is read through this reference.
   */
  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final LinearLayout linUnArea;

  @NonNull
  public final RecyclerView selectedArea;

  @NonNull
  public final TextView tvSeleced;

  @NonNull
  public final TextView tvSelectArea;

  /**
   * A plain View despite the tv prefix, so TextView methods need a cast.
   */
  @NonNull
  public final View tvSelectLien;

  @NonNull
  public final TextView tvSelectedCdCode;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityPartnerApplyV3Binding(@NonNull DragScrollView rootView,
      @NonNull Button btnApply, @NonNull TextView clickPhoneCode,
      @NonNull TextView clickSelectedCkCode, @NonNull EditText etPhoneCode,
      @NonNull LinearLayout linUnArea, @NonNull RecyclerView selectedArea,
      @NonNull TextView tvSeleced, @NonNull TextView tvSelectArea, @NonNull View tvSelectLien,
      @NonNull TextView tvSelectedCdCode) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clickPhoneCode = clickPhoneCode;
    this.clickSelectedCkCode = clickSelectedCkCode;
    this.etPhoneCode = etPhoneCode;
    this.linUnArea = linUnArea;
    this.selectedArea = selectedArea;
    this.tvSeleced = tvSeleced;
    this.tvSelectArea = tvSelectArea;
    this.tvSelectLien = tvSelectLien;
    this.tvSelectedCdCode = tvSelectedCdCode;
  }

  @Override
  @NonNull
  public DragScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached root with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPartnerApplyV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerApplyV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; a given parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_partner_apply_v3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a DragScrollView root inflated elsewhere from the same layout; any other root
   * type fails the final cast.
   */
  @NonNull
  public static ActivityPartnerApplyV3Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Because id is assigned before each search, the code after the block reports the last ID
    // tried. For example, if only tv_select_lien is missing, the first eight lookups pass and that
    // name is thrown.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clickPhoneCode;
      TextView clickPhoneCode = rootView.findViewById(id);
      if (clickPhoneCode == null) {
        break missingId;
      }

      id = R.id.clickSelectedCkCode;
      TextView clickSelectedCkCode = rootView.findViewById(id);
      if (clickSelectedCkCode == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = rootView.findViewById(id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.linUnArea;
      LinearLayout linUnArea = rootView.findViewById(id);
      if (linUnArea == null) {
        break missingId;
      }

      id = R.id.selectedArea;
      RecyclerView selectedArea = rootView.findViewById(id);
      if (selectedArea == null) {
        break missingId;
      }

      id = R.id.tv_seleced;
      TextView tvSeleced = rootView.findViewById(id);
      if (tvSeleced == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = rootView.findViewById(id);
      if (tvSelectArea == null) {
        break missingId;
      }

      id = R.id.tv_select_lien;
      View tvSelectLien = rootView.findViewById(id);
      if (tvSelectLien == null) {
        break missingId;
      }

      id = R.id.tvSelectedCdCode;
      TextView tvSelectedCdCode = rootView.findViewById(id);
      if (tvSelectedCdCode == null) {
        break missingId;
      }

      return new ActivityPartnerApplyV3Binding((DragScrollView) rootView, btnApply,
          clickPhoneCode, clickSelectedCkCode, etPhoneCode, linUnArea, selectedArea, tvSeleced,
          tvSelectArea, tvSelectLien, tvSelectedCdCode);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
