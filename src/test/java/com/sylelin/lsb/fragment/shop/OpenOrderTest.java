package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.JobTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: a paid order of two boxes opened one by one, one recovered for points, then the cabinet. */
public class OpenOrderTest extends JobTest {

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
        Host.tap("plus_btn");
        ((CheckBox) Host.find("check_box")).setChecked(true);
        Host.tap("立即购买");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);

        PayTask.setPaidForTest(true);
        Host.tap("立即支付");
        Host.idleUntil("order created", () -> server.getLastOrderId() != null);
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
        assertFalse(Host.find("tv_recovery").isEnabled());
        assertEquals(1794, server.getPoints());

        Host.tap("下一个");
        waitFor("去盒柜查看");
        assertEquals("2/2", text("tv_box_num"));
        String second = text("tv_goods_name");
        Host.tap("去盒柜查看");
        assertTrue(Host.top() instanceof MainActivity);
        waitFor(second);
        assertTrue(shows("待发货") && (first.equals(second) || !shows(first)));
    }

    @Test
    public void singleBoxHidesTheCounterShowsPointsTruncatedAndOnlyBoxOrdersRecover() {
        String item = "{\"id\":9,\"orderId\":8,\"boxId\":1,\"productName\":\"测试款\",\"productPrice\":12.01,"
                + "\"productLevel\":2,\"boxRefundMoney\":1.234}";
        open("{\"id\":8,\"status\":1,\"orderType\":0,\"createTime\":\"2024-05-02 10:15:00\",\"orderItemList\":["
                + item + "]}");
        assertNull(Host.find("tv_box_num"));
        Host.tap("开启盲盒");
        waitFor("测试款");
        assertEquals("￥13", text("tv_goods_price"));
        assertEquals("去盒柜查看", text("tv_next_btn"));
        Host.tap("回收");
        assertEquals("123", text("price_num_tv"));

        Host.reset();
        open("{\"id\":8,\"status\":1,\"orderType\":1,\"createTime\":\"2024-05-02 10:15:00\",\"orderItemList\":["
                + item + "]}");
        Host.tap("开启盲盒");
        waitFor("回收");
        Host.tap("回收");
        assertEquals("非盲盒订单，不能回收", lastToast());
        assertNull(Host.find("确认回收"));
    }


    /** Starts the trial page's host with an order, as the pay page does after payment. */
    private void open(String order) {
        launch(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.KEY_PAGE_CLASS, TryFragment.class.getName()).putExtra("param", order));
    }
}
