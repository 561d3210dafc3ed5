/*
 * Binds adapter_title_item to typed fields; its root is a LinearLayout with two TextViews. inflate
 * creates the tree and hands the root to bind. bind looks up tv_action before tv_title and stops
 * at the first one missing, throwing a NullPointerException built from that ID's resource name.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private AdapterTitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Example: if the layout had tv_title but no tv_action, id becomes R.id.tv_action and the
    // message ends with the full name of tv_action. tv_title is then never looked up.
    missingId: {
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        id = R.id.tv_action;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Both views are known to be non-null here, and the root must be a LinearLayout for the cast
      // to succeed.
      return new AdapterTitleItemBinding((LinearLayout) rootView, tvAction, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
