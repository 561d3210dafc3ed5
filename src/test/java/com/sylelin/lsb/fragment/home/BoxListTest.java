package com.sylelin.lsb.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The box hall from the drawer, with the rules of its buy dialog. */
public class BoxListTest extends AppTest {

    @Test
    public void hallClaimsACouponFollowsTheSelectionAndBuysOrTries() {
        launch(MainActivity.class);
        Host.tap("菜单");
        waitFor("盲盒大厅");
        Host.tap("盲盒大厅");

        // New-user coupon overlay: claim the no-threshold one, then close it.
        View name = waitFor("新人无门槛券");
        ((View) name.getParent().getParent()).findViewById(R.id.get_btn).performClick();
        // The get button is taken from the same item as the coupon name, two parents up. This
        // toast confirms the claim.
        Host.idleUntil("claimed", () -> "领取成功".equals(lastToast()));
        // Both the button label and the stored flag must change.
        assertTrue(shows("已领取") && TokenUtils.isCouponGot());
        Host.tap("close_btn");
        assertFalse(shows("新人专享优惠券"));

        // The second box is preselected; tapping a name moves the dots and the price with it.
        Host.idleUntil("second box chosen", () -> (text("box_price") + " " + redDot()).equals("￥29.9元/个 1"));
        Host.tap("星际漫游");
        Host.idleUntil("third box chosen", () -> (text("box_price") + " " + redDot()).equals("￥39.9元/个 2"));

        // The rule page opens in the browser.
        Host.find("view_rule_btn").performClick();
        // The rule button sends an ACTION_VIEW intent. Robolectric records it instead of starting
        // a browser.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());

        // Buy mode: the dialog counts from 1 and needs the notice ticked, then the full pay page has the count
        // and the coupon.
        Host.tap("open_box_btn");
        // At 1, minus leaves the count at 1; it never drops below one.
        Host.tap("minus_btn");
        assertEquals("1", text("buy_num"));
        Host.tap("立即购买");
        // Without the notice ticked, nothing is bought and only this toast shows.
        assertEquals("请勾选同意买家须知", lastToast());
        Host.tap("plus_btn");
        ((CheckBox) Host.find("check_box")).setChecked(true);
        Host.tap("立即购买");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity && shows("新人无门槛券"));
        assertEquals("星际漫游", text("box_name"));
        assertEquals("39.9  x  2", text("box_price"));
        assertEquals("79.8", text("total_price"));
        // 39.9 × 2 = 79.8. Less the claimed coupon's 3.00, that leaves 76.8.
        assertEquals("76.8", text("real_price"));
        Host.tap("back_btn");
        // 五连绝世 and 十连开 buy five and ten.
        for (String[] buy : new String[][] {{"五连绝世", "5"}, {"十连开", "10"}}) {
            // The fixed-count buttons buy 5 and 10 of the selected box.
            Host.tap("open_box_btn");
            ((CheckBox) Host.find("check_box")).setChecked(true);
            Host.tap(buy[0]);
            Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);
            assertEquals("39.9  x  " + buy[1], text("box_price"));
            Host.tap("back_btn");
        }

        // Trial mode opens the trial page; the left and right buttons open the trial and the box grid.
        Host.tap("购买模式");
        Host.tap("open_box_btn");
        assertEquals("TryFragment", page());
        Host.back();
        Host.tap("试一试");
        assertEquals("TryFragment", page());
        Host.back();
        Host.tap("全部盲盒");
        assertEquals("GoodsListFragment", page());
    }

    private static String page() {
        return ((BaseActivity<?>) Host.top()).getSupportFragmentManager().getFragments().get(0)
                .getClass().getSimpleName();
    }

    /** Index of the red dot under the carousels. */
    private static int redDot() {
        ViewGroup dots = (ViewGroup) Host.find("indicator_container");
        // Stays -1 when no dot is red.
        int red = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.dot_red) {
                // At most one dot may be red; a second red dot fails the test.
                assertEquals(-1, red);
                red = i;
            }
        }
        return red;
    }
}
