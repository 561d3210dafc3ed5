/*
 * Holds the views of the adapter_coupon_list_item layout: six TextViews and a LinearLayout under a
 * ConstraintLayout root. Both inflate methods end in bind. bind finds the seven children by ID in
 * a fixed order and builds the holder only when all are present. The first missing ID ends the
 * search and is named in a NullPointerException.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterCouponListItemBinding implements ViewBinding {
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
  public final LinearLayout rightTop;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView yuan;

  private AdapterCouponListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponAmount, @NonNull TextView couponName, @NonNull TextView getBtn,
      @NonNull TextView getBtnTitle, @NonNull LinearLayout rightTop, @NonNull TextView subTitle,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponName = couponName;
    this.getBtn = getBtn;
    this.getBtnTitle = getBtnTitle;
    this.rightTop = rightTop;
    this.subTitle = subTitle;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; the addView below does the attaching, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Order is coupon_amount, coupon_name, get_btn, get_btn_title, right_top, sub_title, yuan; the
    // first lookup that returns null breaks to the throw, skipping the rest.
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

      id = R.id.right_top;
      // findViewById returns whatever type the assignment asks for, so a right_top view that is
      // not a LinearLayout throws ClassCastException at this line rather than being treated as
      // missing.
      LinearLayout rightTop = rootView.findViewById(id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // The root is cast after all seven lookups succeed, so a missing child is reported before a
      // wrong root type could throw ClassCastException.
      return new AdapterCouponListItemBinding((ConstraintLayout) rootView, couponAmount, couponName,
          getBtn, getBtnTitle, rightTop, subTitle, yuan);
    }
    // The int ID is turned into its resource name, such as the right_top entry, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
