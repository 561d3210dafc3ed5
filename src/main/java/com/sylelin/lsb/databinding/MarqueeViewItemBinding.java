/*
 * Binds a marquee row layout with a ConstraintLayout root. bind looks up three required children
 * (product_pic, riv_head_pic, title) by ID and passes them with the root to the private
 * constructor. inflate funnels into bind, so a layout missing any of the three fails at inflate
 * time rather than later when a field is used.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class MarqueeViewItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RadiusImageView productPic;

	@NonNull
	public final RadiusImageView rivHeadPic;

	@NonNull
	public final TextView title;

	private MarqueeViewItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull RadiusImageView productPic, @NonNull RadiusImageView rivHeadPic,
			@NonNull TextView title) {
		this.rootView = rootView;
		this.productPic = productPic;
		this.rivHeadPic = rivHeadPic;
		this.title = title;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MarqueeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MarqueeViewItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the root keeps layout params from parent; the manual addView
		// runs only when attachToParent is true and requires a non-null parent.
		View root = inflater.inflate(R.layout.marquee_view_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MarqueeViewItemBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in field order and stop at the first null, leaving id set to that view's ID;
		// for example, a missing riv_head_pic is reported even if title is also absent.
		missingId: {
			id = R.id.product_pic;
			RadiusImageView productPic = rootView.findViewById(id);
			if (productPic == null) {
				break missingId;
			}

			id = R.id.riv_head_pic;
			RadiusImageView rivHeadPic = rootView.findViewById(id);
			if (rivHeadPic == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = rootView.findViewById(id);
			if (title == null) {
				break missingId;
			}

			return new MarqueeViewItemBinding((ConstraintLayout) rootView, productPic, rivHeadPic,
					title);
		}
		// Resolves the failing ID to its resource name for the thrown message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
