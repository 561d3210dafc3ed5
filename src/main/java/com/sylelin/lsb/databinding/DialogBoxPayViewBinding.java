/*
 * Binds the dialog_box_pay_view layout, whose root is a ConstraintLayout holding a title, a close
 * icon, a confirm button, a RecyclerView and a divider view. The inflate overloads create the view
 * tree and then hand it to bind. bind resolves the five children in order and builds the binding
 * only when all of them are present. If any is absent, bind throws with the resource name of that
 * id instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Main payment dialog layout definition
 */
public final class DialogBoxPayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topLine;

  private DialogBoxPayViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivClose, @NonNull TextView payTitle, @NonNull RecyclerView recyclerView,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.payTitle = payTitle;
    this.recyclerView = recyclerView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout parameters; it is attached manually on the next
    // line if requested.
    View root = inflater.inflate(R.layout.dialog_box_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPayViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below. When several views are missing, the error reports only
    // the first one reached.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = (TextView) rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_line;
      // This result is not cast because top_line is kept as a plain View, so a view of any class
      // with that id is accepted.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new DialogBoxPayViewBinding((ConstraintLayout) rootView, btnConfirm, ivClose, payTitle,
          recyclerView, topLine);
    }
    // The id left from the failed step is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
