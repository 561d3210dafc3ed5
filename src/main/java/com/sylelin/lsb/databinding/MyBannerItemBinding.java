/*
 * Binds a banner item whose root is a CardView holding one image, iv_big; both inflate paths end
 * in bind, and the binding's fields are fixed at construction.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class MyBannerItemBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final AppCompatImageView ivBig;

	private MyBannerItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivBig) {
		this.rootView = rootView;
		this.ivBig = ivBig;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static MyBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MyBannerItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so layout params come from parent; adding to parent is a separate
		// step and needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.my_banner_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MyBannerItemBinding bind(@NonNull View rootView) {
		int id;
		// If iv_big is absent, the block is left with id still set to it, and the code below
		// reports that name in a NullPointerException.
		missingId: {
			id = R.id.iv_big;
			AppCompatImageView ivBig = rootView.findViewById(id);
			if (ivBig == null) {
				break missingId;
			}

			return new MyBannerItemBinding((CardView) rootView, ivBig);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
