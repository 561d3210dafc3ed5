/*
 * Binds the dialog_video layout: a ConstraintLayout root that doubles as the video dialog, with a
 * close icon and a VideoView. The inflate overloads create the tree and call bind. bind finds the
 * close button, takes the root as videoDialog, then finds the video view. It returns the binding
 * only when both children are present and throws with the missing id's name otherwise.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

/**
 * Video playback dialog layout definition
 */
public final class DialogVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout videoDialog;

  @NonNull
  public final VideoView videoView;

  private DialogVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout videoDialog, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.videoDialog = videoDialog;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      // The cast comes after the close_btn lookup, so a missing close button is reported before a
      // wrong root type is found.
      ConstraintLayout videoDialog = (ConstraintLayout) rootView;

      // The camel-case id videoView is the one the layout must declare for the VideoView.
      id = R.id.videoView;
      VideoView videoView = (VideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new DialogVideoBinding((ConstraintLayout) rootView, closeBtn, videoDialog,
          videoView);
    }
    // Reached only when close_btn or videoView was not found; the exception carries the name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
