/*
 * Binds the fragment_try layout into a holder of nineteen views under a ConstraintLayout root: one
 * LinearLayout, eleven ImageViews and seven TextViews. inflate builds the tree from the layout
 * resource and calls bind. bind resolves the nineteen ids in declaration order and constructs the
 * holder only after all of them succeed; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final references to views inside one tree, so the holder must
 * be rebuilt whenever a new tree is inflated.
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

public final class FragmentTryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout goodStarLevelTry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivFirework;

  /**
   * start1Try through start5Try are five separate fields with no collection, so code that touches
   * all of them must reference each by name.
   */
  @NonNull
  public final ImageView start1Try;

  @NonNull
  public final ImageView start2Try;

  @NonNull
  public final ImageView start3Try;

  @NonNull
  public final ImageView start4Try;

  @NonNull
  public final ImageView start5Try;

  @NonNull
  public final ImageView tryBoxBg;

  @NonNull
  public final ImageView tryBoxBgBig;

  @NonNull
  public final TextView tvBoxNum;

  /**
   * Typed as ImageView, so the element with id tv_goods_level must be an ImageView or subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvGoodsLevel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNextBtn;

  @NonNull
  public final TextView tvOpenBtn;

  @NonNull
  public final TextView tvRealBtn;

  @NonNull
  public final TextView tvRecovery;

  /**
   * Parameters follow field order, and bind passes its arguments in that same order, so any
   * reordering here must be mirrored in bind's call.
   */
  private FragmentTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout goodStarLevelTry, @NonNull ImageView ivBack, @NonNull ImageView ivBox,
      @NonNull ImageView ivFirework, @NonNull ImageView start1Try, @NonNull ImageView start2Try,
      @NonNull ImageView start3Try, @NonNull ImageView start4Try, @NonNull ImageView start5Try,
      @NonNull ImageView tryBoxBg, @NonNull ImageView tryBoxBgBig, @NonNull TextView tvBoxNum,
      @NonNull ImageView tvGoodsLevel, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvNextBtn, @NonNull TextView tvOpenBtn,
      @NonNull TextView tvRealBtn, @NonNull TextView tvRecovery) {
    this.rootView = rootView;
    this.goodStarLevelTry = goodStarLevelTry;
    this.ivBack = ivBack;
    this.ivBox = ivBox;
    this.ivFirework = ivFirework;
    this.start1Try = start1Try;
    this.start2Try = start2Try;
    this.start3Try = start3Try;
    this.start4Try = start4Try;
    this.start5Try = start5Try;
    this.tryBoxBg = tryBoxBg;
    this.tryBoxBgBig = tryBoxBgBig;
    this.tvBoxNum = tvBoxNum;
    this.tvGoodsLevel = tvGoodsLevel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNextBtn = tvNextBtn;
    this.tvOpenBtn = tvOpenBtn;
    this.tvRealBtn = tvRealBtn;
    this.tvRecovery = tvRecovery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the XML and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; attachment happens in the addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first null, which leaves id on that
      // view. For example, if try_box_bg is absent, the nine views before it were found and
      // tv_box_num onward are never checked.
      id = R.id.good_star_level_try;
      LinearLayout goodStarLevelTry = rootView.findViewById(id);
      if (goodStarLevelTry == null) {
        break missingId;
      }

      // FragmentSettingsBinding also uses R.id.iv_back; each lookup is scoped to its own rootView,
      // so the two bindings resolve different views in different trees.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_firework;
      ImageView ivFirework = rootView.findViewById(id);
      if (ivFirework == null) {
        break missingId;
      }

      id = R.id.start1_try;
      ImageView start1Try = rootView.findViewById(id);
      if (start1Try == null) {
        break missingId;
      }

      id = R.id.start2_try;
      ImageView start2Try = rootView.findViewById(id);
      if (start2Try == null) {
        break missingId;
      }

      id = R.id.start3_try;
      ImageView start3Try = rootView.findViewById(id);
      if (start3Try == null) {
        break missingId;
      }

      id = R.id.start4_try;
      ImageView start4Try = rootView.findViewById(id);
      if (start4Try == null) {
        break missingId;
      }

      id = R.id.start5_try;
      ImageView start5Try = rootView.findViewById(id);
      if (start5Try == null) {
        break missingId;
      }

      id = R.id.try_box_bg;
      ImageView tryBoxBg = rootView.findViewById(id);
      if (tryBoxBg == null) {
        break missingId;
      }

      id = R.id.try_box_bg_big;
      ImageView tryBoxBgBig = rootView.findViewById(id);
      if (tryBoxBgBig == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = rootView.findViewById(id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_level;
      ImageView tvGoodsLevel = rootView.findViewById(id);
      if (tvGoodsLevel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_next_btn;
      TextView tvNextBtn = rootView.findViewById(id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.tv_open_btn;
      TextView tvOpenBtn = rootView.findViewById(id);
      if (tvOpenBtn == null) {
        break missingId;
      }

      id = R.id.tv_real_btn;
      TextView tvRealBtn = rootView.findViewById(id);
      if (tvRealBtn == null) {
        break missingId;
      }

      id = R.id.tv_recovery;
      TextView tvRecovery = rootView.findViewById(id);
      if (tvRecovery == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root must be a ConstraintLayout for
      // the cast.
      return new FragmentTryBinding((ConstraintLayout) rootView, goodStarLevelTry, ivBack, ivBox,
          ivFirework, start1Try, start2Try, start3Try, start4Try, start5Try, tryBoxBg, tryBoxBgBig,
          tvBoxNum, tvGoodsLevel, tvGoodsName, tvGoodsPrice, tvNextBtn, tvOpenBtn, tvRealBtn,
          tvRecovery);
    }
    // Builds the message from the resource name of id, so the exception identifies the failing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
