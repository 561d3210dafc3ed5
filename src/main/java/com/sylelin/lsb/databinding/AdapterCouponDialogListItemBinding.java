/*
 * Holds the five TextViews of the adapter_coupon_dialog_list_item layout under a ConstraintLayout
 * root. Both inflate methods end in bind. bind finds each TextView by ID in a fixed order. If all
 * are found it builds the holder; otherwise it throws a NullPointerException that names the first
 * missing ID. The root is cast only after every lookup has succeeded.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterCouponDialogListItemBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView getBtn;

  @NonNull
  public final TextView getBtnTitle;

  @NonNull
  public final TextView yuan;

  private AdapterCouponDialogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponAmount, @NonNull TextView couponName, @NonNull TextView getBtn,
      @NonNull TextView getBtnTitle, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
    this.getBtn = getBtn;
    this.getBtnTitle = getBtnTitle;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params without attaching; attachToParent true then
    // calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_coupon_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponDialogListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Checks run coupon_amount, coupon_name, get_btn, get_btn_title, yuan, and the first missing
    // one jumps to the throw, so with get_btn and yuan both absent only get_btn is named.
    missingId: {
      id = R.id.coupon_amount;
      TextView couponAmount = rootView.findViewById(id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.get_btn;
      TextView getBtn = rootView.findViewById(id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.get_btn_title;
      TextView getBtnTitle = rootView.findViewById(id);
      if (getBtnTitle == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // Reached only when all five TextViews were found; a root that is not a ConstraintLayout
      // then throws ClassCastException here.
      return new AdapterCouponDialogListItemBinding((ConstraintLayout) rootView, couponAmount,
          couponName, getBtn, getBtnTitle, yuan);
    }
    // The message uses the resource name of the missing ID, such as the yuan entry, since the int
    // value alone would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
