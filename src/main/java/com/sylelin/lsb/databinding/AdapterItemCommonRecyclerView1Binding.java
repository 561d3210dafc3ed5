/*
 * Binds adapter_item_common_recycler_view1, a ConstraintLayout root holding a single TextView,
 * textViewCenter. The inflate overloads create the view and pass it to bind. bind finds the text
 * view among the root's descendants and returns the binding, or throws with the resource name when
 * it is absent.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class AdapterItemCommonRecyclerView1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCenter;

  private AdapterItemCommonRecyclerView1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCenter) {
    this.rootView = rootView;
    this.textViewCenter = textViewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommonRecyclerView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommonRecyclerView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using parent's layout
    // parameters; the explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_common_recycler_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommonRecyclerView1Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.textViewCenter;
      // A null rootView would already fail on this call with a NullPointerException, since this
      // bind has no separate null check.
      TextView textViewCenter = rootView.findViewById(id);
      if (textViewCenter == null) {
        break missingId;
      }

      return new AdapterItemCommonRecyclerView1Binding((ConstraintLayout) rootView, textViewCenter);
    }
    // Resolving the ID to its resource name makes the message read as id/textViewCenter instead of
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
