/*
 * Launches MainActivity and checks that the home tab shows the backend's box text. It then cycles
 * the three bottom tabs by their labels. Finally it opens each drawer entry in turn, checks which
 * fragment the hosting BaseActivity shows, and goes back to MainActivity before the next entry.
 */
package com.sylelin.lsb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.core.BaseActivity;

import org.junit.Test;

/** The launcher opens on the home tab; the bottom navigation and the drawer reach every page. */
public class StartTest extends AppTest {

    @Test
    public void opensHomeWithTheBackendsBoxesAndReachesEveryPage() {
        launch(MainActivity.class);
        waitFor("萌宠乐园盲盒，随机开出好物");
        assertTrue(shows("一发入魂￥19"));

        Host.tap("商城");
        waitFor("热门商品");
        Host.tap("盒柜");
        waitFor("待发货");
        Host.tap("首页");
        waitFor("一发入魂￥19");

        // Each pair is a drawer label and the simple class name of the first fragment its page
        // must hold, so a new drawer entry needs a new pair here.
        String[][] drawer = {{"盲盒大厅", "BoxListFragment"}, {"优惠券", "CouponListFragment"},
                {"点卡", "PointCardFragment"}, {"地址管理", "AddressListFragment"}, {"意见反馈", "FeedbackFragment"}};
        for (String[] entry : drawer) {
            // The drawer is opened anew on every pass, and waitFor holds until the label is on
            // screen before it is tapped.
            Host.tap("菜单");
            waitFor(entry[0]);
            Host.tap(entry[0]);
            assertTrue(Host.top() instanceof BaseActivity);
            // Only the fragment at index 0 is compared, so the page's own fragment must be the
            // first one the manager holds.
            assertEquals(entry[1], ((BaseActivity<?>) Host.top()).getSupportFragmentManager()
                    .getFragments().get(0).getClass().getSimpleName());
            // Each pass must end back on MainActivity, or the next tap on the menu would miss.
            Host.back();
            assertTrue(Host.top() instanceof MainActivity);
        }
    }
}
