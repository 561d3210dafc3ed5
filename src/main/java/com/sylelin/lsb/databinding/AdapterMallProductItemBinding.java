/*
 * Binds adapter_mall_product_item, an XUIFrameLayout root that doubles as the card, holding one
 * ImageView and three TextViews for title, price and points. The inflate overloads produce the
 * view tree and pass it to bind. bind casts the root first, then looks up the four children in a
 * fixed order. It returns a binding with every field non-null or throws naming the first ID it
 * could not find.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterMallProductItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsPoints;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  private AdapterMallProductItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvGoodsPoints, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsPoints = tvGoodsPoints;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMallProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMallProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches; parent, if non-null, only provides layout
    // parameters, and attaching happens below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.adapter_mall_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMallProductItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // cardView is the root itself, not a child; casting it before any lookup means a root of the
      // wrong type fails with ClassCastException before any missing-view check runs.
      XUIFrameLayout cardView = (XUIFrameLayout) rootView;

      // Children are checked as image, points, price, then title, so with several missing the
      // error names the earliest in that order; for example, if points and title are both absent,
      // tv_goods_points is reported.
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_points;
      TextView tvGoodsPoints = rootView.findViewById(id);
      if (tvGoodsPoints == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root appears twice, as the root and as cardView, so both refer to one object.
      return new AdapterMallProductItemBinding((XUIFrameLayout) rootView, cardView, ivGoodsImage,
          tvGoodsPoints, tvGoodsPrice, tvGoodsTitle);
    }
    // id still holds the lookup that failed, and its resource name, ending in id/ and the entry
    // name, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
