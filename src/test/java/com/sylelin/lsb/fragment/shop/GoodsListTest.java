package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;
import com.sylelin.lsb.core.BaseActivity;

import org.junit.Test;

/** The box grid behind the box hall's 全部盲盒 button. */
public class GoodsListTest extends AppTest {

    @Test
    public void gridPagesUntilAShortPageRefreshesAndOpensABox() {
        launch(MainActivity.class);
        Host.tap("菜单");
        waitFor("盲盒大厅");
        Host.tap("盲盒大厅");
        Host.tap("全部盲盒");
        waitFor("萌宠乐园");
        assertTrue(shows("￥19.9") && shows("5892+打开"));
        RecyclerView grid = (RecyclerView) Host.find("recyclerView");
        assertEquals(10, grid.getAdapter().getItemCount());

        // The second page holds the last 2 of the 12 boxes: a short page, so nothing more is asked for. A
        // failed page is asked for again.
        server.failNext("GET /box/hot?page=2");
        Host.swipeToEnd("recyclerView");
        // One page 2 request has been made and has failed. The next swipe must ask for page 2
        // again.
        Host.idleUntil("failed page", () -> hotBoxPages() == 1);
        Host.settle();
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("second page", () -> grid.getAdapter().getItemCount() == 12);
        // A swipe after the short page must ask for nothing: still 2 page 2 requests.
        Host.swipeToEnd("recyclerView");
        assertEquals(2, hotBoxPages());

        // A pull down shows the first page again, and paging starts over from page 2.
        Host.pullToRefresh("recyclerView");
        Host.idleUntil("first page again", () -> grid.getAdapter().getItemCount() == 10);
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("second page again", () -> grid.getAdapter().getItemCount() == 12);
        // Two requests before the refresh plus one after it: 3, each checked by hotBoxPages to be
        // page 2 of size 10.
        assertEquals(3, hotBoxPages());

        Host.tap("至尊典藏");
        // Opening a box from the grid leads to its detail page with the price per box.
        waitFor("￥99.0元/个");
        assertEquals("BoxDetailFragment", ((BaseActivity<?>) Host.top()).getSupportFragmentManager()
                .getFragments().get(0).getClass().getSimpleName());
        Host.back();

        // A refresh that fails still ends.
        int asked = server.getRequests().size();
        server.failNext("GET /home");
        Host.pullToRefresh("recyclerView");
        // First waits for the refresh's own request, then for the indicator to stop. Without the
        // request check, the indicator might not have started yet.
        Host.idleUntil("refresh ended", () -> server.getRequests().size() > asked
                && !((SwipeRefreshLayout) Host.find("refreshLayout")).isRefreshing());
    }

    /** Pages asked for after the first one (which comes with the home data); each must be page 2. */
    private long hotBoxPages() {
        // peek fails the test on any hot-box request other than page 2 of size 10, and count gives
        // how many there were.
        return server.getRequests().stream().filter(r -> r.startsWith("GET /box/hot"))
                .peek(r -> assertEquals("GET /box/hot?page=2&size=10", r)).count();
    }
}
