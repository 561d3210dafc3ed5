/*
 * Binds dialog_box_goods_list_top to typed fields; its LinearLayout root holds two LinearLayout
 * groups, six ImageViews and five TextViews. inflate builds the tree and hands the root to bind.
 * bind looks up thirteen IDs in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. topWrap is not looked up but taken from the root, so topWrap and getRoot
 * return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class DialogBoxGoodsListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first, so its absence is reported ahead of any other missing view.
   */
  @NonNull
  public final LinearLayout leveGroup;

  /**
   * The five ImageViews level1 to level5 are resolved in numeric order, after leve_group and
   * before level_group_text.
   */
  @NonNull
  public final ImageView level1;

  @NonNull
  public final ImageView level2;

  @NonNull
  public final ImageView level3;

  @NonNull
  public final ImageView level4;

  @NonNull
  public final ImageView level5;

  @NonNull
  public final LinearLayout levelGroupText;

  /**
   * The five TextViews use the IDs level_text_1 to level_text_5, with an extra underscore unlike
   * level1 to level5 above. Each field maps to its ID by that exact spelling.
   */
  @NonNull
  public final TextView levelText1;

  @NonNull
  public final TextView levelText2;

  @NonNull
  public final TextView levelText3;

  @NonNull
  public final TextView levelText4;

  @NonNull
  public final TextView levelText5;

  @NonNull
  public final ImageView outRate;

  /**
   * Not a child view: bind assigns it the root view itself, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final LinearLayout topWrap;

  private DialogBoxGoodsListTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leveGroup, @NonNull ImageView level1, @NonNull ImageView level2,
      @NonNull ImageView level3, @NonNull ImageView level4, @NonNull ImageView level5,
      @NonNull LinearLayout levelGroupText, @NonNull TextView levelText1,
      @NonNull TextView levelText2, @NonNull TextView levelText3, @NonNull TextView levelText4,
      @NonNull TextView levelText5, @NonNull ImageView outRate, @NonNull LinearLayout topWrap) {
    this.rootView = rootView;
    this.leveGroup = leveGroup;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.levelGroupText = levelGroupText;
    this.levelText1 = levelText1;
    this.levelText2 = levelText2;
    this.levelText3 = levelText3;
    this.levelText4 = levelText4;
    this.levelText5 = levelText5;
    this.outRate = outRate;
    this.topWrap = topWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxGoodsListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxGoodsListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // params. addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.dialog_box_goods_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxGoodsListTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // The order of the checks decides the error. For example, if both level3 and out_rate were
    // absent, id is set to R.id.level3 and the block is left before out_rate is searched.
    missingId: {
      LinearLayout leveGroup = rootView.findViewById(R.id.leve_group);
      if (leveGroup == null) {
        id = R.id.leve_group;
        break missingId;
      }

      ImageView level1 = rootView.findViewById(R.id.level1);
      if (level1 == null) {
        id = R.id.level1;
        break missingId;
      }

      ImageView level2 = rootView.findViewById(R.id.level2);
      if (level2 == null) {
        id = R.id.level2;
        break missingId;
      }

      ImageView level3 = rootView.findViewById(R.id.level3);
      if (level3 == null) {
        id = R.id.level3;
        break missingId;
      }

      ImageView level4 = rootView.findViewById(R.id.level4);
      if (level4 == null) {
        id = R.id.level4;
        break missingId;
      }

      ImageView level5 = rootView.findViewById(R.id.level5);
      if (level5 == null) {
        id = R.id.level5;
        break missingId;
      }

      LinearLayout levelGroupText = rootView.findViewById(R.id.level_group_text);
      if (levelGroupText == null) {
        id = R.id.level_group_text;
        break missingId;
      }

      TextView levelText1 = rootView.findViewById(R.id.level_text_1);
      if (levelText1 == null) {
        id = R.id.level_text_1;
        break missingId;
      }

      TextView levelText2 = rootView.findViewById(R.id.level_text_2);
      if (levelText2 == null) {
        id = R.id.level_text_2;
        break missingId;
      }

      TextView levelText3 = rootView.findViewById(R.id.level_text_3);
      if (levelText3 == null) {
        id = R.id.level_text_3;
        break missingId;
      }

      TextView levelText4 = rootView.findViewById(R.id.level_text_4);
      if (levelText4 == null) {
        id = R.id.level_text_4;
        break missingId;
      }

      TextView levelText5 = rootView.findViewById(R.id.level_text_5);
      if (levelText5 == null) {
        id = R.id.level_text_5;
        break missingId;
      }

      // This is the last lookup, so reaching the topWrap assignment means all thirteen IDs
      // resolved.
      ImageView outRate = rootView.findViewById(R.id.out_rate);
      if (outRate == null) {
        id = R.id.out_rate;
        break missingId;
      }

      // No lookup is needed because the wrap is the root itself. A root that is not a LinearLayout
      // fails this cast with ClassCastException rather than a missing-ID error.
      LinearLayout topWrap = (LinearLayout) rootView;

      return new DialogBoxGoodsListTopBinding((LinearLayout) rootView, leveGroup, level1, level2,
          level3, level4, level5, levelGroupText, levelText1, levelText2, levelText3, levelText4,
          levelText5, outRate, topWrap);
    }
    // Reached only by a break, with id holding the first ID found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
