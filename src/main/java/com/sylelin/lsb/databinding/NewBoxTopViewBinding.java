/*
 * Binds the views of the new_box_top_view layout to typed final fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up sixteen child views by id in a fixed order and passes them, with the root,
 * to the private constructor. The first id that finds no view stops bind with a
 * NullPointerException naming that id, so a binding exists only when every field is set. The root
 * must be a ConstraintLayout, because bind casts it.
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
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

public final class NewBoxTopViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigStar;

  @NonNull
  public final ConstraintLayout boxBox;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final TextView boxPrice;

  @NonNull
  public final TextView boxRemark;

  @NonNull
  public final TextView boxSubTitle;

  @NonNull
  public final ImageView handBtn;

  /**
   * Held as a plain View, so callers who need a narrower type must cast it themselves.
   */
  @NonNull
  public final View handWave;

  /**
   * findViewById casts to the field type, so the view under marquee_view must be a MarqueeView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView openBoxNum;

  @NonNull
  public final ImageView openBoxNumBg;

  @NonNull
  public final ImageView playRemarkBtn;

  @NonNull
  public final ImageView smallStar;

  @NonNull
  public final TextView topIconOne;

  @NonNull
  public final TextView topIconTwo;

  @NonNull
  public final ImageView viewBoxProductsBtn;

  /**
   * Only bind calls this, after it has checked every argument for null, so the fields are assigned
   * without further checks.
   */
  private NewBoxTopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bigStar,
      @NonNull ConstraintLayout boxBox, @NonNull ImageView boxImage, @NonNull TextView boxPrice,
      @NonNull TextView boxRemark, @NonNull TextView boxSubTitle, @NonNull ImageView handBtn,
      @NonNull View handWave, @NonNull MarqueeView marqueeView, @NonNull TextView openBoxNum,
      @NonNull ImageView openBoxNumBg, @NonNull ImageView playRemarkBtn,
      @NonNull ImageView smallStar, @NonNull TextView topIconOne, @NonNull TextView topIconTwo,
      @NonNull ImageView viewBoxProductsBtn) {
    this.rootView = rootView;
    this.bigStar = bigStar;
    this.boxBox = boxBox;
    this.boxImage = boxImage;
    this.boxPrice = boxPrice;
    this.boxRemark = boxRemark;
    this.boxSubTitle = boxSubTitle;
    this.handBtn = handBtn;
    this.handWave = handWave;
    this.marqueeView = marqueeView;
    this.openBoxNum = openBoxNum;
    this.openBoxNumBg = openBoxNumBg;
    this.playRemarkBtn = playRemarkBtn;
    this.smallStar = smallStar;
    this.topIconOne = topIconOne;
    this.topIconTwo = topIconTwo;
    this.viewBoxProductsBtn = viewBoxProductsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBoxTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBoxTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout parameters. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_box_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child id is absent from the newly inflated tree.
    return bind(root);
  }

  @NonNull
  public static NewBoxTopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order, so when several ids are missing the message names the first
    // one. For example, with both box_price and hand_btn absent, id still holds box_price when the
    // break happens.
    missingId: {
      id = R.id.big_star;
      ImageView bigStar = rootView.findViewById(id);
      if (bigStar == null) {
        break missingId;
      }

      id = R.id.box_box;
      ConstraintLayout boxBox = rootView.findViewById(id);
      if (boxBox == null) {
        break missingId;
      }

      id = R.id.box_image;
      ImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.box_price;
      TextView boxPrice = rootView.findViewById(id);
      if (boxPrice == null) {
        break missingId;
      }

      id = R.id.box_remark;
      TextView boxRemark = rootView.findViewById(id);
      if (boxRemark == null) {
        break missingId;
      }

      id = R.id.box_sub_title;
      TextView boxSubTitle = rootView.findViewById(id);
      if (boxSubTitle == null) {
        break missingId;
      }

      id = R.id.hand_btn;
      ImageView handBtn = rootView.findViewById(id);
      if (handBtn == null) {
        break missingId;
      }

      id = R.id.hand_wave;
      View handWave = rootView.findViewById(id);
      if (handWave == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.open_box_num;
      TextView openBoxNum = rootView.findViewById(id);
      if (openBoxNum == null) {
        break missingId;
      }

      id = R.id.open_box_num_bg;
      ImageView openBoxNumBg = rootView.findViewById(id);
      if (openBoxNumBg == null) {
        break missingId;
      }

      id = R.id.play_remark_btn;
      ImageView playRemarkBtn = rootView.findViewById(id);
      if (playRemarkBtn == null) {
        break missingId;
      }

      id = R.id.small_star;
      ImageView smallStar = rootView.findViewById(id);
      if (smallStar == null) {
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

      id = R.id.view_box_products_btn;
      ImageView viewBoxProductsBtn = rootView.findViewById(id);
      if (viewBoxProductsBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NewBoxTopViewBinding((ConstraintLayout) rootView, bigStar, boxBox, boxImage,
          boxPrice, boxRemark, boxSubTitle, handBtn, handWave, marqueeView, openBoxNum, openBoxNumBg,
          playRemarkBtn, smallStar, topIconOne, topIconTwo, viewBoxProductsBtn);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the error
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
