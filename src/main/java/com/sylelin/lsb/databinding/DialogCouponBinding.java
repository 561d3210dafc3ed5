/*
 * Binds the dialog_coupon layout: a ConstraintLayout root that serves as the coupon dialog, with a
 * close icon and a RecyclerView. The inflate overloads build the tree and pass it to bind. bind
 * finds the close button, takes the root as couponDialog, then finds the list. It returns the
 * binding only when both children exist and throws with the missing id's name otherwise.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Coupon dialog layout definition
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the root view itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout couponDialog;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout couponDialog, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.couponDialog = couponDialog;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root is cast after the close button lookup, so a missing close_btn is reported before
      // a wrong root type would be.
      ConstraintLayout couponDialog = (ConstraintLayout) rootView;

      // The camel-case id recyclerView is a different resource from the recycler_view id used by
      // the payment dialog binding.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogCouponBinding((ConstraintLayout) rootView, closeBtn, couponDialog,
          recyclerView);
    }
    // The id here is the one whose lookup failed, either close_btn or recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
