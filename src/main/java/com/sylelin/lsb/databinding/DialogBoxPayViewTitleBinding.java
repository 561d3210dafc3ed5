/*
 * Gives typed access to the dialog_box_pay_view_title layout: a LinearLayout root with a protocol
 * CheckBox, a protocol text and a title. The inflate overloads build the view tree and pass it to
 * bind. bind checks the three views in order and constructs the binding only when all are found.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Payment dialog title layout with protocol checkbox
 */
public final class DialogBoxPayViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  private DialogBoxPayViewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbCheckbox, @NonNull TextView tvProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxPayViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxPayViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_box_pay_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxPayViewTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_checkbox;
      // In this layout cb_checkbox is a real CheckBox. The Alipay item layout reuses the same id
      // for an ImageView, so the two cannot share a cast.
      CheckBox cbCheckbox = (CheckBox) rootView.findViewById(id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all three views were resolved, so none of the fields can be null.
      return new DialogBoxPayViewTitleBinding((LinearLayout) rootView, cbCheckbox, tvProtocol,
          tvTitle);
    }
    // The id of the failed step is turned back into its resource name, so the exception says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
