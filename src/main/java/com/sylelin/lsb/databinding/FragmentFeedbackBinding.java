/*
 * Exposes the fragment_feedback layout's text inputs, single-select tag layout, back image and
 * submit button as final fields. Both inflate overloads funnel into bind. bind searches the root's
 * subtree for each id in sequence and constructs the binding only if all six views are present.
 * The first absent view aborts the whole bind with an exception, so no partly filled binding is
 * ever returned.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialEditText editText;

  @NonNull
  public final MaterialEditText etName;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final FlowTagLayout flowlayoutSingleSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button submitBtn;

  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialEditText editText, @NonNull MaterialEditText etName,
      @NonNull MaterialEditText etPhoneNumber, @NonNull FlowTagLayout flowlayoutSingleSelect,
      @NonNull ImageView ivBack, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.flowlayoutSingleSelect = flowlayoutSingleSelect;
    this.ivBack = ivBack;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is always inflated detached. When attachToParent is true it is added afterwards
    // with parent.addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming it.
    int id;
    // A labeled break gives all six lookups one shared failure path without nested ifs. The block
    // completes normally only through its return statement.
    missingId: {
      id = R.id.edit_text;
      // findViewById is generic, so the result is cast to MaterialEditText on assignment. A view
      // that has this id but a different type throws ClassCastException instead of taking the null
      // branch.
      MaterialEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_name;
      MaterialEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.flowlayout_single_select;
      FlowTagLayout flowlayoutSingleSelect = rootView.findViewById(id);
      if (flowlayoutSingleSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // The views reach the constructor in the same order as the fields are declared.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, editText, etName,
          etPhoneNumber, flowlayoutSingleSelect, ivBack, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name. For example, if only submit_btn is absent, the
    // message is the fixed prefix followed by that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
