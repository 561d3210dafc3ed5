/*
 * Binds the order_detail_list_header_view layout, a FrameLayout root holding title, post time,
 * price and product name texts plus a product picture. The inflate overloads inflate the layout
 * and pass the root to bind. bind first takes the root as the container and then looks up the five
 * children in a fixed order. A missing child stops bind with a NullPointerException naming its id,
 * and a root that is not a FrameLayout fails the cast with ClassCastException.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class OrderDetailListHeaderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView postTimeTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ImageView productPic;

  private OrderDetailListHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerFrameLayout, @NonNull TextView orderTitleTv,
      @NonNull TextView postTimeTv, @NonNull TextView priceTv, @NonNull TextView productNameTv,
      @NonNull ImageView productPic) {
    this.rootView = rootView;
    this.containerFrameLayout = containerFrameLayout;
    this.orderTitleTv = orderTitleTv;
    this.postTimeTv = postTimeTv;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
    this.productPic = productPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailListHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailListHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. addView does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_list_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailListHeaderViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root before any lookup, so id is still unassigned at this point. Each break
      // comes after an assignment to id, which keeps id definitely assigned where the message is
      // built.
      FrameLayout containerFrameLayout = (FrameLayout) rootView;

      // Lookups run in the order order_title_tv, post_time_tv, price_tv, product_name_tv,
      // product_pic. With both post_time_tv and price_tv absent, the message names post_time_tv.
      id = R.id.order_title_tv;
      TextView orderTitleTv = rootView.findViewById(id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.post_time_tv;
      TextView postTimeTv = rootView.findViewById(id);
      if (postTimeTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_pic;
      ImageView productPic = rootView.findViewById(id);
      if (productPic == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so both fields hold the same
      // FrameLayout.
      return new OrderDetailListHeaderViewBinding((FrameLayout) rootView, containerFrameLayout,
          orderTitleTv, postTimeTv, priceTv, productNameTv, productPic);
    }
    // Converts the numeric id into its resource name so the exception names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
