/*
 * Binds a bottom bar layout with a ConstraintLayout root and six required children: four
 * TextViews, one LinearLayout and one ImageView. inflate builds the tree from its layout resource
 * and hands it to bind, which either returns a binding holding every child or throws, so a layout
 * missing any of them fails during inflate.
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

public final class NewBoxBottomViewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView buyFiveBtn;

	@NonNull
	public final TextView buyOneBtn;

	@NonNull
	public final TextView couponTips;

	/**
	 * Declared as LinearLayout, and bind's lookup is typed the same way, so the view with ID
	 * try_btn must be a LinearLayout or a subclass; any other type fails with ClassCastException
	 * at the assignment in bind.
	 */
	@NonNull
	public final LinearLayout tryBtn;

	@NonNull
	public final ImageView tryIcon;

	@NonNull
	public final TextView tryTips;

	private NewBoxBottomViewBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView buyFiveBtn, @NonNull TextView buyOneBtn, @NonNull TextView couponTips,
			@NonNull LinearLayout tryBtn, @NonNull ImageView tryIcon, @NonNull TextView tryTips) {
		this.rootView = rootView;
		this.buyFiveBtn = buyFiveBtn;
		this.buyOneBtn = buyOneBtn;
		this.couponTips = couponTips;
		this.tryBtn = tryBtn;
		this.tryIcon = tryIcon;
		this.tryTips = tryTips;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewBoxBottomViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the parent still supplies layout params; attachToParent true
		// requires a non-null parent for the following addView.
		View root = inflater.inflate(R.layout.new_box_bottom_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewBoxBottomViewBinding bind(@NonNull View rootView) {
		int id;
		// Checks run from buy_five_btn through try_tips, and the first null lookup breaks out with
		// id set to it; if coupon_tips and try_icon are both missing, only coupon_tips is named.
		missingId: {
			id = R.id.buy_five_btn;
			TextView buyFiveBtn = rootView.findViewById(id);
			if (buyFiveBtn == null) {
				break missingId;
			}

			id = R.id.buy_one_btn;
			TextView buyOneBtn = rootView.findViewById(id);
			if (buyOneBtn == null) {
				break missingId;
			}

			id = R.id.coupon_tips;
			TextView couponTips = rootView.findViewById(id);
			if (couponTips == null) {
				break missingId;
			}

			id = R.id.try_btn;
			LinearLayout tryBtn = rootView.findViewById(id);
			if (tryBtn == null) {
				break missingId;
			}

			id = R.id.try_icon;
			ImageView tryIcon = rootView.findViewById(id);
			if (tryIcon == null) {
				break missingId;
			}

			id = R.id.try_tips;
			TextView tryTips = rootView.findViewById(id);
			if (tryTips == null) {
				break missingId;
			}

			return new NewBoxBottomViewBinding((ConstraintLayout) rootView, buyFiveBtn, buyOneBtn,
					couponTips, tryBtn, tryIcon, tryTips);
		}
		// Turns the failing ID into its resource name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
