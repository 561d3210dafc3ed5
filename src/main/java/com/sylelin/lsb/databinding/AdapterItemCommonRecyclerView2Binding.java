/*
 * Binds adapter_item_common_recycler_view2, a LinearLayout root with no child views exposed. The
 * binding holds only the root, so bind does nothing but a null check and a cast.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterItemCommonRecyclerView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterItemCommonRecyclerView2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommonRecyclerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommonRecyclerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent, if given, only lends layout
    // parameters, and attaching is done below.
    View root = inflater.inflate(R.layout.adapter_item_common_recycler_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommonRecyclerView2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is what turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AdapterItemCommonRecyclerView2Binding((LinearLayout) rootView);
  }
}
