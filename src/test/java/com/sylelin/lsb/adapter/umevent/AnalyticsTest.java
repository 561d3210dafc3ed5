/*
 * Walks from home through the mall to a product and its pay page twice, first unpaid and then
 * paid. MobclickAgent is replaced by RecordingAgent, so each onEventObject call appends "id:event"
 * to a static list. The final assertion compares that whole list in call order. The paid run calls
 * server.notifyPaid and checks the attribution callback's eventType and amount against the order
 * detail API. unpaid() resets the PayTask flag and clears the list after each test, since both are
 * static and would otherwise carry over into later tests.
 */
package com.sylelin.lsb.adapter.umevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;
import com.umeng.analytics.MobclickAgent;
import com.xuexiang.xhttp2.XHttp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The analytics events of a user's way through the app and the attribution callback of a paid
 * order (a product bought on the full pay page). Umeng's agent is watched through a recording shadow.
 */
@Config(shadows = AnalyticsTest.RecordingAgent.class)
public class AnalyticsTest extends AppTest {

    /** Records the events instead of handing them to Umeng. */
    @Implements(MobclickAgent.class)
    public static class RecordingAgent {
        /**
         * Static because the shadowed method is static; entries outlive a test until unpaid()
         * clears them.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static void onEventObject(Context context, String id, Map<String, Object> params) {
            // Only the "event" entry of params is kept, and a missing entry is written as "null".
            events.add(id + ":" + params.get("event"));
        }
    }

    @After
    public void unpaid() {
        PayTask.setPaidForTest(false);
        RecordingAgent.events.clear();
    }

    @Test
    public void eventsAndThePaidOrdersCallback() throws Exception {
        launch(MainActivity.class);
        Host.tap("商城");
        RecyclerView mall = (RecyclerView) waitFor("recyclerView");
        // Scrolling to the last position lays out product rows, and the title found is read so the
        // test need not fix a product name.
        mall.scrollToPosition(mall.getAdapter().getItemCount() - 1);
        String name = ((TextView) waitFor("tv_goods_title")).getText().toString();
        Host.tap(name);
        waitFor(name);

        Host.tap("立即购买");
        Host.tap("立即支付");                 // the payment stand-in answers unpaid: the page closes
        Host.idleUntil("pay page closed", () -> !(Host.top() instanceof WXPayEntryActivity));
        // An unpaid payment must produce no attribution callback on the server.
        assertTrue(server.getCallbacks().isEmpty());

        PayTask.setPaidForTest(true);
        // The id from before the paid run lets the next wait detect when a new order has reached
        // the server.
        Long unpaid = server.getLastOrderId();
        Host.tap("立即购买");
        Host.tap("立即支付");
        Host.idleUntil("order made", () -> !unpaid.equals(server.getLastOrderId()));
        Long paid = server.getLastOrderId();
        // The callback arrives asynchronously after notifyPaid, hence the polling wait that
        // follows.
        assertTrue(server.notifyPaid(paid));
        Host.idleUntil("callback", () -> !server.getCallbacks().isEmpty());
        Map<String, String> callback = server.getCallbacks().get(0);
        assertEquals("2", callback.get("eventType"));
        // The amount sent must equal the order's payAmount as a string, read through the same API
        // interface the app uses.
        assertEquals(XHttp.custom().create(ApiService.IGetService.class).getOrderDetail(paid).execute()
                .body().getData().getPayAmount().toString(), callback.get("amount"));
        Host.idleUntil("pay page closed", () -> !(Host.top() instanceof WXPayEntryActivity));

        // Each run records the order page event and the box detail event before its result; the
        // unpaid run ends with pay_fail and the paid run with pay_success.
        assertEquals("[open_main_activity:打开首页, open_malllist_activity:打开商城列表, "
                + "open_post_order_activity:订单提交页面, open_boxDetail_activity:打开盲盒详情, pay_fail:支付失败, "
                + "open_post_order_activity:订单提交页面, open_boxDetail_activity:打开盲盒详情, pay_success:支付成功]",
                RecordingAgent.events.toString());
    }
}
