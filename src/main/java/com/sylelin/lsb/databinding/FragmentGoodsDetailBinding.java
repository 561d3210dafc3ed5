/*
 * Binds the fragment_goods_detail layout's price texts, icons, button containers and a
 * RecyclerView to typed fields. inflate creates the view tree and passes its root to bind. bind
 * walks eight ids in a fixed order, breaking to a single error path at the first one that is not
 * found. Only when every lookup succeeds does bind call the private constructor. That is why each
 * field can carry @NonNull.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fivePrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTryIcon;

  @NonNull
  public final LinearLayout leftBtnWrap;

  @NonNull
  public final TextView onePrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rightBtnWrap;

  @NonNull
  public final LinearLayout tryBtn;

  /**
   * bind is the only caller, and it passes values only after checking each one for null.
   */
  private FragmentGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fivePrice, @NonNull ImageView ivBack, @NonNull ImageView ivTryIcon,
      @NonNull LinearLayout leftBtnWrap, @NonNull TextView onePrice,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rightBtnWrap,
      @NonNull LinearLayout tryBtn) {
    this.rootView = rootView;
    this.fivePrice = fivePrice;
    this.ivBack = ivBack;
    this.ivTryIcon = ivTryIcon;
    this.leftBtnWrap = leftBtnWrap;
    this.onePrice = onePrice;
    this.recyclerView = recyclerView;
    this.rightBtnWrap = rightBtnWrap;
    this.tryBtn = tryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and attachToParent false. The caller must attach
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only borrows the parent for layout params. Attachment
    // happens in the next step when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming it.
    int id;
    // On a break, id still holds the last id assigned, so the error below names exactly the view
    // that was missing.
    missingId: {
      id = R.id.five_price;
      TextView fivePrice = rootView.findViewById(id);
      if (fivePrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_try_icon;
      ImageView ivTryIcon = rootView.findViewById(id);
      if (ivTryIcon == null) {
        break missingId;
      }

      id = R.id.left_btn_wrap;
      LinearLayout leftBtnWrap = rootView.findViewById(id);
      if (leftBtnWrap == null) {
        break missingId;
      }

      id = R.id.one_price;
      TextView onePrice = rootView.findViewById(id);
      if (onePrice == null) {
        break missingId;
      }

      // The lookup uses the resource id exactly as named, R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_btn_wrap;
      LinearLayout rightBtnWrap = rootView.findViewById(id);
      if (rightBtnWrap == null) {
        break missingId;
      }

      id = R.id.try_btn;
      // tryBtn is looked up as a LinearLayout, so the view with this id must be a LinearLayout or
      // a subclass of it. Any other type throws ClassCastException on assignment.
      LinearLayout tryBtn = rootView.findViewById(id);
      if (tryBtn == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a layout whose root has another type fails here
      // even after every child was found.
      return new FragmentGoodsDetailBinding((ConstraintLayout) rootView, fivePrice, ivBack,
          ivTryIcon, leftBtnWrap, onePrice, recyclerView, rightBtnWrap, tryBtn);
    }
    // The numeric id becomes a readable resource name before it goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
