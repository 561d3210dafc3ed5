/*
 * Runs the buy flow end to end: claims coupons, opens box 2's detail page, taps through to the pay
 * page, checks its totals, pays and reads the created order back from the server.
 */
package com.sylelin.lsb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.fragment.shop.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The full pay page (here from a box's page, 五连绝世): name, price × count, total, the best coupon the
 * total reaches taken off, and paying (the Alipay stand-in answers unpaid, so the page closes).
 */
public class PayPageTest extends AppTest {

    @Test
    public void showsTheOrderTakesTheBestCouponOffAndPays() throws Exception {
        // Runs before the launch so the pay page finds the coupons already claimed.
        claimAllCoupons();
        launch(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("boxId", 2L));
        waitFor("3416+打开");
        Host.tap("right_btn_wrap");
        Host.tap("btn_confirm");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);
        waitFor("满99减15");
        assertTrue(shows("机甲风暴") && shows("29.9  x  5") && shows("共5件 小计"));
        // 29.9 × 5 = 149.5; that reaches 99, so 15 comes off, giving 134.5.
        assertEquals("149.5", text("total_price"));
        assertEquals("134.5", text("real_price"));

        Host.tap("立即支付");
        // Waits for the server to hold the order before it is fetched below.
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
        Host.idleUntil("pay page closed", () -> Host.top() instanceof GoodsDetailActivity);
        String order = api("GET", "/order/" + server.getLastOrderId(), null);
        // The whole answer is the failure message, so a mismatch shows it.
        assertTrue(order, order.contains("\"status\":0") && order.contains("\"boxId\":2")
                && order.contains("\"quantity\":5") && order.contains("\"couponId\":3"));
    }

    private void claimAllCoupons() throws Exception {
        // Ids 1 to 3 inclusive; the claim answers are not checked.
        for (int id = 1; id <= 3; id++) {
            api("POST", "/coupon/" + id + "/claim", null);
        }
    }
}
