/*
 * Binds the order_detail_content_view layout, whose root is a FrameLayout, to fields for a close
 * icon, the root container and a RecyclerView. The inflate overloads inflate the layout and call
 * bind. bind looks up close_icon and then recyclerView, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class OrderDetailContentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The same object as rootView, because bind takes it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderDetailContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull FrameLayout containerFrameLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.containerFrameLayout = containerFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place getRoot in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The attaching happens in addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.order_detail_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailContentViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check here, and id still
      // holds close_icon's value.
      FrameLayout containerFrameLayout = (FrameLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the same root again for the private field. A root of any other type throws
      // ClassCastException.
      return new OrderDetailContentViewBinding((FrameLayout) rootView, closeIcon,
          containerFrameLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
