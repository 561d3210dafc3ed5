/*
 * Binds a message row layout: a ConstraintLayout root with one TextView and two RadiusImageView
 * children found by ID in bind. inflate creates the tree and delegates to bind, which either
 * returns a binding holding all three children or throws, so no field of a returned binding is
 * null.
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

public final class MyMsgViewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TextView msgContent;

	@NonNull
	public final RadiusImageView msgHead;

	@NonNull
	public final RadiusImageView productImage;

	private MyMsgViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView msgContent,
			@NonNull RadiusImageView msgHead, @NonNull RadiusImageView productImage) {
		this.rootView = rootView;
		this.msgContent = msgContent;
		this.msgHead = msgHead;
		this.productImage = productImage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MyMsgViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MyMsgViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent is used only for layout params during inflation; attaching is a separate addView
		// that needs a non-null parent.
		View root = inflater.inflate(R.layout.my_msg_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MyMsgViewBinding bind(@NonNull View rootView) {
		int id;
		// The order of lookups decides which missing ID is reported: msg_content is checked first,
		// then msg_head, then product_image, and the first null ends the block with id set to it.
		missingId: {
			id = R.id.msg_content;
			TextView msgContent = rootView.findViewById(id);
			if (msgContent == null) {
				break missingId;
			}

			id = R.id.msg_head;
			RadiusImageView msgHead = rootView.findViewById(id);
			if (msgHead == null) {
				break missingId;
			}

			id = R.id.product_image;
			RadiusImageView productImage = rootView.findViewById(id);
			if (productImage == null) {
				break missingId;
			}

			// Reached only after all three lookups return non-null; the root cast requires a
			// ConstraintLayout.
			return new MyMsgViewBinding((ConstraintLayout) rootView, msgContent, msgHead,
					productImage);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
