/*
 * Binds a middle section layout whose ConstraintLayout root holds one RecyclerView,
 * box_list_recycler_view; inflate creates the tree, and bind checks that the list exists before
 * wrapping it.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;

public final class NewBoxMiddleViewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RecyclerView boxListRecyclerView;

	private NewBoxMiddleViewBinding(@NonNull ConstraintLayout rootView,
			@NonNull RecyclerView boxListRecyclerView) {
		this.rootView = rootView;
		this.boxListRecyclerView = boxListRecyclerView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static NewBoxMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NewBoxMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates unattached so layout params come from parent; attachToParent true requires a
		// non-null parent for addView.
		View root = inflater.inflate(R.layout.new_box_middle_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NewBoxMiddleViewBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// id is assigned before findViewById, so a null result leaves the block with id naming
			// the missing RecyclerView, which the code below reports in a NullPointerException.
			id = R.id.box_list_recycler_view;
			RecyclerView boxListRecyclerView = rootView.findViewById(id);
			if (boxListRecyclerView == null) {
				break missingId;
			}

			// The root cast throws ClassCastException if the inflated root is not a
			// ConstraintLayout.
			return new NewBoxMiddleViewBinding((ConstraintLayout) rootView, boxListRecyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
