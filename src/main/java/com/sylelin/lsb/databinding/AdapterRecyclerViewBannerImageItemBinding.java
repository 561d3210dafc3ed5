/*
 * Binds adapter_recycler_view_banner_image_item to typed fields; its root is a CardView holding
 * one AppCompatImageView. Both inflate overloads lead into bind, which resolves iv_item. If
 * iv_item is absent, bind throws with the missing ID's resource name, so ivItem is non-null on
 * every returned binding.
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

public final class AdapterRecyclerViewBannerImageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.iv_item anywhere under the root, including the root itself.
   */
  @NonNull
  public final AppCompatImageView ivItem;

  private AdapterRecyclerViewBannerImageItemBinding(@NonNull CardView rootView,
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
  public static AdapterRecyclerViewBannerImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below. Passing attachToParent straight to the
    // inflater would make it return the parent instead of the layout root, and bind expects the
    // layout root.
    View root = inflater.inflate(R.layout.adapter_recycler_view_banner_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecyclerViewBannerImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      AppCompatImageView ivItem = rootView.findViewById(R.id.iv_item);
      if (ivItem == null) {
        id = R.id.iv_item;
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new AdapterRecyclerViewBannerImageItemBinding((CardView) rootView, ivItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
