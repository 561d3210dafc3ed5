/*
 * Wraps the inflated R.layout.goods_detail_head_view_banner, whose root is a BannerLayout, in a
 * typed holder. The two inflate overloads both end in bind. Callers can also pass an already
 * inflated view straight to bind. getRoot returns that same view.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

public final class GoodsDetailHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private final BannerLayout rootView;

  @NonNull
  public final BannerLayout sibSimpleUsage;

  private GoodsDetailHeadViewBannerBinding(@NonNull BannerLayout rootView,
      @NonNull BannerLayout sibSimpleUsage) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
  }

  @Override
  @NonNull
  public BannerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params based on that parent. Attaching is left to the
    // next step so that inflate returns the layout's own root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.goods_detail_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailHeadViewBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the banner, so both fields refer to one object. A root of any other type
    // makes this cast throw ClassCastException.
    BannerLayout sibSimpleUsage = (BannerLayout) rootView;

    return new GoodsDetailHeadViewBannerBinding((BannerLayout) rootView, sibSimpleUsage);
  }
}
