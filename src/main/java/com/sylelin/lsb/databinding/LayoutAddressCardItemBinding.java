/*
 * Binds an address card, R.layout.layout_address_card_item, exposing an edit ImageView and three
 * TextViews for address, name and phone under a LinearLayout root. inflate feeds the new root to
 * bind. bind searches for each child in order: edit button, address, name, phone. Reaching the end
 * builds the holder, and any absent child ends in a NullPointerException with its resource name.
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
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class LayoutAddressCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditBtn;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private LayoutAddressCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditBtn, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivEditBtn = ivEditBtn;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to, so inflate returns the card
    // root. addView runs afterwards only if attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_address_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Assigning id before each lookup keeps the failing id available after a break. If tv_name is
    // absent, ivEditBtn and tvAddress were already found, and tv_phone is never checked.
    missingId: {
      id = R.id.iv_edit_btn;
      ImageView ivEditBtn = rootView.findViewById(id);
      if (ivEditBtn == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All four children exist. A root that is not a LinearLayout throws ClassCastException on
      // this cast.
      return new LayoutAddressCardItemBinding((LinearLayout) rootView, ivEditBtn, tvAddress, tvName,
          tvPhone);
    }
    // The message carries the absent view's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
