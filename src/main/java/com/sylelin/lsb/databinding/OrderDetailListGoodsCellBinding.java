/*
 * Binds the order_detail_list_goods_cell layout, a ConstraintLayout root that holds a picture and
 * three text views. Either inflate overload inflates the layout and calls bind. bind looks up
 * goods_count_tv, goods_name_tv, goods_pic and goodsStyle_imv in that order, and builds the
 * binding only when all four exist. A missing id ends in a NullPointerException that names it.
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

public final class OrderDetailListGoodsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPic;

  /**
   * Typed as TextView, so the view under goodsStyle_imv must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView goodsStyleImv;

  private OrderDetailListGoodsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsCountTv, @NonNull TextView goodsNameTv, @NonNull ImageView goodsPic,
      @NonNull TextView goodsStyleImv) {
    this.rootView = rootView;
    this.goodsCountTv = goodsCountTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPic = goodsPic;
    this.goodsStyleImv = goodsStyleImv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailListGoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a detached view that the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailListGoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView attaches the root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_list_goods_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailListGoodsCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.goods_count_tv;
      TextView goodsCountTv = rootView.findViewById(id);
      if (goodsCountTv == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = rootView.findViewById(id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_pic;
      ImageView goodsPic = rootView.findViewById(id);
      if (goodsPic == null) {
        break missingId;
      }

      // The only mixed-case id in this file. R.id mirrors the layout's id exactly as written, so
      // renaming it in the XML means changing this line.
      id = R.id.goodsStyle_imv;
      TextView goodsStyleImv = rootView.findViewById(id);
      if (goodsStyleImv == null) {
        break missingId;
      }

      return new OrderDetailListGoodsCellBinding((ConstraintLayout) rootView, goodsCountTv,
          goodsNameTv, goodsPic, goodsStyleImv);
    }
    // Resolves the numeric id to its resource name for the message. For example, a missing
    // goods_pic is reported with the entry name goods_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
