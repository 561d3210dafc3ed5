/*
 * Holds the two TextViews of the adapter_coupon_pay_item layout under a ConstraintLayout root.
 * Both inflate methods end in bind. bind finds each TextView by ID and builds the holder only when
 * both exist. Otherwise it throws, naming the missing ID.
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

public final class AdapterCouponPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponName;

  private AdapterCouponPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponAmount, @NonNull TextView couponName) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coupon_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponPayItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // coupon_amount is checked before coupon_name, so if both are absent the message names
    // coupon_amount.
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

      // Reached only when both TextViews exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AdapterCouponPayItemBinding((ConstraintLayout) rootView, couponAmount, couponName);
    }
    // Resolves the ID to its resource name, for example the coupon_name entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
