/*
 * Walks a two-box purchase from the box hall: it closes the coupon popup, raises the quantity to
 * 2, checks the notice, pays with PayTask set to report success, and has the server mark the order
 * paid. The boxes are then opened one at a time, with tv_box_num going 0/2, 1/2 and 2/2. The first
 * box is recovered and its points are checked on the server, and the last box leads to the
 * cabinet. The @After hook sets PayTask back to unpaid, so later tests do not start paid.
 */
package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;

/** A paid order of two boxes opened one by one, one recovered for points, then the cabinet. */
public class OpenOrderTest extends AppTest {

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void paidBoxesOpenOneByOneRecoverOneAndGoToTheCabinet() {
        launch(MainActivity.class);
        Host.tap("菜单");
        waitFor("盲盒大厅");
        Host.tap("盲盒大厅");
        waitFor("新人专享优惠券");
        Host.tap("close_btn");
        waitFor("￥29.9元/个");
        Host.tap("open_box_btn");
        // Raises the quantity from 1 to 2, which the 0/2 counter later confirms.
        Host.tap("plus_btn");
        ((CheckBox) Host.find("check_box")).setChecked(true);
        Host.tap("立即购买");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);

        PayTask.setPaidForTest(true);
        Host.tap("立即支付");
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
        // The opening page appears only once the server holds the order as paid.
        assertTrue(server.notifyPaid(server.getLastOrderId()));
        waitFor("开启盲盒");
        assertEquals("0/2", text("tv_box_num"));

        Host.tap("开启盲盒");
        waitFor("回收");
        assertEquals("1/2", text("tv_box_num"));
        assertEquals("下一个", text("tv_next_btn"));
        String first = text("tv_goods_name");

        // Recovery of the first box (机甲风暴, refund 17.94) is shown and credited as 1794 points.
        Host.tap("回收");
        assertEquals("1794", text("price_num_tv"));
        Host.tap("确认回收");
        waitFor("回收完成");
        assertEquals("1794", text("recovery_price_tv"));
        Host.tap("确定");
        // Once recovered, the recovery button is disabled, so the same box cannot be recovered
        // twice.
        assertFalse(Host.find("tv_recovery").isEnabled());
        assertEquals(1794, server.getPoints());

        Host.tap("下一个");
        waitFor("去盒柜查看");
        assertEquals("2/2", text("tv_box_num"));
        String second = text("tv_goods_name");
        Host.tap("去盒柜查看");
        assertTrue(Host.top() instanceof MainActivity);
        waitFor(second);
        // When both boxes drew the same goods its name is still shown; otherwise the recovered
        // first goods must be absent among waiting items.
        assertTrue(shows("待发货") && (first.equals(second) || !shows(first)));
    }
}
