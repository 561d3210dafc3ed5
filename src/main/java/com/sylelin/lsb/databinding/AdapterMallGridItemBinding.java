/*
 * Binds adapter_mall_grid_item, whose root is an XUIAlphaLinearLayout that also serves as the
 * container field, alongside a RadiusImageView and a TextView. The inflate overloads create the
 * tree and hand it to bind. bind casts the root, then looks up riv_item and tv_title in that
 * order, and either returns a binding with all four fields non-null or throws naming the first
 * missing ID.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterMallGridItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout llContainer;

  @NonNull
  public final RadiusImageView rivItem;

  @NonNull
  public final TextView tvTitle;

  private AdapterMallGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout llContainer, @NonNull RadiusImageView rivItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rivItem = rivItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMallGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still shapes the layout
    // parameters, and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mall_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMallGridItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The container is the root itself, so llContainer and getRoot return the same object; this
      // cast runs before any lookup, so a wrong root type fails with ClassCastException before a
      // missing child is reported.
      XUIAlphaLinearLayout llContainer = (XUIAlphaLinearLayout) rootView;

      // riv_item is checked before tv_title, so with both absent the error names riv_item; id is
      // updated before each lookup to hold the one being tried.
      id = R.id.riv_item;
      RadiusImageView rivItem = rootView.findViewById(id);
      if (rivItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llContainer.
      return new AdapterMallGridItemBinding((XUIAlphaLinearLayout) rootView, llContainer, rivItem,
          tvTitle);
    }
    // The message uses the full resource name of the failed ID, ending for example in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
