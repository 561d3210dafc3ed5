/*
 * Binds the adapter_product_detail_banner_image_item layout to typed fields; its root is a
 * CardView that holds one ImageView. Either inflate overload ends in bind, which looks up the
 * image by ID. If the layout lacks it, bind fails at once with the missing ID's resource name, so
 * a caller never holds a binding with a null view.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterProductDetailBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItem;

  private AdapterProductDetailBannerImageItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductDetailBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductDetailBannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Attaching is done separately
    // below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_product_detail_banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductDetailBannerImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      ImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        id = R.id.iv_item;
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException.
      return new AdapterProductDetailBannerImageItemBinding((CardView) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
