/*
 * Binds adapter_box_detail_head_item by locating seven child views by id under a ConstraintLayout
 * root that is also exposed as topWrap. bind checks each lookup in turn and throws with the
 * resource name of the first id it cannot find. Only a complete set reaches the private
 * constructor. inflate builds the tree first and then goes through the same bind path.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterBoxDetailHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final ImageView iconQuestion;

  /**
   * Typed as a CheckBox, so its checked state can be read and set without a cast.
   */
  @NonNull
  public final CheckBox ivCheckbox;

  @NonNull
  public final ImageView openBoxBtn;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ConstraintLayout topWrap;

  private AdapterBoxDetailHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView boxImage,
      @NonNull ImageView iconQuestion, @NonNull CheckBox ivCheckbox,
      @NonNull ImageView openBoxBtn, @NonNull TextView questionText, @NonNull TextView tips,
      @NonNull ConstraintLayout topWrap) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.boxImage = boxImage;
    this.iconQuestion = iconQuestion;
    this.ivCheckbox = ivCheckbox;
    this.openBoxBtn = openBoxBtn;
    this.questionText = questionText;
    this.tips = tips;
    this.topWrap = topWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoxDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_box_detail_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxDetailHeadItemBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, the throw below can report which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.box_image;
      ImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.icon_question;
      ImageView iconQuestion = rootView.findViewById(id);
      if (iconQuestion == null) {
        break missingId;
      }

      // If the view under iv_checkbox is not a CheckBox, the assignment throws ClassCastException
      // rather than breaking to the missing-id path.
      id = R.id.iv_checkbox;
      CheckBox ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.open_box_btn;
      ImageView openBoxBtn = rootView.findViewById(id);
      if (openBoxBtn == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a root that is not a ConstraintLayout
      // fails only once every child has been found.
      ConstraintLayout topWrap = (ConstraintLayout) rootView;

      return new AdapterBoxDetailHeadItemBinding((ConstraintLayout) rootView, backBtn, boxImage,
          iconQuestion, ivCheckbox, openBoxBtn, questionText, tips, topWrap);
    }
    // Example: if question_text is absent, the tips lookup never runs, id is R.id.question_text,
    // and the message ends with ":id/question_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
