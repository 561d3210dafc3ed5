/*
 * Exercises ProductDetailFragment in three ways. It is reached from the mall with too few and then
 * enough points, launched directly while its product request fails, and launched after a multiple
 * is stored. server.setPoints sets the balance and locked points, and the page shows the point
 * cost it derives from the price. The first test refuses the exchange, buys through the pay page,
 * then confirms an exchange and checks the remaining points on screen and on the server.
 */
package com.sylelin.lsb.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A product's page from the mall, exchanged for points or bought; and its point rules. */
public class ProductDetailTest extends AppTest {

    @Test
    public void productFromTheMallIsExchangedOnlyWithEnoughPointsOrBought() {
        // 300 points with 120 locked shows 180 as the balance, as the wait below expects.
        server.setPoints(300, 120);             // my points leave out the locked ones
        launch(MainActivity.class);
        Host.tap("商城");
        waitFor("星际摆件 No.14");
        Host.tap("星际摆件 No.14");
        waitFor("价格: ￥186.9");
        waitFor("我的趣豆:180");
        // 56070 is 186.9 × 300.
        assertTrue(shows("趣豆: 56070"));
        assertEquals("56070\n趣豆兑换", text("exchange_btn"));
        // The banner's first child is the RecyclerView of pictures; this product has three.
        RecyclerView album = (RecyclerView) ((ViewGroup) Host.find("banner")).getChildAt(0);
        assertEquals(3, album.getAdapter().getItemCount());
        // The description is loaded as HTML data, and the shadow returns the last string loaded,
        // including the style attribute the page puts on its img tag.
        String html = shadowOf((WebView) Host.top().findViewById(R.id.web_view)).getLastLoadData().data;
        assertTrue(html.startsWith("<p>星际摆件，星际系列。</p><img style='max-width:100%;height:auto' src="));

        // 180 points are too few; buying it leads to the pay page for the product.
        Host.tap("exchange_btn");
        // 180 is below 56070, so the exchange stops at a toast and no confirm dialog opens.
        assertEquals("趣豆不足，请选择立即支付", lastToast());
        Host.tap("立即购买");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);
        assertEquals("星际摆件 No.14", text("box_name"));
        assertEquals("186.9  x  1", text("box_price"));
        Host.tap("back_btn");
        // back_btn closes the pay page and back leaves the product page, so the mall list shows
        // again.
        Host.back();

        // With enough points (test hook: the backend stand-in gives them) the exchange is confirmed and made.
        server.setPoints(60000, 0);
        // Opening the product again makes the page fetch the new balance.
        Host.tap("星际摆件 No.14");
        waitFor("我的趣豆:60000");
        Host.tap("exchange_btn");
        // The confirm dialog quotes the cost before any points are taken.
        assertTrue(shows("本次兑换将消耗您56070趣豆，确定兑换吗？"));
        Host.tap("确定");
        // 60000 − 56070 = 3930, which must show on the page and be stored on the server.
        waitFor("我的趣豆:3930");
        assertEquals("兑换成功,请到盒柜提货", lastToast());
        assertEquals(3930, server.getPoints());
    }

    @Test
    public void exchangeAndBuyWaitForTheProduct() {
        // With the product request failed, the page has no product, so neither button may open the
        // confirm dialog or the pay page.
        server.failNext("GET /product/35");
        launch(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.KEY_PAGE_CLASS, ProductDetailFragment.class.getName())
                .putExtra("productId", 35L));
        Host.tap("exchange_btn");
        assertFalse(shows("确定"));
        Host.tap("立即购买");
        assertFalse(Host.top() instanceof WXPayEntryActivity);
    }

    @Test
    public void pointCostIsPriceTimesTheStoredMultiple() {
        // The multiple is stored before launch, so the cost shown is computed from it instead of
        // the one used in the mall test.
        TokenUtils.setIntegrationMultiple(7);
        launch(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.KEY_PAGE_CLASS, ProductDetailFragment.class.getName())
                .putExtra("productId", 35L));
        waitFor("趣豆: 160");
        assertEquals("160\n趣豆兑换", text("exchange_btn"));
    }

}
