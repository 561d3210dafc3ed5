package com.sylelin.lsb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonParser;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Buying from home. 一发入魂 / 五连绝世 open the confirm sheet (buyer notice, 10 % off label for five);
 * confirming creates the order on the server and pays at once: unpaid, the page closes; paid, the order is
 * polled until the server has it paid (a failed check is tried again, and the count of boxes bought does not
 * limit the checks) and the opening page starts with it; leaving the page ends the checks.
 */
public class BuyTest extends AppTest {

    @After
    public void unpaid() {
        // Puts the test payment switch back to unpaid so later tests start unpaid.
        PayTask.setPaidForTest(false);
    }

    @Test
    public void oneBoxNeedsTheNoticeAndClosesUnpaid() throws Exception {
        launch(MainActivity.class);
        waitFor("一发入魂￥19");
        Host.tap("一发入魂￥19");
        assertTrue(shows("萌宠乐园") && shows("￥19.9 x 1") && shows("确认支付￥19"));

        // The notice box starts checked. This tap unchecks it, so the confirm is refused.
        Host.tap("cb_checkbox");
        Host.tap("btn_confirm");
        assertEquals("请勾选同意买家须知", lastToast());
        // Refused before any order is made.
        assertNull(server.getLastOrderId());

        Host.tap("cb_checkbox");
        Host.tap("btn_confirm");
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
        // Unpaid, the pay page closes and home is on top again.
        Host.idleUntil("pay page closed", () -> Host.top() instanceof MainActivity);
        String order = api("GET", "/order/" + server.getLastOrderId(), null);
        // The order stays unpaid on the server, status 0, for box 1 × 1.
        assertTrue(order, order.contains("\"status\":0") && order.contains("\"boxId\":1")
                && order.contains("\"quantity\":1"));
    }

    @Test
    public void fiveBoxesPaidOpenTheOrder() throws Exception {
        launch(MainActivity.class);
        waitFor("五连绝世￥89");
        Host.tap("五连绝世￥89");
        // 19.9 × 5 = 99.5, and 10 % off is 89.55. Both show in whole yuan, ￥89 and ￥99.
        assertTrue(shows("￥19.9 x 5") && shows("确认支付￥89 ￥99"));

        PayTask.setPaidForTest(true);
        Host.tap("btn_confirm");
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
        assertTrue(Host.top() instanceof WXPayEntryActivity);
        server.notifyPaid(server.getLastOrderId());
        // The first status check fails. The page must ask again and still open the order.
        server.failNext("GET /order/" + server.getLastOrderId());
        // The page first asks for the order 3 s after paying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("开启盲盒");
        // None of the five opened yet.
        assertEquals("0/5", ((TextView) Host.find("tv_box_num")).getText().toString());
        String order = api("GET", "/order/" + server.getLastOrderId(), null);
        assertTrue(order, order.contains("\"status\":1") && order.contains("\"quantity\":5"));
    }

    @Test
    public void leavingThePageEndsThePolling() throws Exception {
        launch(MainActivity.class);
        waitFor("一发入魂￥19");
        Host.tap("一发入魂￥19");
        PayTask.setPaidForTest(true);
        Host.tap("btn_confirm");
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
        // The first check is on its way (the order is still unpaid on the server) when the user leaves.
        for (int i = 0; i < 100 && orderChecks() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Leaves the page while that check is out.
        Host.reset();
        // Twenty more seconds of clock: no further check may be sent after leaving.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(1, orderChecks());
    }

    @Test
    public void twentyBoxesPaidOpenTheOrder() throws Exception {
        // Box 1's data as JSON, passed to the pay page as its boxInfo extra.
        String box = JsonParser.parseString(api("GET", "/box/1", null)).getAsJsonObject().get("data").toString();
        // Starts the pay page directly with 20 boxes, bought in one order.
        launch(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("productType", 1).putExtra("buy_num", 20).putExtra("boxInfo", box));
        PayTask.setPaidForTest(true);
        Host.tap("立即支付");
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
        server.notifyPaid(server.getLastOrderId());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("开启盲盒");
        assertEquals("0/20", ((TextView) Host.find("tv_box_num")).getText().toString());
    }

    /** The pay page's checks of the order's status. */
    private long orderChecks() {
        // Counts only requests for a single order by id, not order lists.
        return server.getRequests().stream().filter(r -> r.matches("GET /order/\\d+")).count();
    }
}
