/*
 * Binds fragment_box_list, a LinearLayout root with nineteen required children. Eighteen are plain
 * views and one, include_coupon, is wrapped in a DialogCouponBinding. inflate builds the tree and
 * hands its root to bind, which checks the ids one by one in a fixed order. The first absent id
 * ends the build with a NullPointerException carrying that id's resource name; otherwise bind
 * returns a holder of final references.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

/**
 * Instances come only from bind through the private constructor, so all twenty fields, root
 * included, are non-null once a binding exists.
 */
public final class FragmentBoxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final LinearLayout checkboxBtn;

  @NonNull
  public final ImageView handBtn;

  @NonNull
  public final ImageView iconQuestion;

  /**
   * This is a nested binding for the included coupon layout; its own views are reached through its
   * fields.
   */
  @NonNull
  public final DialogCouponBinding includeCoupon;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final MarqueeView marqueeView1;

  @NonNull
  public final ImageView openBoxBtn;

  /**
   * pagerWrap0 and pagerWrap1 are FrameLayouts while pagerWrap2 is a LinearLayout, so code
   * handling all three together must go through ViewGroup.
   */
  @NonNull
  public final FrameLayout pagerWrap0;

  @NonNull
  public final FrameLayout pagerWrap1;

  @NonNull
  public final LinearLayout pagerWrap2;

  @NonNull
  public final ImageView playInfo;

  /**
   * This ScrollView is a descendant found by id; the root itself is a LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView topIconOne;

  @NonNull
  public final TextView topIconTwo;

  @NonNull
  public final TextView viewRuleBtn;

  /**
   * Argument order must match the call in bind, since many parameters share a type, such as the
   * five TextViews, and would swap silently.
   */
  private FragmentBoxListBinding(@NonNull LinearLayout rootView, @NonNull TextView boxPrice,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout checkboxBtn,
      @NonNull ImageView handBtn, @NonNull ImageView iconQuestion,
      @NonNull DialogCouponBinding includeCoupon, @NonNull LinearLayout indicatorContainer,
      @NonNull ImageView ivCheckbox, @NonNull MarqueeView marqueeView1,
      @NonNull ImageView openBoxBtn, @NonNull FrameLayout pagerWrap0,
      @NonNull FrameLayout pagerWrap1, @NonNull LinearLayout pagerWrap2,
      @NonNull ImageView playInfo, @NonNull ScrollView scrollView, @NonNull TextView topIconOne,
      @NonNull TextView topIconTwo, @NonNull TextView viewRuleBtn) {
    this.rootView = rootView;
    this.boxPrice = boxPrice;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkboxBtn = checkboxBtn;
    this.handBtn = handBtn;
    this.iconQuestion = iconQuestion;
    this.includeCoupon = includeCoupon;
    this.indicatorContainer = indicatorContainer;
    this.ivCheckbox = ivCheckbox;
    this.marqueeView1 = marqueeView1;
    this.openBoxBtn = openBoxBtn;
    this.pagerWrap0 = pagerWrap0;
    this.pagerWrap1 = pagerWrap1;
    this.pagerWrap2 = pagerWrap2;
    this.playInfo = playInfo;
    this.scrollView = scrollView;
    this.topIconOne = topIconOne;
    this.topIconTwo = topIconTwo;
    this.viewRuleBtn = viewRuleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the inflater takes only layout params
    // from it.
    View root = inflater.inflate(R.layout.fragment_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order from box_price to view_rule_btn, and every break falls
    // through to the throw after this block.
    missingId: {
      id = R.id.box_price;
      TextView boxPrice = rootView.findViewById(id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.checkbox_btn;
      LinearLayout checkboxBtn = rootView.findViewById(id);
      if (checkboxBtn == null) {
        break missingId;
      }

      id = R.id.hand_btn;
      ImageView handBtn = rootView.findViewById(id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = rootView.findViewById(id);
      if (iconQuestion == null) {
        break missingId;
      }

      id = R.id.include_coupon;
      // Found as a plain View because its children are bound by DialogCouponBinding.bind, not
      // here.
      View includeCoupon = rootView.findViewById(id);
      if (includeCoupon == null) {
        break missingId;
      }
      // The nested bind runs before the remaining twelve lookups, so an exception from it
      // propagates before any of them runs.
      DialogCouponBinding binding_includeCoupon = DialogCouponBinding.bind(includeCoupon);

      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // Some ids here are camel case, namely marqueeView1, pagerWrap0 to pagerWrap2 and
      // scrollView, so the layout must use those exact names.
      id = R.id.marqueeView1;
      MarqueeView marqueeView1 = rootView.findViewById(id);
      if (marqueeView1 == null) {
        break missingId;
      }

      id = R.id.open_box_btn;
      ImageView openBoxBtn = rootView.findViewById(id);
      if (openBoxBtn == null) {
        break missingId;
      }

      id = R.id.pagerWrap0;
      FrameLayout pagerWrap0 = rootView.findViewById(id);
      if (pagerWrap0 == null) {
        break missingId;
      }

      id = R.id.pagerWrap1;
      FrameLayout pagerWrap1 = rootView.findViewById(id);
      if (pagerWrap1 == null) {
        break missingId;
      }

      id = R.id.pagerWrap2;
      LinearLayout pagerWrap2 = rootView.findViewById(id);
      if (pagerWrap2 == null) {
        break missingId;
      }

      id = R.id.play_info;
      ImageView playInfo = rootView.findViewById(id);
      if (playInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_icon_one;
      TextView topIconOne = rootView.findViewById(id);
      if (topIconOne == null) {
        break missingId;
      }

      id = R.id.top_icon_two;
      TextView topIconTwo = rootView.findViewById(id);
      if (topIconTwo == null) {
        break missingId;
      }

      id = R.id.view_rule_btn;
      TextView viewRuleBtn = rootView.findViewById(id);
      if (viewRuleBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen lookups pass.
      return new FragmentBoxListBinding((LinearLayout) rootView, boxPrice, btnLeft, btnRight,
          checkboxBtn, handBtn, iconQuestion, binding_includeCoupon, indicatorContainer, ivCheckbox,
          marqueeView1, openBoxBtn, pagerWrap0, pagerWrap1, pagerWrap2, playInfo, scrollView,
          topIconOne, topIconTwo, viewRuleBtn);
    }
    // For example, if only scroll_view's lookup, R.id.scrollView, fails, the sixteen earlier
    // lookups succeed and id still holds R.id.scrollView, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
