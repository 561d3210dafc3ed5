/*
 * Binds R.layout.item_horizon, a ConstraintLayout holding two ImageViews, one for the goods type
 * and one for the image. inflate passes the new root to bind. bind looks up iv_goods_type and then
 * iv_image, and throws naming the first that is absent. Otherwise it returns a holder with both
 * views and the root.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class ItemHorizonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivImage;

  private ItemHorizonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoodsType,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivGoodsType = ivGoodsType;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached but with parent keeps the root's layout params and returns the
    // ConstraintLayout itself. attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each search, so it identifies the view that caused a break. For
    // example, if iv_image is absent, the message names iv_image.
    missingId: {
      id = R.id.iv_goods_type;
      ImageView ivGoodsType = rootView.findViewById(id);
      if (ivGoodsType == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Both images were found. The root must be a ConstraintLayout or the cast throws.
      return new ItemHorizonBinding((ConstraintLayout) rootView, ivGoodsType, ivImage);
    }
    // Converts the failing numeric id to its resource name, so the exception shows which image
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
