/*
 * Binds the dialog_buy layout, whose ConstraintLayout root holds quantity controls (minus, plus,
 * an EditText count and preset buttons), a protocol checkbox and text, a close icon and two
 * images. The inflate overloads create the tree and call bind. bind treats the root itself as the
 * buyDialog view and then looks up the ten children by id. It builds the binding only when all of
 * them exist; otherwise it throws with the name of the first missing one.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Buy dialog layout definition
 */
public final class DialogBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as the private root, so buyDialog and getRoot() return one
   * view.
   */
  @NonNull
  public final ConstraintLayout buyDialog;

  @NonNull
  public final TextView buyFiveBtn;

  /**
   * An EditText, so the quantity can also be typed, unlike the TextView preset and step buttons
   * around it.
   */
  @NonNull
  public final EditText buyNum;

  @NonNull
  public final TextView buyOneBtn;

  @NonNull
  public final TextView buyProtocolBtn;

  @NonNull
  public final TextView buyTeenBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView plusBtn;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView topBgImage;

  private DialogBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyDialog, @NonNull TextView buyFiveBtn,
      @NonNull EditText buyNum, @NonNull TextView buyOneBtn, @NonNull TextView buyProtocolBtn,
      @NonNull TextView buyTeenBtn, @NonNull CheckBox checkBox, @NonNull ImageView closeBtn,
      @NonNull TextView minusBtn, @NonNull TextView plusBtn, @NonNull ImageView productImage,
      @NonNull ImageView topBgImage) {
    this.rootView = rootView;
    this.buyDialog = buyDialog;
    this.buyFiveBtn = buyFiveBtn;
    this.buyNum = buyNum;
    this.buyOneBtn = buyOneBtn;
    this.buyProtocolBtn = buyProtocolBtn;
    this.buyTeenBtn = buyTeenBtn;
    this.checkBox = checkBox;
    this.closeBtn = closeBtn;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.productImage = productImage;
    this.topBgImage = topBgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately, before the missing-view check can report anything.
      ConstraintLayout buyDialog = (ConstraintLayout) rootView;

      // The lookups follow alphabetical id order. If more than one view is absent, the first in
      // this order is the one reported.
      id = R.id.buy_five_btn;
      TextView buyFiveBtn = (TextView) rootView.findViewById(id);
      if (buyFiveBtn == null) {
        break missingId;
      }

      id = R.id.buy_num;
      EditText buyNum = (EditText) rootView.findViewById(id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.buy_one_btn;
      TextView buyOneBtn = (TextView) rootView.findViewById(id);
      if (buyOneBtn == null) {
        break missingId;
      }

      id = R.id.buy_protocol_btn;
      TextView buyProtocolBtn = (TextView) rootView.findViewById(id);
      if (buyProtocolBtn == null) {
        break missingId;
      }

      id = R.id.buy_teen_btn;
      TextView buyTeenBtn = (TextView) rootView.findViewById(id);
      if (buyTeenBtn == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      TextView minusBtn = (TextView) rootView.findViewById(id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      TextView plusBtn = (TextView) rootView.findViewById(id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = (ImageView) rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.top_bg_image;
      ImageView topBgImage = (ImageView) rootView.findViewById(id);
      if (topBgImage == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as buyDialog, because the
      // layout's top-level view carries the buy_dialog role itself.
      return new DialogBuyBinding((ConstraintLayout) rootView, buyDialog, buyFiveBtn, buyNum,
          buyOneBtn, buyProtocolBtn, buyTeenBtn, checkBox, closeBtn, minusBtn, plusBtn,
          productImage, topBgImage);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
