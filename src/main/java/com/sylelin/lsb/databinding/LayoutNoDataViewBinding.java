/*
 * Wraps the shared empty-state layout, whose root is itself the only view exposed: bind does no
 * child lookup, and both fields refer to the same LinearLayout.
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

import java.util.Objects;

/**
 * 功    能：通用空视图
 */
public final class LayoutNoDataViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Same object as rootView, since bind passes the root for both constructor arguments.
	 */
	@NonNull
	public final LinearLayout noData;

	private LayoutNoDataViewBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout noData) {
		this.rootView = rootView;
		this.noData = noData;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutNoDataViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here; attaching happens through addView, which
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.layout_no_data_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutNoDataViewBinding bind(@NonNull View rootView) {
		// Rejects a null root up front with a NullPointerException whose message is rootView; a
		// root that is not a LinearLayout fails at the cast below.
		Objects.requireNonNull(rootView, "rootView");

		LinearLayout noData = (LinearLayout) rootView;
		return new LayoutNoDataViewBinding((LinearLayout) rootView, noData);
	}
}
