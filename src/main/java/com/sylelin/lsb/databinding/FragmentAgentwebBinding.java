/*
 * Binds fragment_agentweb, a LinearLayout root whose only required child is the include_title
 * include, exposed as an IncludeToolbarWebBinding. inflate builds the tree and calls bind. bind
 * fails with the resource name of include_title if that id is absent.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class FragmentAgentwebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding; the toolbar's views are reached through its fields, not looked up
   * again here.
   */
  @NonNull
  public final IncludeToolbarWebBinding includeTitle;

  private FragmentAgentwebBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarWebBinding includeTitle) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentwebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included view becomes the root passed to IncludeToolbarWebBinding.bind, so its
      // children are searched only inside the include.
      IncludeToolbarWebBinding binding_includeTitle = IncludeToolbarWebBinding.bind(includeTitle);

      // The LinearLayout cast happens after the include lookup, so a missing include is reported
      // before a wrong root type.
      return new FragmentAgentwebBinding((LinearLayout) rootView, binding_includeTitle);
    }
    // Only one id is ever checked, so the message can only name include_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
