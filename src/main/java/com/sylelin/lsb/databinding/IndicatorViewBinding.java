/*
 * Wraps R.layout.indicator_view, a layout with no bound children, whose root is a CardView.
 * Inflation goes through bind, which only checks for null and casts.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class IndicatorViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private IndicatorViewBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but unattached, so the CardView is returned. It is
    // attached afterwards if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorViewBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the null root is the one case reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView throws ClassCastException here.
    return new IndicatorViewBinding((CardView) rootView);
  }
}
