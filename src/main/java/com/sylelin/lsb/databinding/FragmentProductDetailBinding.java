/*
 * Binds five views of the fragment_product_detail layout to typed fields under a ConstraintLayout
 * root: three TextViews, an ImageView and a RecyclerView. inflate produces the tree, and bind
 * resolves each id in alphabetical order. bind returns a binding only when all five exist, and
 * otherwise throws with the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Fields are final and filled only through the private constructor that bind calls, so a binding's
 * views cannot be swapped after creation.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyNowBtn;

  @NonNull
  public final TextView exchangeBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView myPoints;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyNowBtn, @NonNull TextView exchangeBtn, @NonNull ImageView ivBack,
      @NonNull TextView myPoints, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buyNowBtn = buyNowBtn;
    this.exchangeBtn = exchangeBtn;
    this.ivBack = ivBack;
    this.myPoints = myPoints;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so an attachToParent of true adds the root to parent afterwards
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // If my_points and recyclerView are both absent, id is R.id.my_points at the break, because it
    // was the last id assigned before a null result.
    missingId: {
      id = R.id.buy_now_btn;
      TextView buyNowBtn = rootView.findViewById(id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.exchange_btn;
      TextView exchangeBtn = rootView.findViewById(id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.my_points;
      TextView myPoints = rootView.findViewById(id);
      if (myPoints == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentProductDetailBinding((ConstraintLayout) rootView, buyNowBtn, exchangeBtn,
          ivBack, myPoints, recyclerView);
    }
    // getResourceName returns the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/my_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
