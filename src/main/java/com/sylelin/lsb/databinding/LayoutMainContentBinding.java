/*
 * Binds R.layout.layout_main_content, a FrameLayout root containing a BottomNavigationView, a
 * Toolbar and a MyViewPager. Both inflate overloads create the layout and pass its root to bind.
 * bind finds the three views in the order navigation, toolbar, pager. It throws a
 * NullPointerException naming the first one absent, otherwise it returns a holder whose getRoot is
 * the FrameLayout.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylelin.lsb.R;
import com.sylelin.lsb.widget.MyViewPager;

public final class LayoutMainContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyViewPager viewPager;

  private LayoutMainContentBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull Toolbar toolbar,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached gives the FrameLayout parent-based layout params and
    // returns it directly. It is attached in the next step if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is set before each search, a break leaves it on the failing view. For example, if
    // the toolbar is absent, the message names R.id.toolbar and view_pager is never looked up.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The view with this id must be a MyViewPager for the assignment to succeed. Another class
      // here throws ClassCastException.
      id = R.id.view_pager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views were found. The root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new LayoutMainContentBinding((FrameLayout) rootView, bottomNavigation, toolbar,
          viewPager);
    }
    // Converts the failing id to its resource name so the exception states which of the three
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
