/*
 * Binds the shared title-bar layout, a FrameLayout holding a back ImageView and a title TextView,
 * to typed fields. inflate creates the tree, adds it to the parent only when asked, and hands the
 * root to bind. bind resolves btn_back and titleView by ID and throws a NullPointerException
 * naming the first one missing. The root itself doubles as vpTab.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Every field is final and set only through bind, so a held instance always has all three views.
 */
public final class ViewGlobalTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout vpTab;

  private ViewGlobalTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView titleView, @NonNull FrameLayout vpTab) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleView = titleView;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the inflated root rather than the parent,
    // which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.view_global_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view's ID.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      FrameLayout vpTab = (FrameLayout) rootView;

      return new ViewGlobalTitleBinding((FrameLayout) rootView, btnBack, titleView, vpTab);
    }
    // The resource name, not the raw integer, goes into the exception text so the missing view can
    // be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
