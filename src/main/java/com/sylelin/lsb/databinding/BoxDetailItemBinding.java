/*
 * Binds box_detail_item to typed fields; its root is a ConstraintLayout with two ImageViews and
 * two TextViews. inflate creates the view tree, adds it to a parent only when asked, and passes
 * the root to bind. bind resolves iv_goods_image, iv_goods_type, tv_goods_price and tv_goods_title
 * in that order. The binding exists only when all four are found.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class BoxDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private BoxDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivGoodsType,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.ivGoodsType = ivGoodsType;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the root's layout attributes be resolved against
    // the parent's params type. The separate addView then attaches the root only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.box_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Each lookup that returns null records its ID and leaves the block. For example, with
    // iv_goods_type absent, the message names iv_goods_type and the two TextViews are never
    // searched.
    missingId: {
      ImageView ivGoodsImage = rootView.findViewById(R.id.iv_goods_image);
      if (ivGoodsImage == null) {
        id = R.id.iv_goods_image;
        break missingId;
      }

      ImageView ivGoodsType = rootView.findViewById(R.id.iv_goods_type);
      if (ivGoodsType == null) {
        id = R.id.iv_goods_type;
        break missingId;
      }

      TextView tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
      if (tvGoodsPrice == null) {
        id = R.id.tv_goods_price;
        break missingId;
      }

      TextView tvGoodsTitle = rootView.findViewById(R.id.tv_goods_title);
      if (tvGoodsTitle == null) {
        id = R.id.tv_goods_title;
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BoxDetailItemBinding((ConstraintLayout) rootView, ivGoodsImage, ivGoodsType,
          tvGoodsPrice, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
