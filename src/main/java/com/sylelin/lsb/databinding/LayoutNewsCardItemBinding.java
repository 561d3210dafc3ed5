/*
 * Binds one news card layout. inflate turns the layout resource into a view tree, and bind finds
 * eleven required child views in it by ID and passes them to the private constructor, so callers
 * reach each view through a final field. The root must be a LinearLayout and every listed child
 * must exist, or bind throws before any binding object is built.
 */
package com.sylelin.lsb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sylelin.lsb.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the card's root and its child views; every field is set once in the constructor and never
 * reassigned.
 */
public final class LayoutNewsCardItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RadiusImageView ivAvatar;

	@NonNull
	public final AppCompatImageView ivComment;

	@NonNull
	public final RadiusImageView ivImage;

	@NonNull
	public final AppCompatImageView ivPraise;

	@NonNull
	public final TextView tvComment;

	@NonNull
	public final TextView tvPraise;

	@NonNull
	public final TextView tvRead;

	@NonNull
	public final TextView tvSummary;

	@NonNull
	public final TextView tvTag;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUserName;

	private LayoutNewsCardItemBinding(@NonNull LinearLayout rootView,
			@NonNull RadiusImageView ivAvatar, @NonNull AppCompatImageView ivComment,
			@NonNull RadiusImageView ivImage, @NonNull AppCompatImageView ivPraise,
			@NonNull TextView tvComment, @NonNull TextView tvPraise, @NonNull TextView tvRead,
			@NonNull TextView tvSummary, @NonNull TextView tvTag, @NonNull TextView tvTitle,
			@NonNull TextView tvUserName) {
		this.rootView = rootView;
		this.ivAvatar = ivAvatar;
		this.ivComment = ivComment;
		this.ivImage = ivImage;
		this.ivPraise = ivPraise;
		this.tvComment = tvComment;
		this.tvPraise = tvPraise;
		this.tvRead = tvRead;
		this.tvSummary = tvSummary;
		this.tvTag = tvTag;
		this.tvTitle = tvTitle;
		this.tvUserName = tvUserName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates without a parent, so the root gets no layout params from a container and is not
	 * attached anywhere.
	 */
	@NonNull
	public static LayoutNewsCardItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToRoot is always false, so the parent only supplies layout params to the root;
	 * attaching is done by hand with addView, and attachToParent true needs a non-null parent.
	 */
	@NonNull
	public static LayoutNewsCardItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_news_card_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup stores its ID in id before calling findViewById. When a lookup returns null and
	 * the code breaks out of the labeled block, id names the first missing view in this order. For
	 * example, with iv_avatar and iv_comment found but iv_image absent, the message reports
	 * iv_image even if later views are missing too.
	 */
	@NonNull
	public static LayoutNewsCardItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.iv_avatar;
			RadiusImageView ivAvatar = rootView.findViewById(id);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.iv_comment;
			AppCompatImageView ivComment = rootView.findViewById(id);
			if (ivComment == null) {
				break missingId;
			}

			id = R.id.iv_image;
			RadiusImageView ivImage = rootView.findViewById(id);
			if (ivImage == null) {
				break missingId;
			}

			id = R.id.iv_praise;
			AppCompatImageView ivPraise = rootView.findViewById(id);
			if (ivPraise == null) {
				break missingId;
			}

			id = R.id.tv_comment;
			TextView tvComment = rootView.findViewById(id);
			if (tvComment == null) {
				break missingId;
			}

			id = R.id.tv_praise;
			TextView tvPraise = rootView.findViewById(id);
			if (tvPraise == null) {
				break missingId;
			}

			id = R.id.tv_read;
			TextView tvRead = rootView.findViewById(id);
			if (tvRead == null) {
				break missingId;
			}

			id = R.id.tv_summary;
			TextView tvSummary = rootView.findViewById(id);
			if (tvSummary == null) {
				break missingId;
			}

			id = R.id.tv_tag;
			TextView tvTag = rootView.findViewById(id);
			if (tvTag == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tv_user_name;
			TextView tvUserName = rootView.findViewById(id);
			if (tvUserName == null) {
				break missingId;
			}

			// Reached only when all eleven lookups succeeded; the cast throws ClassCastException
			// if the root is not a LinearLayout.
			return new LayoutNewsCardItemBinding((LinearLayout) rootView, ivAvatar, ivComment,
					ivImage, ivPraise, tvComment, tvPraise, tvRead, tvSummary, tvTag, tvTitle,
					tvUserName);
		}
		// getResourceName turns the numeric ID into its full package:type/entry name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
