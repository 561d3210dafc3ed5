/*
 * Wraps the adapter_box_goods_item layout, whose top view is an XUIFrameLayout that also serves as
 * the card. bind checks the root for null and casts it, with no child lookups, and both inflate
 * methods pass through it.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterBoxGoodsItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  /**
   * Same object as rootView: bind sets both from one cast.
   */
  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterBoxGoodsItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoxGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_box_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxGoodsItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail; a root
    // of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterBoxGoodsItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
