/*
 * Binds adapter_item_common_recycler_view, a ConstraintLayout root containing one ImageView found
 * by R.id.imageView. Inflation and binding are split: the inflate overloads create the view tree,
 * and bind looks up the child and builds the binding. bind either returns a binding with both
 * fields non-null or throws naming the missing ID.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterItemCommonRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private AdapterItemCommonRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommonRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while a non-null parent still sets the layout
    // parameters; the manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_common_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommonRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      // findViewById walks the whole subtree under rootView, so the image view need not be a
      // direct child of the ConstraintLayout.
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new AdapterItemCommonRecyclerViewBinding((ConstraintLayout) rootView, imageView);
    }
    // The numeric ID is turned into its full resource name, giving a message ending in
    // id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
