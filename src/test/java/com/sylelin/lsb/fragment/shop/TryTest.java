package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.JobTest;
import com.sylelin.lsb.R;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.core.BaseActivity;

import org.junit.Test;

import java.math.RoundingMode;

/** Job 6: the free trial from home: shake, a random box's goods with its level stars, then its product page. */
public class TryTest extends JobTest {

    @Test
    public void trialShowsRandomGoodsWithStarsAndOpensItsProductPage() {
        launch(MainActivity.class);
        waitFor("免费试玩");
        Host.tap("免费试玩");
        TryFragment page = (TryFragment) ((BaseActivity<?>) Host.top()).getSupportFragmentManager()
                .getFragments().get(0);
        assertEquals(View.GONE, Host.top().findViewById(R.id.tv_open_btn).getVisibility());

        Host.tap("iv_box");
        waitFor("tv_real_btn");
        GoodsInfo goods = page.goodsInfo;
        assertEquals(goods.getName(), text("tv_goods_name"));
        assertEquals("￥" + goods.getPrice().setScale(0, RoundingMode.UP), text("tv_goods_price"));
        int stars = 0;
        for (String id : new String[] {"start1_try", "start2_try", "start3_try", "start4_try", "start5_try"}) {
            stars += Host.find(id) != null ? 1 : 0;
        }
        assertEquals(6 - goods.getLevel(), stars);
        assertTrue(Host.find("tv_next_btn") == null && Host.find("tv_recovery") == null);

        // The next tap on the goods opens that product's page.
        Host.tap("iv_box");
        waitFor(goods.getName());
        assertEquals("ProductDetailFragment", ((BaseActivity<?>) Host.top()).getSupportFragmentManager()
                .getFragments().get(0).getClass().getSimpleName());
        Host.back();
        Host.tap("返回");
        assertTrue(Host.top() instanceof MainActivity);
    }
}
