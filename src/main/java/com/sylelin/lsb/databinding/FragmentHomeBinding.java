/*
 * Collects the fragment_home layout's banner, price and button texts, tappable images, a checkbox
 * container and a message area into typed final fields. Either inflate overload inflates the
 * layout and passes the root to bind. bind resolves fourteen ids in a fixed order and builds the
 * binding through the private constructor only when every one resolves. The first lookup that
 * returns null ends bind with an exception naming that resource. This means a returned binding
 * never holds a null view.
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
import com.xuexiang.xui.widget.banner.recycler.BannerLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerLayout banner;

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

  @NonNull
  public final ImageView ivCheckbox;

  /**
   * msgWrap is typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View msgWrap;

  @NonNull
  public final ImageView openBoxBtn;

  @NonNull
  public final ImageView playInfo;

  @NonNull
  public final TextView topIconOne;

  @NonNull
  public final TextView topIconTwo;

  @NonNull
  public final TextView viewRuleBtn;

  /**
   * Reached only from bind, with arguments in field-declaration order after each has been checked
   * for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull BannerLayout banner,
      @NonNull TextView boxPrice, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull LinearLayout checkboxBtn, @NonNull ImageView handBtn,
      @NonNull ImageView iconQuestion, @NonNull ImageView ivCheckbox, @NonNull View msgWrap,
      @NonNull ImageView openBoxBtn, @NonNull ImageView playInfo, @NonNull TextView topIconOne,
      @NonNull TextView topIconTwo, @NonNull TextView viewRuleBtn) {
    this.rootView = rootView;
    this.banner = banner;
    this.boxPrice = boxPrice;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.checkboxBtn = checkboxBtn;
    this.handBtn = handBtn;
    this.iconQuestion = iconQuestion;
    this.ivCheckbox = ivCheckbox;
    this.msgWrap = msgWrap;
    this.openBoxBtn = openBoxBtn;
    this.playInfo = playInfo;
    this.topIconOne = topIconOne;
    this.topIconTwo = topIconTwo;
    this.viewRuleBtn = viewRuleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. The caller is responsible for adding
    // getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape layout params without adding the view.
    // attachToParent true then adds it explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming it.
    int id;
    // The labeled block funnels all fourteen lookups to one failure path. Its only normal exit is
    // the return at its end.
    missingId: {
      id = R.id.banner;
      // The result is cast to BannerLayout on assignment. A view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      BannerLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.msg_wrap;
      View msgWrap = rootView.findViewById(id);
      if (msgWrap == null) {
        break missingId;
      }

      id = R.id.open_box_btn;
      ImageView openBoxBtn = rootView.findViewById(id);
      if (openBoxBtn == null) {
        break missingId;
      }

      id = R.id.play_info;
      ImageView playInfo = rootView.findViewById(id);
      if (playInfo == null) {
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

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // even when all fourteen children were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, boxPrice, btnLeft,
          btnRight, checkboxBtn, handBtn, iconQuestion, ivCheckbox, msgWrap, openBoxBtn, playInfo,
          topIconOne, topIconTwo, viewRuleBtn);
    }
    // id still holds the value from the failed step. For example, if only view_rule_btn is
    // missing, every earlier lookup passes and the message ends with the resource name for
    // view_rule_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
