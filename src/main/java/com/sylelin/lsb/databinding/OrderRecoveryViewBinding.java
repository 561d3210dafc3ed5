/*
 * Binds the order_recovery_view layout, a FrameLayout root with a close icon, three text views, a
 * RecyclerView and a button. Either inflate overload inflates the layout and calls bind. bind
 * takes the root as the container and looks up the six children by id in a fixed order. The first
 * missing child stops bind with a NullPointerException naming its id, and a root of another type
 * fails the FrameLayout cast.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class OrderRecoveryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Set to the root itself in bind, so this field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final TextView priceNumTv;

  @NonNull
  public final TextView recoveryGoodsCountTv;

  @NonNull
  public final TextView recoveryHintTv;

  /**
   * Found under R.id.recyclerView, the same id name OrderDetailContentViewBinding uses. Each
   * lookup stays within its own layout's tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed Button, so the view under sure_recovery_btn must be a Button or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button sureRecoveryBtn;

  private OrderRecoveryViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull FrameLayout containerFrameLayout, @NonNull TextView priceNumTv,
      @NonNull TextView recoveryGoodsCountTv, @NonNull TextView recoveryHintTv,
      @NonNull RecyclerView recyclerView, @NonNull Button sureRecoveryBtn) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.containerFrameLayout = containerFrameLayout;
    this.priceNumTv = priceNumTv;
    this.recoveryGoodsCountTv = recoveryGoodsCountTv;
    this.recoveryHintTv = recoveryHintTv;
    this.recyclerView = recyclerView;
    this.sureRecoveryBtn = sureRecoveryBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecoveryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must place getRoot in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecoveryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView attaches the root when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_recovery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecoveryViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. With both recovery_hint_tv and sure_recovery_btn missing, the
    // break happens while id holds recovery_hint_tv, so the message names it.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup here and id still holds
      // close_icon's value.
      FrameLayout containerFrameLayout = (FrameLayout) rootView;

      id = R.id.price_num_tv;
      TextView priceNumTv = rootView.findViewById(id);
      if (priceNumTv == null) {
        break missingId;
      }

      id = R.id.recovery_goods_count_tv;
      TextView recoveryGoodsCountTv = rootView.findViewById(id);
      if (recoveryGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.recovery_hint_tv;
      TextView recoveryHintTv = rootView.findViewById(id);
      if (recoveryHintTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sure_recovery_btn;
      Button sureRecoveryBtn = rootView.findViewById(id);
      if (sureRecoveryBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast once more for the private
      // field.
      return new OrderRecoveryViewBinding((FrameLayout) rootView, closeIcon, containerFrameLayout,
          priceNumTv, recoveryGoodsCountTv, recoveryHintTv, recyclerView, sureRecoveryBtn);
    }
    // Resolves the numeric id to a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
