package com.sylelin.lsb.fragment.coupon;

import static org.junit.Assert.assertTrue;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;

import org.junit.Test;

/** The point card page opens from the drawer, shows its empty list and its back arrow closes it. */
public class PointCardTest extends AppTest {

    @Test
    public void opensAndGoesBack() {
        launch(MainActivity.class);
        Host.tap("菜单");
        waitFor("点卡");
        Host.tap("点卡");
        // The drawer entry opens a BaseActivity whose first fragment is the point card page.
        assertTrue(((BaseActivity<?>) Host.top()).getSupportFragmentManager().getFragments().get(0)
                instanceof PointCardFragment);
        // The list starts empty, so the empty-list text shows.
        assertTrue(shows("暂无数据"));
        // The page's own back arrow, not the system back, must close it.
        Host.tap("iv_back");
        assertTrue(Host.top() instanceof MainActivity);
    }
}
