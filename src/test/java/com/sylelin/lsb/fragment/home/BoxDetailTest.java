package com.sylelin.lsb.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.core.BaseActivity;
import com.sylelin.lsb.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** A box's detail page, opened as the box grid opens it. */
public class BoxDetailTest extends AppTest {

    @Test
    public void detailShowsOddsPagesGoodsToTheEndAndBuysOrTries() {
        // The page is a BaseActivity hosting the fragment named by KEY_PAGE_CLASS, with boxId
        // passed as an extra.
        launch(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(BaseActivity.KEY_PAGE_CLASS, BoxDetailFragment.class.getName()).putExtra("boxId", 2L));
        waitFor("￥29.9元/个");
        // The odds of levels 1 to 5, in order, shown in level_text_1 to level_text_5.
        String[] odds = {"2%", "5%", "13%", "30%", "50%"};
        for (int level = 1; level <= 5; level++) {
            assertEquals(odds[level - 1], text("level_text_" + level));
        }
        assertTrue(shows("动漫公仔 No.4") && shows("￥282.9"));

        // Buy mode: the buy dialog leads to the pay page for this box.
        Host.tap("open_box_btn");
        ((CheckBox) Host.find("check_box")).setChecked(true);
        // The notice box is ticked first. Without it the dialog refuses to buy.
        Host.tap("立即购买");
        Host.idleUntil("pay page", () -> Host.top() instanceof WXPayEntryActivity);
        assertEquals("机甲风暴", text("box_name"));
        // Price and count are joined by "  x  ", with two spaces on each side.
        assertEquals("29.9  x  1", text("box_price"));
        Host.tap("back_btn");
        // Unticked, the same button opens the trial.
        Host.tap("iv_checkbox");
        Host.tap("open_box_btn");
        // page() gives the simple class name of the top BaseActivity's first fragment.
        assertEquals("TryFragment", page());
        Host.back();

        // 25 goods: 20 come with the detail, 5 on page 2 (asked for again after a failure), page 3 is empty
        // and ends the list once.
        RecyclerView list = (RecyclerView) Host.find("recyclerView");
        // The adapter holds two rows ahead of the goods, hence 2 + 20.
        assertEquals(2 + 20, list.getAdapter().getItemCount());
        // Page 2 fails once. The next swipe must ask for page 2 again rather than skip to page 3.
        server.failNext("GET /box/2/products?page=2");
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("failed page 2", () -> String.valueOf(lastToast()).startsWith("HTTP 503"));
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("page 2", () -> list.getAdapter().getItemCount() == 2 + 25);
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("end of the list", () -> "全部数据已加载完毕".equals(lastToast()));
        // Past the end, another swipe must show no toast and ask for no page.
        int toasts = ShadowToast.shownToastCount();
        Host.swipeToEnd("recyclerView");
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Page 2 twice, for the failure and the retry, then page 3, and nothing after the end.
        assertEquals("[2, 2, 3]", productPages().toString());

        // A refresh starts the paging over.
        Host.pullToRefresh("recyclerView");
        Host.idleUntil("first page again", () -> list.getAdapter().getItemCount() == 2 + 20);
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("page 2 again", () -> list.getAdapter().getItemCount() == 2 + 25);
        // The first page comes back with the refreshed detail, so the fourth products request is
        // page 2 again.
        assertEquals("2", productPages().get(3));

        Host.tap("机甲手办 No.55");
        waitFor("价格: ￥7.9");
        assertEquals("ProductDetailFragment", page());
    }

    /** The pages of the box's goods asked for after the detail, in order. */
    private List<String> productPages() {
        // Keeps only the page number of each products request, in request order.
        return server.getRequests().stream().filter(r -> r.startsWith("GET /box/2/products"))
                .map(r -> r.replaceAll(".*page=(\\d+).*", "$1")).collect(Collectors.toList());
    }

    private static String page() {
        return ((BaseActivity<?>) Host.top()).getSupportFragmentManager().getFragments().get(0)
                .getClass().getSimpleName();
    }
}
