/*
 * Binds a small header layout holding one image: inflate builds the view tree from its layout
 * resource, and bind checks that header_icon exists before wrapping it together with the
 * LinearLayout root.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class MallHeaderIconBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView headerIcon;

	private MallHeaderIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerIcon) {
		this.rootView = rootView;
		this.headerIcon = headerIcon;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MallHeaderIconBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MallHeaderIconBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the parent's layout params still apply; attachToParent true then
		// adds the view, which needs a non-null parent.
		View root = inflater.inflate(R.layout.mall_header_icon, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MallHeaderIconBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// id is set before the lookup so the failure path below can name the missing view.
			id = R.id.header_icon;
			ImageView headerIcon = rootView.findViewById(id);
			if (headerIcon == null) {
				break missingId;
			}

			// Casting the root throws ClassCastException if it is not a LinearLayout.
			return new MallHeaderIconBinding((LinearLayout) rootView, headerIcon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
