/*
 * Binds the order_recovery_done_view layout, a ConstraintLayout root with a close icon, a done
 * text, a number icon, a price text and two title texts. The inflate overloads inflate it and call
 * bind. bind looks up six children by id, takes the root itself as the container, and builds the
 * binding only when every lookup succeeded. A missing id ends in a NullPointerException that names
 * it.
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
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class OrderRecoveryDoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed ConstraintLayout and set to the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout containerFrameLayout;

  /**
   * Typed TextView, so the view under done_button must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final TextView recoveryPriceTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTips;

  private OrderRecoveryDoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout containerFrameLayout,
      @NonNull TextView doneButton, @NonNull ImageView numIcon, @NonNull TextView recoveryPriceTv,
      @NonNull TextView title, @NonNull TextView titleTips) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.containerFrameLayout = containerFrameLayout;
    this.doneButton = doneButton;
    this.numIcon = numIcon;
    this.recoveryPriceTv = recoveryPriceTv;
    this.title = title;
    this.titleTips = titleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecoveryDoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecoveryDoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView attaches the root when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_recovery_done_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecoveryDoneViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds close_icon's id. The next break can come only
      // after id has been reassigned.
      ConstraintLayout containerFrameLayout = (ConstraintLayout) rootView;

      id = R.id.done_button;
      TextView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.num_icon;
      ImageView numIcon = rootView.findViewById(id);
      if (numIcon == null) {
        break missingId;
      }

      id = R.id.recovery_price_tv;
      TextView recoveryPriceTv = rootView.findViewById(id);
      if (recoveryPriceTv == null) {
        break missingId;
      }

      // findViewById returns the first view it finds with this id in a depth-first search from the
      // root, so the layout should hold only one view with the id title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = rootView.findViewById(id);
      if (titleTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is cast again, and any type other
      // than ConstraintLayout throws ClassCastException.
      return new OrderRecoveryDoneViewBinding((ConstraintLayout) rootView, closeIcon,
          containerFrameLayout, doneButton, numIcon, recoveryPriceTv, title, titleTips);
    }
    // Resolves the numeric id to its resource name so the message names the missing layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
