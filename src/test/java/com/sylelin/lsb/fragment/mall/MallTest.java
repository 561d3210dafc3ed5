package com.sylelin.lsb.fragment.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.utils.TokenUtils;

import org.junit.Test;

/** The mall tab. */
public class MallTest extends AppTest {

    @Test
    public void mallShowsBannersSubjectsAndHotGoodsStoresTheMultipleAndOpensASubject() {
        // The multiple starts at 7 so the goods only show 85770 if the backend's 300 is used.
        TokenUtils.setIntegrationMultiple(7);   // an older multiple: the goods show the backend's
        launch(MainActivity.class);
        Host.tap("商城");
        waitFor("机甲徽章 No.7");
        // The banner view holds its RecyclerView as its first child, and that list's item count is
        // the number of banners.
        RecyclerView banners = (RecyclerView) ((ViewGroup) Host.find("sib_simple_usage")).getChildAt(0);
        assertEquals(2, banners.getAdapter().getItemCount());
        assertTrue(shows("潮玩专区") && shows("手办精选") && shows("小物件"));
        // Price in whole yuan and the points price (285.9 × 300) beside it.
        assertTrue(shows("机甲徽章 No.7") && shows("￥285") && shows("85770趣豆"));

        // All 8 hot goods come at once: at the end there is nothing more.
        Host.swipeToEnd("recyclerView");
        // The no-more toast only comes from a swipe after all 8 goods are in.
        Host.idleUntil("no more", () -> "没有更多了".equals(lastToast()));
        assertTrue(shows("星际公仔 No.56"));

        // A refresh stores the backend's points multiple again.
        TokenUtils.setIntegrationMultiple(7);
        // The stored multiple was put back to 7 just above, so the wait below passes only if this
        // refresh writes 300.
        Host.pullToRefresh("recyclerView");
        Host.idleUntil("multiple stored", () -> TokenUtils.getIntegrationMultiple() == 300);

        Host.tap("手办精选");
        waitFor("page_title");
        // The subject opens in the generic page host, and its first fragment tells which page it
        // is.
        assertEquals("GridItemFragment", ((BaseActivity<?>) Host.top()).getSupportFragmentManager()
                .getFragments().get(0).getClass().getSimpleName());
        assertEquals("手办精选", ((TextView) Host.find("page_title")).getText().toString());
    }
}
