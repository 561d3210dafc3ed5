/*
 * Holds typed references to the views of the adapter_box_detail_rate_item layout: two inner
 * LinearLayouts, five ImageViews and six TextViews, plus the root. Both inflate methods end in
 * bind, and callers that already have an inflated view can call bind directly. bind looks each
 * child up by ID under the root. It then either builds the holder or throws, naming the first ID
 * it could not find, so a holder never exists with an empty field.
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

public final class AdapterBoxDetailRateItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's top view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leveGroup;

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
  public final TextView outRate;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup, so changing
   * one changes both.
   */
  @NonNull
  public final LinearLayout topWrap;

  /**
   * Private so instances come only from bind, after every child view has been found.
   */
  private AdapterBoxDetailRateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leveGroup, @NonNull ImageView level1, @NonNull ImageView level2,
      @NonNull ImageView level3, @NonNull ImageView level4, @NonNull ImageView level5,
      @NonNull LinearLayout levelGroupText, @NonNull TextView levelText1,
      @NonNull TextView levelText2, @NonNull TextView levelText3, @NonNull TextView levelText4,
      @NonNull TextView levelText5, @NonNull TextView outRate, @NonNull LinearLayout topWrap) {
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
  public static AdapterBoxDetailRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxDetailRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while attachToRoot
    // stays false so the addView below is the only attach; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_box_detail_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxDetailRateItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, skipping the constructor,
    // so only the first missing ID in this order (leve_group first, out_rate last) is reported
    // even if several are absent.
    missingId: {
      id = R.id.leve_group;
      LinearLayout leveGroup = rootView.findViewById(id);
      if (leveGroup == null) {
        break missingId;
      }

      id = R.id.level1;
      ImageView level1 = rootView.findViewById(id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      ImageView level2 = rootView.findViewById(id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      ImageView level3 = rootView.findViewById(id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      ImageView level4 = rootView.findViewById(id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      ImageView level5 = rootView.findViewById(id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.level_group_text;
      LinearLayout levelGroupText = rootView.findViewById(id);
      if (levelGroupText == null) {
        break missingId;
      }

      id = R.id.level_text_1;
      TextView levelText1 = rootView.findViewById(id);
      if (levelText1 == null) {
        break missingId;
      }

      id = R.id.level_text_2;
      TextView levelText2 = rootView.findViewById(id);
      if (levelText2 == null) {
        break missingId;
      }

      id = R.id.level_text_3;
      TextView levelText3 = rootView.findViewById(id);
      if (levelText3 == null) {
        break missingId;
      }

      id = R.id.level_text_4;
      TextView levelText4 = rootView.findViewById(id);
      if (levelText4 == null) {
        break missingId;
      }

      id = R.id.level_text_5;
      TextView levelText5 = rootView.findViewById(id);
      if (levelText5 == null) {
        break missingId;
      }

      id = R.id.out_rate;
      TextView outRate = rootView.findViewById(id);
      if (outRate == null) {
        break missingId;
      }

      // The root cast comes after all thirteen lookups, so a layout missing an ID fails with the
      // NullPointerException below before a root that is not a LinearLayout could raise
      // ClassCastException here.
      LinearLayout topWrap = (LinearLayout) rootView;

      return new AdapterBoxDetailRateItemBinding((LinearLayout) rootView, leveGroup, level1, level2,
          level3, level4, level5, levelGroupText, levelText1, levelText2, levelText3, levelText4,
          levelText5, outRate, topWrap);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing out_rate
    // shows up by name in the message rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
