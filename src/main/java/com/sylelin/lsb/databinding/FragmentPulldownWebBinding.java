/*
 * Binds the fragment_pulldown_web layout, whose root is itself a SmartRefreshLayout holding a
 * LollipopFixedWebView. bind takes the refresh layout from the root without any lookup. It
 * searches only for the web view and throws with its resource name when it is absent.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.sylelin.lsb.core.webview.LollipopFixedWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPulldownWebBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, because both fields are filled from the root that bind receives.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LollipopFixedWebView webView;

  private FragmentPulldownWebBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPulldownWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pulldown_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPulldownWebBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast is not guarded by the missing-view check, so a root of another type throws
      // ClassCastException before the web view is looked up.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // webView is the only id searched, so the exception below can only ever name this id.
      id = R.id.webView;
      LollipopFixedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPulldownWebBinding((SmartRefreshLayout) rootView, refreshLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
