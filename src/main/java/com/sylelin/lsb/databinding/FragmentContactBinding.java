/*
 * Wraps the views of the fragment_contact layout in typed final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. Callers may also call bind directly on a root they already hold. bind resolves each id in
 * turn and builds the binding only when every view is found. The private constructor sets each
 * field once, so a binding stays tied to the tree it was bound to.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView contactBtn;

  @NonNull
  public final SuperTextView faqBtn;

  @NonNull
  public final ImageView ivBack;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView contactBtn, @NonNull SuperTextView faqBtn,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.contactBtn = contactBtn;
    this.faqBtn = faqBtn;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, still supplies layout params here, but the root is attached only by the
    // addView below. That means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id naming it.
    int id;
    // The labeled block lets one error path after it serve every lookup. The block is left only by
    // a break or by the return.
    missingId: {
      id = R.id.contact_btn;
      SuperTextView contactBtn = rootView.findViewById(id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.faq_btn;
      SuperTextView faqBtn = rootView.findViewById(id);
      if (faqBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentContactBinding((ConstraintLayout) rootView, contactBtn, faqBtn, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
