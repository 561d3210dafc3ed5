/*
 * Binds the fragment_ship layout to a holder of fifteen child views under a LinearLayout root.
 * Either inflate overload produces the view tree and passes it to bind, and bind may also be
 * called directly on a tree the caller inflated. bind resolves the fifteen ids one by one and
 * constructs the holder only when every lookup succeeds, so the public fields are never null on a
 * returned instance. A layout edit that drops or renames any of these ids makes bind throw at
 * runtime instead of producing a partial binding.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class FragmentShipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addAddressLayout;

  @NonNull
  public final ConstraintLayout freightBgLayout;

  @NonNull
  public final TextView freightHintTv;

  @NonNull
  public final TextView freightNumTv;

  @NonNull
  public final ConstraintLayout goodsInfoBgLayout;

  @NonNull
  public final ImageView inputHintIcon;

  @NonNull
  public final TextView myAddressInfoTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView postTimeTv;

  /**
   * Looked up as a TextView, so the element under price_line_space must be a TextView or subclass;
   * otherwise the typed findViewById result fails its cast at the assignment in bind.
   */
  @NonNull
  public final TextView priceLineSpace;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final ImageView productPic;

  @NonNull
  public final ImageView rightIntoIcon;

  @NonNull
  public final Button sureRecoveryBtn;

  @NonNull
  public final ImageView topLineImv;

  /**
   * Receives views that bind has already checked for null, in the same order as the field
   * declarations.
   */
  private FragmentShipBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addAddressLayout, @NonNull ConstraintLayout freightBgLayout,
      @NonNull TextView freightHintTv, @NonNull TextView freightNumTv,
      @NonNull ConstraintLayout goodsInfoBgLayout, @NonNull ImageView inputHintIcon,
      @NonNull TextView myAddressInfoTv, @NonNull TextView orderTitleTv,
      @NonNull TextView postTimeTv, @NonNull TextView priceLineSpace,
      @NonNull TextView productNameTv, @NonNull ImageView productPic,
      @NonNull ImageView rightIntoIcon, @NonNull Button sureRecoveryBtn,
      @NonNull ImageView topLineImv) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.freightBgLayout = freightBgLayout;
    this.freightHintTv = freightHintTv;
    this.freightNumTv = freightNumTv;
    this.goodsInfoBgLayout = goodsInfoBgLayout;
    this.inputHintIcon = inputHintIcon;
    this.myAddressInfoTv = myAddressInfoTv;
    this.orderTitleTv = orderTitleTv;
    this.postTimeTv = postTimeTv;
    this.priceLineSpace = priceLineSpace;
    this.productNameTv = productNameTv;
    this.productPic = productPic;
    this.rightIntoIcon = rightIntoIcon;
    this.sureRecoveryBtn = sureRecoveryBtn;
    this.topLineImv = topLineImv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the XML until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split: parent only guides layout params here, and addView below
    // attaches when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a LinearLayout containing all fifteen ids, such as one inflated
   * from fragment_ship elsewhere.
   */
  @NonNull
  public static FragmentShipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so after a break the variable names the first
      // missing view. With add_address_layout present but freight_bg_layout absent, the message
      // reports freight_bg_layout.
      id = R.id.add_address_layout;
      ConstraintLayout addAddressLayout = rootView.findViewById(id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.freight_bg_layout;
      ConstraintLayout freightBgLayout = rootView.findViewById(id);
      if (freightBgLayout == null) {
        break missingId;
      }

      id = R.id.freight_hint_tv;
      TextView freightHintTv = rootView.findViewById(id);
      if (freightHintTv == null) {
        break missingId;
      }

      id = R.id.freight_num_tv;
      TextView freightNumTv = rootView.findViewById(id);
      if (freightNumTv == null) {
        break missingId;
      }

      id = R.id.goods_info_bg_layout;
      ConstraintLayout goodsInfoBgLayout = rootView.findViewById(id);
      if (goodsInfoBgLayout == null) {
        break missingId;
      }

      id = R.id.input_hint_icon;
      ImageView inputHintIcon = rootView.findViewById(id);
      if (inputHintIcon == null) {
        break missingId;
      }

      id = R.id.my_address_info_tv;
      TextView myAddressInfoTv = rootView.findViewById(id);
      if (myAddressInfoTv == null) {
        break missingId;
      }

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

      id = R.id.price_line_space;
      TextView priceLineSpace = rootView.findViewById(id);
      if (priceLineSpace == null) {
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

      id = R.id.right_into_icon;
      ImageView rightIntoIcon = rootView.findViewById(id);
      if (rightIntoIcon == null) {
        break missingId;
      }

      id = R.id.sure_recovery_btn;
      Button sureRecoveryBtn = rootView.findViewById(id);
      if (sureRecoveryBtn == null) {
        break missingId;
      }

      id = R.id.top_line_imv;
      ImageView topLineImv = rootView.findViewById(id);
      if (topLineImv == null) {
        break missingId;
      }

      // The only successful exit, reached after all fifteen lookups, with the root cast to
      // LinearLayout.
      return new FragmentShipBinding((LinearLayout) rootView, addAddressLayout, freightBgLayout,
          freightHintTv, freightNumTv, goodsInfoBgLayout, inputHintIcon, myAddressInfoTv,
          orderTitleTv, postTimeTv, priceLineSpace, productNameTv, productPic, rightIntoIcon,
          sureRecoveryBtn, topLineImv);
    }
    // Converts the numeric id to its resource name so the failure message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
