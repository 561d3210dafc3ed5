package com.sylelin.lsb.fragment.shop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A PagerSnapHelper that reports the adapter position of the page the list settles on.
 */
public class RPagerSnapHelper extends PagerSnapHelper {

    private OnPageListener mOnPageListener;

    /**
     * Last page reported; a settle on the same page again reports nothing. It starts at
     * NO_POSITION, so the first settle on any page is reported.
     */
    private int mLastPosition = RecyclerView.NO_POSITION;

    public void setOnPageListener(OnPageListener onPageListener) {
        mOnPageListener = onPageListener;
    }

    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Only the idle state counts, so drags and the settling fling report nothing until the
            // list stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyPage(rv);
            }
        }
    };

    /**
     * Attaches to the list and follows its scrolling.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Take the listener off the previous list first, so re-attaching, or detaching with null,
        // leaves no listener behind on it.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }

    private void notifyPage(RecyclerView rv) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Nothing is recorded without a listener, so a listener set later still hears the current
        // page on the next settle.
        if (layoutManager == null || mOnPageListener == null) {
            return;
        }
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        if (position != RecyclerView.NO_POSITION && position != mLastPosition) {
            mLastPosition = position;
            mOnPageListener.onPageSelector(position);
        }
    }

    /**
     * Told the position of the page the list settled on.
     */
    public interface OnPageListener {
        void onPageSelector(int pos);
    }
}
