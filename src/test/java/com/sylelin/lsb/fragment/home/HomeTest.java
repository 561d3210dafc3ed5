package com.sylelin.lsb.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.fragment.shop.TryFragment;

import org.junit.Test;

/**
 * The home page shows the backend's boxes and profile, switches the selected box, runs the marquee of
 * recent buys, opens the goods sheet (level odds, goods paged to the end), the intro video and the trial.
 */
public class HomeTest extends AppTest {

    @Test
    public void showsProfileAndBoxesAndSwitchesTheSelection() throws Exception {
        // Two paid boxes of 机甲风暴 in the cabinet, one of them recovered for 17.94 × 100 points.
        api("POST", "/pay/alipay", "{\"productType\":1,\"boxId\":2,\"quantity\":2}");
        // The order is made and paid through the API before launch, so the home page loads with
        // it.
        server.notifyPaid(server.getLastOrderId());
        long item = JsonParser.parseString(api("GET", "/order/" + server.getLastOrderId(), null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("id").getAsLong();
        // Recovering one of the two boxes leaves one in the cabinet and adds its points.
        api("POST", "/order/items/" + item + "/recover", null);

        launch(MainActivity.class);
        waitFor("萌宠乐园盲盒，随机开出好物");
        // The cabinet holds 2 − 1 = 1 box, and the points are 17.94 × 100 = 1794.
        Host.idleUntil("profile counts", () -> (text("top_icon_one") + " " + text("top_icon_two")).equals("1 1794"));
        assertTrue(shows("5892") && shows("￥19") && shows("一发入魂￥19") && shows("五连绝世￥89"));
        // Each marquee line is a masked phone number (13, five stars, then digits) followed by a
        // level name.
        Host.idleUntil("marquee", () -> Host.texts().stream().anyMatch(t -> t.matches("13\\*{5}\\d+购买(常规|史诗|传说|稀有|尊贵)")));

        selectBox(1);
        // Picking a box swaps the title and the buy-button prices for that box's.
        assertTrue(shows("机甲风暴盲盒，随机开出好物") && shows("一发入魂￥29") && shows("五连绝世￥134"));
        // A box sold fewer than 1000 times shows 4000 more, once only.
        selectBox(4);
        // 979 sales plus 4000 shows as 4979.
        assertTrue(shows("动漫狂欢盲盒，随机开出好物") && shows("4979"));
        selectBox(0);
        // Selecting the box a second time must not add 4000 again.
        selectBox(4);
        assertTrue(shows("4979"));
    }

    @Test
    public void opensGoodsSheetVideoAndTrial() {
        launch(MainActivity.class);
        waitFor("萌宠乐园盲盒，随机开出好物");

        server.failNext("GET /box/1/products?page=2");   // a failed page is asked for again
        Host.tap("view_box_products_btn");
        waitFor("机甲摆件 No.1");
        for (String odds : new String[]{"1%", "4%", "10%", "25%", "60%"}) {
            assertTrue(odds, shows(odds));
        }
        RecyclerView goods = (RecyclerView) Host.find("recycler_view");
        Host.idleUntil("the last goods", () -> {
            goods.scrollBy(0, -300);             // back a little and to the end again, as a user retries
            goods.scrollBy(0, 3000);
            return shows("动漫挂件 No.52");
        });
        // Two header rows plus all 25 goods.
        assertEquals(2 + 25, goods.getAdapter().getItemCount());
        // Page 2 is asked for twice: once for the failure and once for the retry.
        assertEquals(2, server.getRequests().stream().filter(r -> r.startsWith("GET /box/1/products?page=2")).count());
        Host.tap("iv_close");
        // iv_close dismisses the goods sheet, and its title 商品一览 disappears.
        assertFalse(shows("商品一览"));

        Host.tap("play_remark_btn");
        assertNotNull(Host.find("videoView"));
        // The video covers the home content while it plays.
        assertFalse(shows("萌宠乐园盲盒，随机开出好物"));
        Host.tap("close_btn");
        assertTrue(shows("萌宠乐园盲盒，随机开出好物"));

        Host.tap("免费试玩");
        assertTrue(((BaseActivity<?>) Host.top()).getSupportFragmentManager().getFragments().get(0)
                instanceof TryFragment);
    }

    @Test
    public void buyAndGoodsButtonsWaitForTheBoxes() {
        // The home request fails, so no boxes load. The buttons must then open neither the order
        // dialog nor the goods sheet.
        server.failNext("GET /home");
        launch(MainActivity.class);
        Host.tap("buy_one_btn");
        Host.tap("buy_five_btn");
        Host.tap("box_box");
        assertFalse(shows("确认订单") || shows("商品一览"));
    }

    /** Taps the box at this position of the home's box list. */
    private static void selectBox(int index) {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out.
        RecyclerView list = (RecyclerView) Host.find("box_list_recycler_view");
        list.scrollToPosition(index);
        Host.settle();
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        Host.settle();
    }
}
