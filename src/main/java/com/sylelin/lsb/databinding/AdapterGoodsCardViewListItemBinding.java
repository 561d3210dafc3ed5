/*
 * Wraps the adapter_goods_card_view_list_item layout, whose root view is itself the card, so the
 * binding stores one XUIFrameLayout under two names. Both inflate overloads funnel into bind,
 * which checks the root for null and casts it without looking up any child.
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

public final class AdapterGoodsCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterGoodsCardViewListItemBinding(@NonNull XUIFrameLayout rootView,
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
  public static AdapterGoodsCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so a non-null parent only supplies layout parameters;
    // attaching is done by hand next, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_card_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsCardViewListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The card is the root itself, so cardView and getRoot hand back the same object; a root of
    // any other type fails here with a ClassCastException.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterGoodsCardViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
