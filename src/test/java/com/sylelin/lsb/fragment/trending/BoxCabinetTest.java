package com.sylelin.lsb.fragment.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.adapter.entity.AddressInfo;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.core.http.entity.PayModel;
import com.xuexiang.xhttp2.XHttp;

import org.junit.Test;

import standin.server.BackendServer;

/**
 * The box cabinet's four tabs (status 1 / 2 / 3 / 6) with paging (a failed page is asked for again),
 * empty state, refresh and recovery. Waiting items come from orders made on the server and paid by the test's
 * own notification; shipped ones are shipped through the server's API.
 */
public class BoxCabinetTest extends AppTest {

    /**
     * Creates an order through the server's API (productType 1 = box, 2 = product) and marks it paid
     * with the payment notification.
     */
    public static void paidOrder(BackendServer server, int productType, long id, int quantity, Long couponId)
            throws Exception {
        PayModel pay = new PayModel();
        pay.setProductType(productType);
        if (productType == 1) {
            pay.setBoxId(id);
        } else {
            pay.setProductId(id);
        }
        pay.setQuantity(quantity);
        // The order is only created here. It counts as paid after the notification below.
        pay.setPayType(1);
        pay.setCouponId(couponId);
        // execute() waits for the server's answer, so the last order id read next is this order's.
        XHttp.custom().create(ApiService.IGetService.class).aliPay(pay).execute();
        // This notifies the server's latest order, so orders must be made one at a time.
        server.notifyPaid(server.getLastOrderId());
    }

    private static RecyclerView list() {
        return (RecyclerView) Host.find("recyclerView");
    }

    /** Adds an address (李四, 上海市 上海市 浦东新区) through the server's API and returns its id. */
    public static Long addAddress() throws Exception {
        AddressInfo address = new AddressInfo();
        address.setName("李四");
        address.setPhoneNumber("13900139000");
        address.setProvince("上海市");
        address.setCity("上海市");
        address.setRegion("浦东新区");
        address.setDetailAddress("世纪大道1号");
        return XHttp.custom().create(ApiService.IGetService.class).addAddress(address).execute().body().getData();
    }

    /** Ships every item of the order to a new address, through the server's API. */
    private void shipAll(long orderId) throws Exception {
        ApiService.IGetService api = XHttp.custom().create(ApiService.IGetService.class);
        Long addressId = addAddress();
        // Reads the order's items from the server and ships each one on its own to the same new
        // address.
        for (JsonElement item : JsonParser.parseString(api("GET", "/order/" + orderId, null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("orderItemList")) {
            api.ship(item.getAsJsonObject().get("id").getAsLong(), addressId).execute();
        }
    }

    /** The shown list has its first 10 rows: its second page fails once, and comes when asked for again. */
    private void secondPageFailsThenComes(int rows) {
        // Page 2 requests made so far, so the wait below sees only the new, failed one.
        long asked = pageTwoRequests();
        server.failNext("GET /order/items?page=2");
        // Row 9 is the last of the first 10. Reaching it makes the list ask for page 2.
        list().scrollToPosition(9);
        Host.idleUntil("failed page 2", () -> pageTwoRequests() > asked);
        Host.settle();
        // Scrolling away and back is what makes the list ask for the failed page again.
        list().scrollToPosition(0);
        Host.settle();
        list().scrollToPosition(9);
        Host.idleUntil("page 2", () -> list().getAdapter().getItemCount() == rows);
    }

    /**
     * Counts page 2 requests of any tab, so it must be read just before the page is asked for.
     */
    private long pageTwoRequests() {
        return server.getRequests().stream().filter(r -> r.startsWith("GET /order/items?page=2")).count();
    }

    /**
     * The row must be laid out: findViewHolderForAdapterPosition gives null for rows not on
     * screen.
     */
    private static int visibility(int row, int id) {
        return list().findViewHolderForAdapterPosition(row).itemView.findViewById(id).getVisibility();
    }

    @Test
    public void tabsPageRecoverAndRefresh() throws Exception {
        // The 12 boxes plus 1 product make the 13 waiting rows. The 11 shipped boxes belong to
        // another tab.
        paidOrder(server, 1, 1, 12, null);      // 萌宠乐园 × 12, refund 11.94 each
        paidOrder(server, 2, 33, 1, null);      // a product: can be shipped, not recovered
        paidOrder(server, 1, 2, 11, null);      // 机甲风暴 × 11, all shipped
        shipAll(server.getLastOrderId());

        launch(MainActivity.class);
        Host.tap("盒柜");
        waitFor("立即发货");
        assertEquals(10, list().getAdapter().getItemCount());
        assertEquals("国潮公仔 No.33", ((TextView) list().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.order_title)).getText().toString());
        // The product row has no recovery button, but a box row does.
        assertEquals(View.GONE, visibility(0, R.id.recovery_goods_now_bt));
        assertEquals(View.VISIBLE, visibility(1, R.id.recovery_goods_now_bt));

        secondPageFailsThenComes(13);
        list().scrollToPosition(12);
        // A scroll past the last row asks once more and gets the no-more toast, with the rows
        // unchanged.
        Host.idleUntil("no more", () -> "没有更多数据".equals(lastToast()));
        assertEquals(13, list().getAdapter().getItemCount());

        list().scrollToPosition(0);
        Host.settle();
        // Row 1 is a box item, since row 0 is the product, so it can be recovered.
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recovery_goods_now_bt).performClick();
        Host.settle();
        // A refund of 11.94 is shown as 1194 points, that is × 100.
        assertEquals("1194", text("price_num_tv"));
        assertTrue(shows("x1"));                 // the item's goods row
        Host.tap("sure_recovery_btn");
        waitFor("done_button");
        assertEquals("1194", text("recovery_price_tv"));
        Host.tap("done_button");
        assertEquals(1194, server.getPoints());
        // After recovery the list reloads from page 1: 10 of the 12 left.
        Host.idleUntil("reloaded", () -> list().getAdapter().getItemCount() == 10);

        Host.tap("已回收");
        // The tab first shows its empty state. The refresh below loads the one recovered item.
        waitFor("暂无数据");
        ((SmartRefreshLayout) Host.find("refreshLayout")).autoRefresh();
        // list() can be null while the tab's list is not in place yet, so it is checked first.
        Host.idleUntil("recovered item", () -> list() != null && list().getAdapter().getItemCount() == 1);
        // The amount after the sign is large, from its first digit.
        Spanned price = (Spanned) ((TextView) list().findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.price_tv)).getText();
        // The span over character 1, the first digit after the sign, must have size 24.
        assertEquals(24, price.getSpans(1, 2, AbsoluteSizeSpan.class)[0].getSize());

        Host.tap("已完成");
        waitFor("国潮公仔 No.33");
        assertEquals(4, list().getAdapter().getItemCount());
        Host.tap("已发货");
        Host.idleUntil("shipped items", () -> list() != null && list().getAdapter().getItemCount() == 10);
        // 11 shipped items: 10 on page 1 and 1 on page 2.
        secondPageFailsThenComes(11);
    }
}
