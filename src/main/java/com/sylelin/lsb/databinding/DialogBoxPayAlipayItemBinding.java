/*
 * Holds typed references to the views of the dialog_box_pay_alipay_item layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and a root that is already inflated can be
 * passed to bind directly. bind looks up the ten child views by id in a fixed order and builds the
 * object only after every lookup succeeds, so each public field is non-null from then on. The
 * first view that is not found stops the lookups and raises an exception that names it.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Alipay payment method item layout
 */
public final class DialogBoxPayAlipayItemBinding implements ViewBinding {
  /**
   * The layout's root. It is private and reached only through getRoot from the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aliPay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView alipayPayCheckBtn;

  @NonNull
  public final TextView alipaySubtitle;

  @NonNull
  public final TextView alipayTitle;

  /**
   * This id is bound as an ImageView here, while the title layout in this package binds the same
   * id as a CheckBox; each cast follows the view type in its own layout.
   */
  @NonNull
  public final ImageView cbCheckbox;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  private DialogBoxPayAlipayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aliPay, @NonNull ImageView alipayIcon,
      @NonNull ImageView alipayPayCheckBtn, @NonNull TextView alipaySubtitle,
      @NonNull TextView alipayTitle, @NonNull ImageView cbCheckbox, @NonNull TextView totalPrice,
      @NonNull TextView totalPriceLabel, @NonNull TextView tvProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.alipayIcon = alipayIcon;
    this.alipayPayCheckBtn = alipayPayCheckBtn;
    this.alipaySubtitle = alipaySubtitle;
    this.alipayTitle = alipayTitle;
    this.cbCheckbox = cbCheckbox;
    this.totalPrice = totalPrice;
    this.totalPriceLabel = totalPriceLabel;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPayAlipayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPayAlipayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment switched off, so the root takes its layout parameters
    // from the parent; the view is added to the parent below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_box_pay_alipay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPayAlipayItemBinding bind(@NonNull View rootView) {
    // This always holds the id of the lookup in progress, so an early exit from the block below
    // still knows which view was missing.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the error path. A view of the wrong class with a matching id makes its cast throw
    // ClassCastException instead.
    missingId: {
      id = R.id.ali_pay;
      ConstraintLayout aliPay = (ConstraintLayout) rootView.findViewById(id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.alipay_icon;
      ImageView alipayIcon = (ImageView) rootView.findViewById(id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.alipay_pay_check_btn;
      ImageView alipayPayCheckBtn = (ImageView) rootView.findViewById(id);
      if (alipayPayCheckBtn == null) {
        break missingId;
      }

      id = R.id.alipay_subtitle;
      TextView alipaySubtitle = (TextView) rootView.findViewById(id);
      if (alipaySubtitle == null) {
        break missingId;
      }

      id = R.id.alipay_title;
      TextView alipayTitle = (TextView) rootView.findViewById(id);
      if (alipayTitle == null) {
        break missingId;
      }

      id = R.id.cb_checkbox;
      ImageView cbCheckbox = (ImageView) rootView.findViewById(id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPrice_label;
      TextView totalPriceLabel = (TextView) rootView.findViewById(id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view. The root itself must be a
      // LinearLayout or this cast fails.
      return new DialogBoxPayAlipayItemBinding((LinearLayout) rootView, aliPay, alipayIcon,
          alipayPayCheckBtn, alipaySubtitle, alipayTitle, cbCheckbox, totalPrice, totalPriceLabel,
          tvProtocol, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name such as the one for tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
