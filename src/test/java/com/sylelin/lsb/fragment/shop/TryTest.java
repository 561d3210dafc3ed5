package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;

import org.junit.Test;

import java.math.RoundingMode;

/** The free trial from home: shake, a random box's goods with its level stars, then its product page. */
public class TryTest extends AppTest {

    @Test
    public void trialShowsRandomGoodsWithStarsAndOpensItsProductPage() throws Exception {
        launch(MainActivity.class);
        waitFor("免费试玩");
        Host.tap("免费试玩");
        // The open button stays hidden until the box is shaken.
        assertEquals(View.GONE, Host.top().findViewById(R.id.tv_open_btn).getVisibility());

        Host.tap("iv_box");
        waitFor("tv_real_btn");
        // The goods shown are one of the drawn box's goods on the server, with its price and level.
        String box = server.getRequests().stream().filter(r -> r.matches("GET /box/\\d+")).reduce((a, b) -> b).get();
        String name = text("tv_goods_name");
        JsonObject goods = null;
        for (JsonElement e : JsonParser.parseString(api("GET", box.substring(4), null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("productList")) {
            // If several goods share the shown name, the last one is kept.
            goods = e.getAsJsonObject().get("name").getAsString().equals(name) ? e.getAsJsonObject() : goods;
        }
        assertNotNull(name, goods);
        // The price is rounded up to whole yuan. For example, 40.1 shows as ￥41.
        assertEquals("￥" + goods.get("price").getAsBigDecimal().setScale(0, RoundingMode.UP), text("tv_goods_price"));
        int stars = 0;
        for (String id : new String[] {"start1_try", "start2_try", "start3_try", "start4_try", "start5_try"}) {
            // A star counts when its view is in the page.
            stars += Host.find(id) != null ? 1 : 0;
        }
        // Stars run opposite to level: level 1 shows 5 stars, and level 5 shows 1.
        assertEquals(6 - goods.get("level").getAsInt(), stars);
        // A trial draw offers neither a next box nor recovery.
        assertTrue(Host.find("tv_next_btn") == null && Host.find("tv_recovery") == null);

        // The next tap on the goods opens that product's page.
        Host.tap("iv_box");
        waitFor(name);
        assertEquals("ProductDetailFragment", ((BaseActivity<?>) Host.top()).getSupportFragmentManager()
                .getFragments().get(0).getClass().getSimpleName());
        Host.back();
        Host.tap("返回");
        assertTrue(Host.top() instanceof MainActivity);
    }
}
