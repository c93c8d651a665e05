/*
 * Gives typed access to an exchange list item's views: an icon image plus description and label
 * texts under a ConstraintLayout root. inflate creates the layout and delegates to bind, which
 * finds the three children in the order icon, description, label. It either returns a fully
 * populated binding or throws, so no instance exists with a null field.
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

public final class ItemExchangeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemExchangeImgIcon;

  @NonNull
  public final TextView itemExchangeTvDesc;

  @NonNull
  public final TextView itemExchangeTvLabel;

  private ItemExchangeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemExchangeImgIcon, @NonNull TextView itemExchangeTvDesc,
      @NonNull TextView itemExchangeTvLabel) {
    this.rootView = rootView;
    this.itemExchangeImgIcon = itemExchangeImgIcon;
    this.itemExchangeTvDesc = itemExchangeTvDesc;
    this.itemExchangeTvLabel = itemExchangeTvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_list, parent, false);
    // Adding here rather than inside the inflate call keeps the returned root the item itself, so
    // bind can search it directly; addView places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemExchangeImgIcon;
      ImageView itemExchangeImgIcon = rootView.findViewById(id);
      if (itemExchangeImgIcon == null) {
        break missingId;
      }

      id = R.id.itemExchangeTvDesc;
      TextView itemExchangeTvDesc = rootView.findViewById(id);
      if (itemExchangeTvDesc == null) {
        break missingId;
      }

      id = R.id.itemExchangeTvLabel;
      TextView itemExchangeTvLabel = rootView.findViewById(id);
      if (itemExchangeTvLabel == null) {
        break missingId;
      }

      return new ItemExchangeListBinding((ConstraintLayout) rootView, itemExchangeImgIcon,
          itemExchangeTvDesc, itemExchangeTvLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the view by its layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
