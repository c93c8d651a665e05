/*
 * Binds the fragment_pay layout, which exposes no child views. The holder only wraps the root
 * ConstraintLayout, obtained by inflate or passed straight to bind.
 */
package com.seltazo.hxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.seltazo.hxz.R;

/**
 * A view binding for {@link ConstraintLayout}.
 */
public final class FragmentPayBinding implements ViewBinding{
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way to build an instance, and it rejects a null root first.
   */
  private FragmentPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step, so a null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on null. Casting null succeeds, so without
    // this check a binding with a null root could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPayBinding((ConstraintLayout) rootView);
  }
}
