/*
 * Exercises the box page that GoodsDetailActivity opens from a boxId extra, against the test
 * server. Each phase is separated by Host.reset: first a launch with no id, then a failed box
 * load, then a full load. The full load checks the banner, prices, self-scrolling strip, goods
 * sheet, trial page, another box's page, and the buy path to the pay page. A second test recreates
 * the activity and counts its detail fragments. The helper bannerItems reads the banner's inner
 * RecyclerView, and detail builds the launching Intent.
 */
package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A box's page started with its boxId: banner, self-scrolling goods strip, recommended boxes, prices,
 * goods sheet, trial, another box's page, and open one → confirm sheet → pay page.
 */
public class GoodsDetailTest extends AppTest {

    @Test
    public void showsTheBoxAndLeadsToSheetTrialOtherBoxesAndPayment() {
        launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class));
        // An Intent without boxId makes the page toast 参数错误.
        assertEquals("参数错误", lastToast());
        Host.reset();

        // Without the box (its request failed) the open and goods buttons do nothing.
        server.failNext("GET /box/2");
        launch(detail(2L));
        Host.tap("left_btn_wrap");
        Host.tap("right_btn_wrap");
        Host.tap("查看全部");
        assertFalse(shows("确认订单") || shows("商品一览"));
        Host.reset();

        launch(detail(2L));
        // The box's answer may come before or after the page's first layout: the banner is filled either way.
        Host.idleUntil("banner of 20 goods", () -> bannerItems() == 20);
        // One box costs 30 and five cost 150, five times the single price; the other box gives 20
        // and 100.
        Host.idleUntil("prices", () -> text("one_price").equals("30"));
        assertEquals("150", text("five_price"));
        waitFor("3416+打开");
        assertTrue(shows("萌宠乐园") && shows("￥19.9") && shows("5892+打开"));
        RecyclerView strip = (RecyclerView) Host.find("recycler_view");
        // The offset is taken first, so growth can only come from the strip scrolling without any
        // touch.
        int offset = strip.computeHorizontalScrollOffset();
        Host.idleUntil("strip scrolls", () -> strip.computeHorizontalScrollOffset() > offset);

        Host.tap("查看全部");
        waitFor("动漫公仔 No.4");
        assertTrue(shows("2%") && shows("50%"));
        Host.tap("iv_close");

        Host.tap("试一试");
        // The trial opens a new BaseActivity whose first fragment must be TryFragment, carrying
        // the same boxId 2.
        Fragment page = ((BaseActivity<?>) Host.top()).getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof TryFragment);
        assertEquals(2L, page.getArguments().getLong("boxId"));
        Host.back();

        Host.tap("萌宠乐园");
        Host.idleUntil("other box's banner", () -> bannerItems() == 20);
        Host.idleUntil("other box's prices", () -> text("one_price").equals("20"));
        assertEquals("100", text("five_price"));
        Host.back();

        Host.tap("left_btn_wrap");
        // The confirm button shows the whole yuan only: 29.9 becomes ￥29.
        assertTrue(shows("￥29.9 x 1") && shows("确认支付￥29"));
        Host.tap("btn_confirm");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);
        assertTrue(shows("机甲风暴") && shows("29.9  x  1"));
    }

    @Test
    public void recreatedPageHoldsOneDetail() {
        // setup() runs the activity through create, start and resume before it is recreated.
        ActivityController<GoodsDetailActivity> page = Robolectric.buildActivity(GoodsDetailActivity.class, detail(2L))
                .setup();
        page.recreate();
        // After recreation exactly one GoodsDetailFragment may exist, so the restored fragment
        // must not be joined by a newly added one.
        assertEquals(1, page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsDetailFragment).count());
    }

    private static int bannerItems() {
        View banner = Host.find("sib_simple_usage");
        // Returns 0 while the banner or its list is not there yet, so idleUntil can poll before
        // the first layout without failing.
        RecyclerView list = banner == null ? null : (RecyclerView) ((ViewGroup) banner).getChildAt(0);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Builds the launch Intent with boxId as a long extra, the type that TryFragment's arguments
     * are later read back with.
     */
    static Intent detail(long boxId) {
        return new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("boxId", boxId);
    }
}
