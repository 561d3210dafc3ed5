/*
 * Binds the dialog_box_pay_wechat_item layout: a LinearLayout root containing a ConstraintLayout
 * row, its icon and a check indicator. The inflate overloads create the views and then rely on
 * bind to resolve them. bind looks up the three ids in order and returns a fully populated
 * binding, or throws with the name of the first missing id.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * WeChat Pay payment method item layout
 */
public final class DialogBoxPayWechatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconWechatPay;

  /**
   * This is a child ConstraintLayout found by id, not the root; the root stays the LinearLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout wechatPay;

  @NonNull
  public final ImageView wechatPayCheckBtn;

  private DialogBoxPayWechatItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconWechatPay, @NonNull ConstraintLayout wechatPay,
      @NonNull ImageView wechatPayCheckBtn) {
    this.rootView = rootView;
    this.iconWechatPay = iconWechatPay;
    this.wechatPay = wechatPay;
    this.wechatPayCheckBtn = wechatPayCheckBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPayWechatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPayWechatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_box_pay_wechat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPayWechatItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out to the code after this block. Because id was set just before
    // that lookup, the thrown message names that view.
    missingId: {
      id = R.id.icon_wechat_pay;
      ImageView iconWechatPay = (ImageView) rootView.findViewById(id);
      if (iconWechatPay == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      ConstraintLayout wechatPay = (ConstraintLayout) rootView.findViewById(id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.wechat_pay_check_btn;
      ImageView wechatPayCheckBtn = (ImageView) rootView.findViewById(id);
      if (wechatPayCheckBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeded.
      return new DialogBoxPayWechatItemBinding((LinearLayout) rootView, iconWechatPay, wechatPay,
          wechatPayCheckBtn);
    }
    // The numeric id is resolved to its resource name so that the failure can be read without
    // looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
