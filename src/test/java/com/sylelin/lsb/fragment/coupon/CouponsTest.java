package com.sylelin.lsb.fragment.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.http.api.ApiService;
import com.sylelin.lsb.fragment.trending.BoxCabinetTest;
import com.xuexiang.xhttp2.XHttp;

import org.junit.Test;

/** My coupons: claimed ones under 未使用, the one an order used under 已使用. */
public class CouponsTest extends AppTest {

    @Test
    public void unusedAndUsedTabs() throws Exception {
        ApiService.IGetService api = XHttp.custom().create(ApiService.IGetService.class);
        // Coupons 1 and 2 are claimed through the API before launch, so the list loads them on
        // first open.
        api.addCoupon(1L).execute();
        api.addCoupon(2L).execute();
        // The paid order uses the 满29减5 coupon, which moves it to 已使用.
        BoxCabinetTest.paidOrder(server, 1, 2, 1, 2L);     // 机甲风暴 29.9 reaches 满29减5's threshold

        launch(MainActivity.class);
        Host.tap("菜单");
        waitFor("优惠券");
        Host.tap("优惠券");
        waitFor("新人无门槛券");
        assertTrue(shows("3.00"));
        assertFalse(shows("满29减5"));

        Host.tap("已使用");
        waitFor("满29减5");
        assertTrue(shows("5.00"));
        assertFalse(shows("新人无门槛券"));
        // 满99减15 was never claimed, so it appears on neither tab.
        assertFalse(shows("满99减15"));

        // Back on 未使用, the coupon is drawn as valid again, not in the used one's grey.
        Host.tap("未使用");
        View title = waitFor("新人无门槛券");
        // Reused rows must reset their colour. 0xFF333333 is the title colour expected for an
        // unused coupon.
        assertEquals(0xFF333333, ((TextView) title).getCurrentTextColor());
    }
}
