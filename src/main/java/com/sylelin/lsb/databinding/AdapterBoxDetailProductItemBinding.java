/*
 * Binds adapter_box_detail_product_item, whose XUIFrameLayout root doubles as cardView. bind casts
 * the root after a null check, and inflate creates the tree before delegating to bind.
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

public final class AdapterBoxDetailProductItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterBoxDetailProductItemBinding(@NonNull XUIFrameLayout rootView,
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
  public static AdapterBoxDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params, but the root is never attached here.
    // Attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.adapter_box_detail_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxDetailProductItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: cardView is the root, so a root of the wrong class fails this cast with a
    // ClassCastException.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterBoxDetailProductItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
