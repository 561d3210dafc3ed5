/*
 * Holds typed references to the views of the fragment_coupon_list layout, including a nested
 * LayoutNoDataViewBinding for the included no-data section. inflate builds the view tree and hands
 * its root to bind. bind looks up each required id in a fixed order, wraps the included view in
 * its own binding, and only then calls the private constructor. A lookup that yields null stops
 * the sequence and becomes an exception naming the resource, so a returned binding never holds a
 * null view.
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

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  /**
   * This field holds a binding rather than a view. Its root is whatever view bind finds under
   * R.id.include_no_data.
   */
  @NonNull
  public final LayoutNoDataViewBinding includeNoData;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  @NonNull
  public final TextView unUseTab;

  @NonNull
  public final TextView usedTab;

  private FragmentCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView banner,
      @NonNull LayoutNoDataViewBinding includeNoData, @NonNull ImageView ivBack,
      @NonNull SwipeRecyclerView recyclerView, @NonNull View tabLine1, @NonNull View tabLine2,
      @NonNull TextView unUseTab, @NonNull TextView usedTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeNoData = includeNoData;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.unUseTab = unUseTab;
    this.usedTab = usedTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming it.
    int id;
    // Each step sets id before searching. If the search returns null, the break leaves id naming
    // the view that failed, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_no_data;
      View includeNoData = rootView.findViewById(id);
      if (includeNoData == null) {
        break missingId;
      }
      // The nested binding is built only after the included view is confirmed non-null, and before
      // the remaining lookups run.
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

      id = R.id.tab_line_1;
      View tabLine1 = rootView.findViewById(id);
      if (tabLine1 == null) {
        break missingId;
      }

      id = R.id.tab_line2;
      View tabLine2 = rootView.findViewById(id);
      if (tabLine2 == null) {
        break missingId;
      }

      id = R.id.un_use_tab;
      TextView unUseTab = rootView.findViewById(id);
      if (unUseTab == null) {
        break missingId;
      }

      id = R.id.used_tab;
      TextView usedTab = rootView.findViewById(id);
      if (usedTab == null) {
        break missingId;
      }

      return new FragmentCouponListBinding((ConstraintLayout) rootView, banner,
          binding_includeNoData, ivBack, recyclerView, tabLine1, tabLine2, unUseTab, usedTab);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing used_tab is reported by its entry name used_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
