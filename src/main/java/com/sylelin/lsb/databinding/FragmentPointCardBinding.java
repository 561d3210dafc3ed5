/*
 * Binds the fragment_point_card layout: an included no-data view wrapped in its own binding, an
 * ImageView and a SwipeRecyclerView, under a ConstraintLayout root. bind looks them up in that
 * order and throws, naming the id, at the first one it cannot find.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentPointCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LayoutNoDataViewBinding that bind builds from the included view, not the raw included
   * View itself.
   */
  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentPointCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoDataViewBinding includeNoData, @NonNull ImageView ivBack,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeNoData = includeNoData;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_no_data;
      View includeNoData = rootView.findViewById(id);
      if (includeNoData == null) {
        break missingId;
      }
      // Wrapping happens before iv_back and recycler_view are checked, so it has already run if
      // either of them turns out to be missing.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Looked up by recycler_view, not recyclerView as in the mall and news layouts, so the
      // layout must use this exact id.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast follows all three lookups, so a non-ConstraintLayout root raises
      // ClassCastException rather than the missing-view message.
      return new FragmentPointCardBinding((ConstraintLayout) rootView, binding_includeNoData,
          ivBack, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
