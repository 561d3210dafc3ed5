/*
 * Wraps the adapter_box_detail_top_item layout, whose top view is itself the SimpleImageBanner.
 * There are no child lookups: bind only checks the root for null and casts it, and both inflate
 * methods end in bind.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class AdapterBoxDetailTopItemBinding implements ViewBinding {
  @NonNull
  private final SimpleImageBanner rootView;

  /**
   * Same object as rootView, reached under a second field name.
   */
  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  private AdapterBoxDetailTopItemBinding(@NonNull SimpleImageBanner rootView,
      @NonNull SimpleImageBanner sibSimpleUsage) {
    this.rootView = rootView;
    this.sibSimpleUsage = sibSimpleUsage;
  }

  @Override
  @NonNull
  public SimpleImageBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBoxDetailTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBoxDetailTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so the addView below is the
    // only attach; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_box_detail_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBoxDetailTopItemBinding bind(@NonNull View rootView) {
    // Besides this null check, the only other failure is the cast below, which throws
    // ClassCastException if the layout's top view is not a SimpleImageBanner.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SimpleImageBanner sibSimpleUsage = (SimpleImageBanner) rootView;

    return new AdapterBoxDetailTopItemBinding((SimpleImageBanner) rootView, sibSimpleUsage);
  }
}
