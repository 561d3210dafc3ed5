/*
 * Binds adapter_recycler_view_swipe_banner_image_item to typed fields; its root is a CardView with
 * one AppCompatImageView. inflate builds the tree and optionally adds it to a parent. bind then
 * resolves iv_item or throws a NullPointerException naming the missing resource.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterRecyclerViewSwipeBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  private AdapterRecyclerViewSwipeBannerImageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecyclerViewSwipeBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerViewSwipeBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recycler_view_swipe_banner_image_item, parent,
        false);
    // Attaching with attachToParent true expects a non-null parent. The one-argument inflate
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerViewSwipeBannerImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      AppCompatImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        id = R.id.iv_item;
        break missingId;
      }

      return new AdapterRecyclerViewSwipeBannerImageItemBinding((CardView) rootView, ivItem);
    }
    // Only the break path gets here, with id holding the one view ID that was not found, which in
    // this layout is always R.id.iv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
