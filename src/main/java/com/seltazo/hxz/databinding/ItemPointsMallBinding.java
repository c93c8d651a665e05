/*
 * Binds a points mall item: description and title text views and an image, all under a
 * ConstraintLayout root. The caller either inflates the layout, optionally adding it to a parent,
 * or binds an existing view. In both cases bind checks the children in the order description,
 * image, title and throws on the first one missing.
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

public final class ItemPointsMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIntegralDesc;

  @NonNull
  public final ImageView tvIntegralImg;

  @NonNull
  public final TextView tvIntegralTitle;

  private ItemPointsMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIntegralDesc, @NonNull ImageView tvIntegralImg,
      @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.tvIntegralDesc = tvIntegralDesc;
    this.tvIntegralImg = tvIntegralImg;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the returned view the item root rather than the parent, which
    // the cast to ConstraintLayout in bind depends on.
    View root = inflater.inflate(R.layout.item_points_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvIntegralDesc;
      TextView tvIntegralDesc = rootView.findViewById(id);
      if (tvIntegralDesc == null) {
        break missingId;
      }

      id = R.id.tvIntegralImg;
      // tvIntegralImg is typed as an ImageView, so the element with this id must be an ImageView
      // or the assignment fails with ClassCastException.
      ImageView tvIntegralImg = rootView.findViewById(id);
      if (tvIntegralImg == null) {
        break missingId;
      }

      id = R.id.tvIntegralTitle;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      return new ItemPointsMallBinding((ConstraintLayout) rootView, tvIntegralDesc, tvIntegralImg,
          tvIntegralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
