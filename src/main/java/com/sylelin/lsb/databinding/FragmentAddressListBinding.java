/*
 * Binds fragment_address_list, a ConstraintLayout root holding a TextView, an ImageView, a
 * SwipeRecyclerView and an included layout. The included layout is wrapped in its own
 * LayoutNoDataViewBinding rather than exposed as a View. bind checks the ids in the order
 * add_address, include_no_data, iv_back, recycler_view, and builds the nested binding as soon as
 * the include is found.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  /**
   * This is a binding object, not a View; reach the included views through its fields or its
   * getRoot.
   */
  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull LayoutNoDataViewBinding includeNoData,
      @NonNull ImageView ivBack, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.addAddress = addAddress;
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
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_address;
      TextView addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      // Kept as a plain View because here only its presence is checked; its children are resolved
      // by the nested bind below.
      View includeNoData = rootView.findViewById(id);
      if (includeNoData == null) {
        break missingId;
      }
      // The nested binding is built before iv_back and recycler_view are checked, so any exception
      // from it propagates first. If a later lookup fails, this nested binding is discarded.
      LayoutNoDataViewBinding binding_includeNoData = LayoutNoDataViewBinding.bind(includeNoData);

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded.
      return new FragmentAddressListBinding((ConstraintLayout) rootView, addAddress,
          binding_includeNoData, ivBack, recyclerView);
    }
    // For example, if recycler_view is absent, id still holds R.id.recycler_view here, and that
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
