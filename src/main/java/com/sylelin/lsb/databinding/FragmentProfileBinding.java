/*
 * Binds nineteen views of the fragment_profile layout to typed fields under a ConstraintLayout
 * root. They include TextViews, ImageViews, LinearLayouts, ConstraintLayouts, SuperTextView and
 * RadiusImageView widgets, and one untyped View. inflate produces the tree and passes its root to
 * bind, which resolves every id in alphabetical order. The binding is constructed only when all
 * nineteen are found. A single missing view makes bind throw with that view's resource name, so
 * callers can rely on every field being non-null.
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
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allOrderBtn;

  @NonNull
  public final TextView allOrders;

  @NonNull
  public final ConstraintLayout box02;

  @NonNull
  public final TextView boxNum;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final TextView menuAccountTv;

  @NonNull
  public final SuperTextView menuContact;

  @NonNull
  public final SuperTextView menuFeedback;

  @NonNull
  public final ImageView menuSettings;

  @NonNull
  public final SuperTextView myAddress;

  @NonNull
  public final SuperTextView myPointCard;

  /**
   * order01 to order04 are independent fields, each found by its own id from order_01 to order_04,
   * not grouped in any collection.
   */
  @NonNull
  public final LinearLayout order01;

  @NonNull
  public final LinearLayout order02;

  @NonNull
  public final LinearLayout order03;

  @NonNull
  public final LinearLayout order04;

  @NonNull
  public final ConstraintLayout orderWrap;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final RadiusImageView rivHeadPic;

  @NonNull
  public final ConstraintLayout topBox;

  /**
   * Arguments follow the alphabetical field order, and every one but rootView is a view bind found
   * under the root. Any reordering here must match the call at the end of bind.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allOrderBtn,
      @NonNull TextView allOrders, @NonNull ConstraintLayout box02, @NonNull TextView boxNum,
      @NonNull View centerLine, @NonNull TextView menuAccountTv,
      @NonNull SuperTextView menuContact, @NonNull SuperTextView menuFeedback,
      @NonNull ImageView menuSettings, @NonNull SuperTextView myAddress,
      @NonNull SuperTextView myPointCard, @NonNull LinearLayout order01,
      @NonNull LinearLayout order02, @NonNull LinearLayout order03, @NonNull LinearLayout order04,
      @NonNull ConstraintLayout orderWrap, @NonNull TextView pointNum,
      @NonNull RadiusImageView rivHeadPic, @NonNull ConstraintLayout topBox) {
    this.rootView = rootView;
    this.allOrderBtn = allOrderBtn;
    this.allOrders = allOrders;
    this.box02 = box02;
    this.boxNum = boxNum;
    this.centerLine = centerLine;
    this.menuAccountTv = menuAccountTv;
    this.menuContact = menuContact;
    this.menuFeedback = menuFeedback;
    this.menuSettings = menuSettings;
    this.myAddress = myAddress;
    this.myPointCard = myPointCard;
    this.order01 = order01;
    this.order02 = order02;
    this.order03 = order03;
    this.order04 = order04;
    this.orderWrap = orderWrap;
    this.pointNum = pointNum;
    this.rivHeadPic = rivHeadPic;
    this.topBox = topBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the root are not turned into layout parameters
    // until a caller adds it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so an attachToParent of true adds the root to parent afterwards
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each step assigns id before findViewById, so a break leaves id at the failing view. Checks
    // run in alphabetical id order from all_order_btn to top_box, so with order_02 and point_num
    // both missing only order_02 is reported.
    missingId: {
      id = R.id.all_order_btn;
      TextView allOrderBtn = rootView.findViewById(id);
      if (allOrderBtn == null) {
        break missingId;
      }

      id = R.id.all_orders;
      TextView allOrders = rootView.findViewById(id);
      if (allOrders == null) {
        break missingId;
      }

      id = R.id.box_02;
      ConstraintLayout box02 = rootView.findViewById(id);
      if (box02 == null) {
        break missingId;
      }

      id = R.id.box_num;
      TextView boxNum = rootView.findViewById(id);
      if (boxNum == null) {
        break missingId;
      }

      id = R.id.center_line;
      // The typed lookups throw ClassCastException when their id belongs to a view of another
      // class, but this one accepts any view with id center_line.
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.menu_account_tv;
      TextView menuAccountTv = rootView.findViewById(id);
      if (menuAccountTv == null) {
        break missingId;
      }

      id = R.id.menu_contact;
      SuperTextView menuContact = rootView.findViewById(id);
      if (menuContact == null) {
        break missingId;
      }

      id = R.id.menu_feedback;
      SuperTextView menuFeedback = rootView.findViewById(id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      ImageView menuSettings = rootView.findViewById(id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.my_address;
      SuperTextView myAddress = rootView.findViewById(id);
      if (myAddress == null) {
        break missingId;
      }

      id = R.id.my_point_card;
      SuperTextView myPointCard = rootView.findViewById(id);
      if (myPointCard == null) {
        break missingId;
      }

      id = R.id.order_01;
      LinearLayout order01 = rootView.findViewById(id);
      if (order01 == null) {
        break missingId;
      }

      id = R.id.order_02;
      LinearLayout order02 = rootView.findViewById(id);
      if (order02 == null) {
        break missingId;
      }

      id = R.id.order_03;
      LinearLayout order03 = rootView.findViewById(id);
      if (order03 == null) {
        break missingId;
      }

      id = R.id.order_04;
      LinearLayout order04 = rootView.findViewById(id);
      if (order04 == null) {
        break missingId;
      }

      id = R.id.order_wrap;
      ConstraintLayout orderWrap = rootView.findViewById(id);
      if (orderWrap == null) {
        break missingId;
      }

      id = R.id.point_num;
      TextView pointNum = rootView.findViewById(id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.riv_head_pic;
      RadiusImageView rivHeadPic = rootView.findViewById(id);
      if (rivHeadPic == null) {
        break missingId;
      }

      id = R.id.top_box;
      ConstraintLayout topBox = rootView.findViewById(id);
      if (topBox == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view message.
      return new FragmentProfileBinding((ConstraintLayout) rootView, allOrderBtn, allOrders, box02,
          boxNum, centerLine, menuAccountTv, menuContact, menuFeedback, menuSettings, myAddress,
          myPointCard, order01, order02, order03, order04, orderWrap, pointNum, rivHeadPic, topBox);
    }
    // getResourceName returns the package:type/entry form, so a missing order_02 yields "Missing
    // required view with ID: <package>:id/order_02".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
