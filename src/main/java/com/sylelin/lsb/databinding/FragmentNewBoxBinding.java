/*
 * Binds the fragment_new_box layout: its ConstraintLayout root, an included bottom view wrapped in
 * its own binding, and a RecyclerView. bind checks the root's type first, then finds and wraps the
 * bottom view, then finds the RecyclerView. It throws on the first view it cannot find.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class FragmentNewBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root itself.
   */
  @NonNull
  public final ConstraintLayout fragmentNewBox;

  @NonNull
  public final NewBoxBottomViewBinding newBoxBottomView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNewBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentNewBox, @NonNull NewBoxBottomViewBinding newBoxBottomView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fragmentNewBox = fragmentNewBox;
    this.newBoxBottomView = newBoxBottomView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException before a missing view could be reported.
   */
  @NonNull
  public static FragmentNewBoxBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    ConstraintLayout fragmentNewBox = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.new_box_bottom_view;
      View newBoxBottomView = rootView.findViewById(id);
      if (newBoxBottomView == null) {
        break missingId;
      }
      // The found view is wrapped by NewBoxBottomViewBinding.bind before recyclerView is looked
      // up, so that wrapping has already run even when recyclerView then turns out to be missing.
      NewBoxBottomViewBinding binding_newBoxBottomView = NewBoxBottomViewBinding.bind(newBoxBottomView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewBoxBinding((ConstraintLayout) rootView, fragmentNewBox,
          binding_newBoxBottomView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
