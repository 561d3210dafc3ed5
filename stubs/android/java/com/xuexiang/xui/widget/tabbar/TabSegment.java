/*
 * Stand-in for XUI's TabSegment (com.xuexiang.xui.widget.tabbar): only the members this project calls.
 */
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator under the selected one, bound both ways to a ViewPager.
 */
public class TabSegment extends HorizontalScrollView {

    /** Tabs as wide as their text, the row scrolls. */
    public static final int MODE_SCROLLABLE = 0;
    /** Tabs share the width equally. */
    public static final int MODE_FIXED = 1;

    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final List<Tab> mTabs = new ArrayList<>();
    private final TabRow mRow;
    private final int mSelectedColor;
    private int mMode = MODE_SCROLLABLE;
    private int mSelected = -1;
    private Drawable mIndicator;
    private TypefaceProvider mTypefaceProvider;
    private ViewPager mViewPager;

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        mSelectedColor = a.getColor(0, Color.parseColor("#299EE3"));
        a.recycle();
        mRow = new TabRow(context);
        addView(mRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabSegment addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setText(tab.text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = dp(12);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(v -> selectTab(index));
        tab.view = view;
        mRow.addView(view, tabParams());
        styleTabs();
        return this;
    }

    public void setMode(int mode) {
        mMode = mode;
        for (Tab tab : mTabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Drawn under the selected tab's text, as tall as its intrinsic height (2dp when it has none).
     */
    public void setIndicatorDrawable(Drawable drawable) {
        mIndicator = drawable;
        mRow.invalidate();
    }

    public void setTypefaceProvider(TypefaceProvider provider) {
        mTypefaceProvider = provider;
        styleTabs();
    }

    /**
     * Tab clicks move the pager and page changes select the tab. The tabs added before are kept (the app
     * passes false for {@code useAdapterTitle}).
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        // useAdapterTitle is ignored here. In XUI, true replaces the tabs with the adapter's page
        // titles, and false keeps the added tabs.
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mViewPager == viewPager) {
                    selectTab(position);
                }
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * Selects the tab and shows its page in the bound ViewPager.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelected = index;
        styleTabs();
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
        final TextView view = mTabs.get(index).view;
        post(() -> smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0));
    }

    private void styleTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            boolean selected = i == mSelected;
            TextView view = mTabs.get(i).view;
            view.setTextColor(selected ? mSelectedColor : NORMAL_COLOR);
            if (mTypefaceProvider != null) {
                boolean bold = selected ? mTypefaceProvider.isSelectedTabBold() : mTypefaceProvider.isNormalTabBold();
                view.setTypeface(Typeface.create(mTypefaceProvider.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
            }
        }
        mRow.invalidate();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The tabs' row; draws the indicator under the selected tab's text.
     */
    private class TabRow extends LinearLayout {

        TabRow(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mIndicator == null || mSelected < 0 || mSelected >= mTabs.size()) {
                return;
            }
            TextView view = mTabs.get(mSelected).view;
            int textWidth = (int) view.getPaint().measureText(String.valueOf(view.getText()));
            int width = Math.min(view.getWidth(), textWidth);
            int left = view.getLeft() + (view.getWidth() - width) / 2;
            int height = mIndicator.getIntrinsicHeight() > 0 ? mIndicator.getIntrinsicHeight() : dp(2);
            mIndicator.setBounds(left, getHeight() - height, left + width, getHeight());
            mIndicator.draw(canvas);
        }
    }

    /**
     * One tab: its text.
     */
    public static class Tab {
        final CharSequence text;
        TextView view;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }

    /**
     * The tabs' typeface, and whether normal and selected tabs are bold.
     */
    public interface TypefaceProvider {
        Typeface getTypeface();

        boolean isNormalTabBold();

        boolean isSelectedTabBold();
    }
}
