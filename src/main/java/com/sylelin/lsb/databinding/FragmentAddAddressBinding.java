/*
 * Holds the fourteen child views of fragment_add_address under a ConstraintLayout root. These are
 * one SuperButton, two ImageViews, two TextViews, five LinearLayouts and four MaterialEditText
 * inputs, the last being the fields prefixed tv. inflate builds the tree and calls bind, which
 * checks every id before constructing anything. A caller therefore gets either a fully populated
 * binding or a NullPointerException naming the first absent id.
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
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Every field is final and set once, so the binding keeps references to the views found at bind
 * time and does not follow later changes to the tree.
 */
public final class FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btnAdd;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout line5;

  @NonNull
  public final TextView pageTitle;

  /**
   * Despite the tv prefix, this and the next three fields are MaterialEditText inputs, not plain
   * TextViews.
   */
  @NonNull
  public final MaterialEditText tvAddress;

  @NonNull
  public final MaterialEditText tvCity;

  @NonNull
  public final MaterialEditText tvName;

  @NonNull
  public final MaterialEditText tvPhone;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private FragmentAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btnAdd, @NonNull ImageView checkbox, @NonNull TextView cityLabel,
      @NonNull ImageView ivBack, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull LinearLayout line5,
      @NonNull TextView pageTitle, @NonNull MaterialEditText tvAddress,
      @NonNull MaterialEditText tvCity, @NonNull MaterialEditText tvName,
      @NonNull MaterialEditText tvPhone) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.checkbox = checkbox;
    this.cityLabel = cityLabel;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.pageTitle = pageTitle;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater uses it only for layout
    // params because the attach argument is false.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_add, checkbox, city_label, iv_back, line1 to line5, page_title,
    // tv_address, tv_city, tv_name, tv_phone. If both checkbox and tv_phone are absent, the
    // message names checkbox because it is checked first.
    missingId: {
      id = R.id.btn_add;
      SuperButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = rootView.findViewById(id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      LinearLayout line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // findViewById is generic and casts its result to the target type, so a view with this id of
      // another type throws ClassCastException instead of producing the missing-view message.
      MaterialEditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      MaterialEditText tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialEditText tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MaterialEditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all fourteen lookups have
      // passed.
      return new FragmentAddAddressBinding((ConstraintLayout) rootView, btnAdd, checkbox, cityLabel,
          ivBack, line1, line2, line3, line4, line5, pageTitle, tvAddress, tvCity, tvName, tvPhone);
    }
    // id still holds the entry whose lookup failed, for example R.id.tv_phone when only that field
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
