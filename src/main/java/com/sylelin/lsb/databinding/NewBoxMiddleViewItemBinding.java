/*
 * Binds one item of a middle list layout: a ConstraintLayout root holding a LinearLayout, an
 * ImageView and two TextViews. inflate builds the item view and passes it to bind, which resolves
 * all four children by ID or throws, so a returned binding always has every field set.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class NewBoxMiddleViewItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LinearLayout boxBorder;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final TextView tvBoxName;

	@NonNull
	public final TextView tvBoxPrice;

	private NewBoxMiddleViewItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout boxBorder, @NonNull ImageView imageView,
			@NonNull TextView tvBoxName, @NonNull TextView tvBoxPrice) {
		this.rootView = rootView;
		this.boxBorder = boxBorder;
		this.imageView = imageView;
		this.tvBoxName = tvBoxName;
		this.tvBoxPrice = tvBoxPrice;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewBoxMiddleViewItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewBoxMiddleViewItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params, but attaching is left to the explicit addView, which
		// needs a non-null parent.
		View root = inflater.inflate(R.layout.new_box_middle_view_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewBoxMiddleViewItemBinding bind(@NonNull View rootView) {
		int id;
		// Lookups go box_border, imageView, tv_box_name, then tv_box_price, and the first null
		// breaks out with id set to it; for example, if only tv_box_name is missing, two lookups
		// succeed before it and the message names tv_box_name.
		missingId: {
			id = R.id.box_border;
			LinearLayout boxBorder = rootView.findViewById(id);
			if (boxBorder == null) {
				break missingId;
			}

			id = R.id.imageView;
			ImageView imageView = rootView.findViewById(id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.tv_box_name;
			TextView tvBoxName = rootView.findViewById(id);
			if (tvBoxName == null) {
				break missingId;
			}

			id = R.id.tv_box_price;
			TextView tvBoxPrice = rootView.findViewById(id);
			if (tvBoxPrice == null) {
				break missingId;
			}

			// Reached only when all four children were found; the root must be a ConstraintLayout
			// for the cast to succeed.
			return new NewBoxMiddleViewItemBinding((ConstraintLayout) rootView, boxBorder,
					imageView, tvBoxName, tvBoxPrice);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
