/*
 * Hosts the order tabs: a TabSegment bound to a ViewPager whose four child pages are the waiting,
 * all, done and recycled order fragments, in that order. initViews finds both views and reads the
 * start tab index from the host activity's intent. initViewPager then builds the pages, adds the
 * matching tab titles, binds the tabs to the pager, styles them and selects the start tab last.
 */
package com.sylelin.lsb.fragment.trending;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylelin.lsb.R;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.databinding.FragmentTrendingBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;
import java.util.List;

@Page(anim = CoreAnim.none)
public class TrendingFragment extends BaseFragment<FragmentTrendingBinding> {

    TabSegment mTabSegment;
    ViewPager mContentViewPager;

    /**
     * Tab index to show first, taken from the "pos" intent extra, or 0 when the extra is absent.
     */
    int pos = 0;

    @Override
    protected FragmentTrendingBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTrendingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        mTabSegment = findViewById(R.id.tabSegment);
        mContentViewPager= findViewById(R.id.contentViewPager);

        pos = getActivity().getIntent().getIntExtra("pos",0);

        initViewPager();

    }

    private void initViewPager() {
        // The list order must match the tab titles added below, since the pager shows
        // fragments.get(position) under the tab at the same index.
        List<Fragment> fragments = new ArrayList<>();
        WaitingOrderFragment waitingOrderFragment = new WaitingOrderFragment();
        fragments.add(waitingOrderFragment);
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        fragments.add(allOrderFragment);
        DoneOrderFragment doneOrderFragment = new DoneOrderFragment();
        fragments.add(doneOrderFragment);
        RecycledOrderFragment recycledOrderFragment = new RecycledOrderFragment();
        fragments.add(recycledOrderFragment);

        mTabSegment.addTab(new TabSegment.Tab("待发货"));
        mTabSegment.addTab(new TabSegment.Tab("已发货"));
        mTabSegment.addTab(new TabSegment.Tab("已完成"));
        mTabSegment.addTab(new TabSegment.Tab("已回收"));

        // With four pages, a limit of 4 keeps all of them attached instead of destroying their
        // views when they go off screen.
        mContentViewPager.setOffscreenPageLimit(4);

        // getItem returns the instances already built in the list, so the pager reuses the same
        // four fragments.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        mContentViewPager.setAdapter(adapter);

        // The pager starts on page 0; the requested tab is applied only after binding and styling,
        // through selectTab(pos) at the end.
        mContentViewPager.setCurrentItem(0, false);
        mTabSegment.setupWithViewPager(mContentViewPager, false);


        // 设置 indicator
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_fragment_order_indicator));


        // 设置 Tab 粗体
        mTabSegment.setTypefaceProvider(new TabSegment.TypefaceProvider() {
            @Override
            public Typeface getTypeface() {
                return Typeface.DEFAULT;
            }

            @Override
            public boolean isNormalTabBold() {
                return false;
            }

            @Override
            public boolean isSelectedTabBold() {
                return true;
            }
        });

        // 设置mode
        mTabSegment.setMode(TabSegment.MODE_FIXED);

        mTabSegment.selectTab(pos);

    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


}
