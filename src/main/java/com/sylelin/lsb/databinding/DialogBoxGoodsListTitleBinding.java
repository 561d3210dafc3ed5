/*
 * Binds dialog_box_goods_list_title to a binding that exposes only its LinearLayout root, since no
 * child view is bound.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

import java.util.Objects;

public final class DialogBoxGoodsListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogBoxGoodsListTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxGoodsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxGoodsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_box_goods_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxGoodsListTitleBinding bind(@NonNull View rootView) {
    // With no child IDs to look up there is no missing-ID path. The only check is that rootView is
    // not null; a null rootView throws a NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The cast still requires the root to be a LinearLayout.
    return new DialogBoxGoodsListTitleBinding((LinearLayout) rootView);
  }
}
