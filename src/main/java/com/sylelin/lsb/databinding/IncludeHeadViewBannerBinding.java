/*
 * Gives typed access to R.layout.include_head_view_banner, a layout whose single view is a
 * BannerLayout. inflate creates the view and passes it to bind, and bind stores it twice, once as
 * the root and once as sibSimpleUsage.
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

public final class IncludeHeadViewBannerBinding implements ViewBinding {
  @NonNull
  private final BannerLayout rootView;

  @NonNull
  public final BannerLayout sibSimpleUsage;

  private IncludeHeadViewBannerBinding(@NonNull BannerLayout rootView,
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
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below. That way the returned
    // view is the banner and not the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.include_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here because the banner is the root. A view of another type fails
    // this cast.
    BannerLayout sibSimpleUsage = (BannerLayout) rootView;

    return new IncludeHeadViewBannerBinding((BannerLayout) rootView, sibSimpleUsage);
  }
}
