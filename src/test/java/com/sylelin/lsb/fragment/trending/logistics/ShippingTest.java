/*
 * Ships one waiting cabinet item. A paid one-box order and one address are first created through
 * the server's API with BoxCabinetTest's helpers. Submitting without an address is refused with a
 * toast. Picking the address from the list fills the address line. A successful submit returns to
 * MainActivity with an empty cabinet, and the server's order lists confirm the item moved from
 * status 1 to status 2.
 */
package com.sylelin.lsb.fragment.trending.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.fragment.adresss.AddressListFragment;
import com.sylelin.lsb.fragment.trending.BoxCabinetTest;
import com.xuexiang.xhttp2.XHttp;

import org.junit.Test;

import java.util.List;

/** Ship a waiting item: goods and freight, no address refused, choose one, submit, cabinet reloads. */
public class ShippingTest extends AppTest {

    @Test
    public void shipsAWaitingItemToTheChosenAddress() throws Exception {
        BoxCabinetTest.paidOrder(server, 1, 1, 1, null);
        BoxCabinetTest.addAddress();
        ApiService.IGetService api = XHttp.custom().create(ApiService.IGetService.class);

        launch(MainActivity.class);
        Host.tap("盒柜");
        // The first row's goods title is kept so the ship page can be checked to show the same
        // goods.
        String goods = ((TextView) waitFor("order_title")).getText().toString();
        Host.tap("立即发货");
        assertTrue(Host.top() instanceof ShipActivity);
        waitFor(goods);
        assertEquals("￥6.00", text("freight_num_tv"));

        Host.tap("提交");
        assertEquals("请填写收货地址", lastToast());

        Host.tap("填写收货地址");
        List<Fragment> pages = ((ShipActivity) Host.top()).getSupportFragmentManager().getFragments();
        // The address list is pushed on top of the ship page, so it is the last fragment in
        // ShipActivity's manager.
        assertTrue(pages.get(pages.size() - 1) instanceof AddressListFragment);
        waitFor("李四");
        Host.tap("李四");
        // The chosen address is shown as name, phone, then province, city, region and detail
        // joined together.
        waitFor("李四  13900139000  上海市上海市浦东新区世纪大道1号");

        Host.tap("提交");
        Host.idleUntil("shipped", () -> "提交成功".equals(lastToast()) && Host.top() instanceof MainActivity);
        waitFor("暂无数据");
        // getOrderList(page 1, size 10, status): status 2 now holds the shipped item and status 1
        // holds nothing.
        assertEquals(1, api.getOrderList(1, 10, 2).execute().body().getData().getList().size());
        assertEquals(0, api.getOrderList(1, 10, 1).execute().body().getData().getList().size());
    }
}
