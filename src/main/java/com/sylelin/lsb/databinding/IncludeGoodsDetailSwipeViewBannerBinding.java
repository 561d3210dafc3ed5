/*
 * Holds the RecyclerView and the LinearLayout button found inside
 * R.layout.include_goods_detail_swipe_view_banner, together with its LinearLayout root, as public
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind checks each
 * required child in turn, then either builds the holder or throws with the first absent id.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class IncludeGoodsDetailSwipeViewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout showBoxGoodsBtn;

  private IncludeGoodsDetailSwipeViewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout showBoxGoodsBtn) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.showBoxGoodsBtn = showBoxGoodsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailSwipeViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailSwipeViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // still returns the root itself, which is what bind expects. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_goods_detail_swipe_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailSwipeViewBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup assigns id before searching, so after a break id still names the view that
    // failed. For example, if only the recycler view is found, id is left at
    // R.id.show_box_goods_btn.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_box_goods_btn;
      LinearLayout showBoxGoodsBtn = rootView.findViewById(id);
      if (showBoxGoodsBtn == null) {
        break missingId;
      }

      // Reached only when both children were found. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new IncludeGoodsDetailSwipeViewBannerBinding((LinearLayout) rootView, recyclerView,
          showBoxGoodsBtn);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
