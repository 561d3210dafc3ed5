/*
 * Holds the views of the adapter_box_pay_goods_item layout, whose top view is an XUIFrameLayout
 * used as the card, with two ImageViews and seven TextViews inside it. Both inflate methods end in
 * bind. bind casts the root first and then finds the nine children by ID. It either builds the
 * holder with all of them or throws, naming the first ID it could not find.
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

public final class AdapterBoxPayGoodsItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  /**
   * Same object as rootView, set from one cast in bind.
   */
  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final ImageView discountIcon;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSubtitle;

  @NonNull
  public final TextView tvPriceIcon;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private so each instance comes from bind, after all nine children have been found.
   */
  private AdapterBoxPayGoodsItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView, @NonNull ImageView discountIcon,
      @NonNull ImageView ivGoodsImage, @NonNull TextView subTitle, @NonNull TextView tag1,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSubtitle, @NonNull TextView tvPriceIcon, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.discountIcon = discountIcon;
    this.ivGoodsImage = ivGoodsImage;
    this.subTitle = subTitle;
    this.tag1 = tag1;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvPriceIcon = tvPriceIcon;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoxPayGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxPayGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_box_pay_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxPayGoodsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Lookups run discount_icon, iv_goods_image, sub_title, tag1, tv_goods_name, tv_goods_price,
    // tv_goods_subtitle, tv_price_icon, tv_remark; the first null breaks to the throw after this
    // block.
    missingId: {
      // This cast runs before any lookup, so a root that is not an XUIFrameLayout throws
      // ClassCastException before a missing child can be reported. It also takes the place of an
      // ID lookup for cardView.
      XUIFrameLayout cardView = (XUIFrameLayout) rootView;

      id = R.id.discount_icon;
      ImageView discountIcon = rootView.findViewById(id);
      if (discountIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_subtitle;
      TextView tvGoodsSubtitle = rootView.findViewById(id);
      if (tvGoodsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_price_icon;
      TextView tvPriceIcon = rootView.findViewById(id);
      if (tvPriceIcon == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      return new AdapterBoxPayGoodsItemBinding((XUIFrameLayout) rootView, cardView, discountIcon,
          ivGoodsImage, subTitle, tag1, tvGoodsName, tvGoodsPrice, tvGoodsSubtitle, tvPriceIcon,
          tvRemark);
    }
    // The message carries the resource name of whichever ID was last assigned before the break,
    // for example tv_remark if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
