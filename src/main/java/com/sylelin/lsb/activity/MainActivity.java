/*
 * Shows three pages in a ViewPager and keeps the pager, the bottom navigation's checked item and
 * the toolbar title in step, whether the change comes from a swipe, a tap or an intent. The
 * toolbar's navigation icon opens the start drawer, and its entries each open a separate page
 * through openNewPage. onCreate has to set up the toolbar, pager and drawer before calling
 * selectPage, because selectPage reads the bottom menu and moves the pager through mContent.
 */
package com.sylelin.lsb.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.sylelin.lsb.R;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.databinding.ActivityMainBinding;
import com.sylelin.lsb.databinding.LayoutMainContentBinding;
import com.sylelin.lsb.fragment.adresss.AddressListFragment;
import com.sylelin.lsb.fragment.coupon.CouponListFragment;
import com.sylelin.lsb.fragment.coupon.PointCardFragment;
import com.sylelin.lsb.fragment.feedback.FeedbackFragment;
import com.sylelin.lsb.fragment.home.BoxListFragment;
import com.sylelin.lsb.fragment.home.NewBoxFragment;
import com.sylelin.lsb.fragment.mall.MallFragment;
import com.sylelin.lsb.fragment.trending.TrendingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: three pages (home, mall, box cabinet) in a pager kept in step with the bottom
 * navigation, and a drawer that opens the pages nothing else opens. Intent extra "currentPage"
 * (int) selects the page, also when the activity is started again.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Read in onCreate and onNewIntent; a value outside the bottom menu's range, e.g. 5, is
     * ignored by selectPage and leaves the current page.
     */
    private static final String KEY_CURRENT_PAGE = "currentPage";

    /**
     * The included main layout with the toolbar, pager and bottom navigation; set from binding in
     * onCreate before any other method uses it.
     */
    private LayoutMainContentBinding mContent;

    @NonNull
    @Override
    protected ActivityMainBinding viewBindingInflate(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContent = binding.includeMain;
        initToolbar();
        initPager();
        initDrawer();
        // Without the extra this is 0, the first page.
        selectPage(getIntent().getIntExtra(KEY_CURRENT_PAGE, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent.
        setIntent(intent);
        // Without the extra the current page stays.
        if (intent.hasExtra(KEY_CURRENT_PAGE)) {
            selectPage(intent.getIntExtra(KEY_CURRENT_PAGE, 0));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only leaves the activity when the drawer is
        // already closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    private void initToolbar() {
        setSupportActionBar(mContent.toolbar);
        // Set after setSupportActionBar, which installs its own navigation listener.
        DrawerArrowDrawable icon = new DrawerArrowDrawable(this);
        // White like the toolbar's title.
        icon.setColor(Color.WHITE);
        mContent.toolbar.setNavigationIcon(icon);
        // Gives the icon-only button a spoken label for accessibility services.
        mContent.toolbar.setNavigationContentDescription("菜单");
        mContent.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    private void initPager() {
        // The list index is the page number and must follow the bottom menu's item order, since
        // onPageSelected and selectPage use the same number as a menu index.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewBoxFragment());
        fragments.add(new MallFragment());
        fragments.add(new TrendingFragment());

        // Keeps the two other pages alive so each tab keeps its state.
        mContent.viewPager.setOffscreenPageLimit(2);
        // Hands out the fragments built above; getCount of 3 sets the page range.
        mContent.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Handles swipes, and also runs when selectPage changes the page, which then repeats the
        // same two updates.
        mContent.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MenuItem item = mContent.bottomNavigation.getMenu().getItem(position);
                item.setChecked(true);
                setTitle(item.getTitle());
            }
        });
        mContent.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each menu id maps to a page index; true lets the view mark the item, and false
                // is returned for any other id.
                switch (item.getItemId()) {
                    case R.id.nav_home:
                        selectPage(0);
                        return true;
                    case R.id.nav_mall:
                        selectPage(1);
                        return true;
                    case R.id.nav_cabinet:
                        selectPage(2);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    private void initDrawer() {
        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer closes first, for every entry, unknown ids included.
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                switch (item.getItemId()) {
                    case R.id.nav_box_hall:
                        openNewPage(BoxListFragment.class);
                        break;
                    case R.id.nav_coupon:
                        openNewPage(CouponListFragment.class);
                        break;
                    case R.id.nav_point_card:
                        openNewPage(PointCardFragment.class);
                        break;
                    case R.id.nav_address:
                        openNewPage(AddressListFragment.class);
                        break;
                    case R.id.nav_feedback:
                        openNewPage(FeedbackFragment.class);
                        break;
                    default:
                        break;
                }
                // Not kept as checked: each entry opens a page of its own.
                return false;
            }
        });
    }

    /**
     * Shows page 0 (home), 1 (mall) or 2 (box cabinet); other values are ignored.
     */
    private void selectPage(int page) {
        // The valid range is taken from the bottom menu size, which must match the pager's three
        // pages.
        if (page < 0 || page >= mContent.bottomNavigation.getMenu().size()) {
            return;
        }
        // false switches without the scroll animation, so the chosen page shows at once.
        mContent.viewPager.setCurrentItem(page, false);
        // Set here too, because the pager reports no page change when it is already on this page.
        MenuItem item = mContent.bottomNavigation.getMenu().getItem(page);
        item.setChecked(true);
        setTitle(item.getTitle());
    }

}
