/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding exposes only getRoot and bind
 * does no child lookups.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

import java.util.Objects;

public final class MyIncludeHeadViewBannerBinding implements ViewBinding {
	@NonNull
	private final RecyclerView rootView;

	private MyIncludeHeadViewBannerBinding(@NonNull RecyclerView rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public RecyclerView getRoot() {
		return rootView;
	}

	@NonNull
	public static MyIncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MyIncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so parent supplies layout params; attachToParent true then requires
		// a non-null parent for addView.
		View root = inflater.inflate(R.layout.my_include_head_view_banner, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MyIncludeHeadViewBannerBinding bind(@NonNull View rootView) {
		// A null root fails here with a message naming rootView; a root that is not a RecyclerView
		// fails at the cast.
		Objects.requireNonNull(rootView, "rootView");

		return new MyIncludeHeadViewBannerBinding((RecyclerView) rootView);
	}
}
