/*
 * Binds the order_list_item_cell layout, a ConstraintLayout root holding a cover image, five text
 * views and two buttons. Either inflate overload inflates the layout and calls bind. bind looks up
 * the eight children by id in a fixed order and hands them to the private constructor. The first
 * id without a view ends bind with a NullPointerException naming it, so a binding exists only when
 * every field is set.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class OrderListItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView priceTv;

  /**
   * Both buttons are typed Button, so the layout must use Button or a subclass under these ids, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button recoveryGoodsNowBt;

  @NonNull
  public final Button sendGoodsNowBt;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Called only from bind once all eight lookups have returned views. It stores them without
   * checking.
   */
  private OrderListItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverIcon,
      @NonNull TextView orderNoTv, @NonNull TextView orderTitle, @NonNull TextView priceTv,
      @NonNull Button recoveryGoodsNowBt, @NonNull Button sendGoodsNowBt, @NonNull TextView stateTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.coverIcon = coverIcon;
    this.orderNoTv = orderNoTv;
    this.orderTitle = orderTitle;
    this.priceTv = priceTv;
    this.recoveryGoodsNowBt = recoveryGoodsNowBt;
    this.sendGoodsNowBt = sendGoodsNowBt;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView attaches the root only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.order_list_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the field order. With both order_title and state_tv absent, id still holds
    // order_title at the break, so the message names it.
    missingId: {
      id = R.id.cover_icon;
      ImageView coverIcon = rootView.findViewById(id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      // OrderDetailListHeaderViewBinding also looks up price_tv. Each findViewById stays within
      // its own root's tree, so the two layouts do not interfere.
      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recovery_goods_now_bt;
      Button recoveryGoodsNowBt = rootView.findViewById(id);
      if (recoveryGoodsNowBt == null) {
        break missingId;
      }

      id = R.id.send_goods_now_bt;
      Button sendGoodsNowBt = rootView.findViewById(id);
      if (sendGoodsNowBt == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OrderListItemCellBinding((ConstraintLayout) rootView, coverIcon, orderNoTv,
          orderTitle, priceTv, recoveryGoodsNowBt, sendGoodsNowBt, stateTv, timeTv);
    }
    // Resolves the numeric id to a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
