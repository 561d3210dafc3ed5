/*
 * Drives a mall subject's goods list against the test server: it opens the first subject from the
 * mall tab, pages by swiping to the list's end, asks again for a failed page, stops after an empty
 * page, and starts paging over after a pull-to-refresh. Progress is read two ways: from the
 * adapter's item count, and from the page numbers the server logged, gathered by pagesAsked. The
 * steps must run in this order, since each swipe depends on the paging state the one before left
 * behind.
 */
package com.sylelin.lsb.fragment.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sylelin.lsb.Host;
import com.sylelin.lsb.AppTest;
import com.sylelin.lsb.activity.MainActivity;

import org.junit.Test;

/** A mall subject's goods, 10 a page. */
public class GridItemTest extends AppTest {

    @Test
    public void subjectPagesUntilAnEmptyPageAndARefreshStartsOver() {
        launch(MainActivity.class);
        Host.tap("商城");
        Host.tap("潮玩专区");
        waitFor("萌宠公仔 No.30");
        assertTrue(shows("￥71.9"));
        RecyclerView list = (RecyclerView) Host.find("recyclerView");
        assertEquals(10, list.getAdapter().getItemCount());

        // 14 goods: page 2 (asked for again after a failure) adds 4, page 3 is empty and ends the paging.
        server.failNext("GET /subject/1/products?page=2");
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("failed page 2", () -> String.valueOf(lastToast()).startsWith("HTTP 503"));
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("page 2", () -> list.getAdapter().getItemCount() == 14);
        Host.swipeToEnd("recyclerView");
        // The empty page 3 adds no rows, so only the request log can show that it was asked for.
        Host.idleUntil("empty page 3", () -> pagesAsked().toString().equals("[2, 2, 3]"));
        // After the empty page, a further swipe must ask for nothing: the log stays [2, 2, 3] and
        // the count stays 14.
        Host.swipeToEnd("recyclerView");
        assertEquals(14, list.getAdapter().getItemCount());
        assertTrue(shows("机甲公仔 No.43"));
        assertEquals("[2, 2, 3]", pagesAsked().toString());

        // A pull down shows page 1 again, and paging starts over.
        Host.pullToRefresh("recyclerView");
        Host.idleUntil("page 1 again", () -> list.getAdapter().getItemCount() == 10);
        Host.swipeToEnd("recyclerView");
        Host.idleUntil("page 2 again", () -> list.getAdapter().getItemCount() == 14);
        Host.swipeToEnd("recyclerView");
        // The log is never cleared, so the pages asked for after the refresh are appended to the
        // earlier ones.
        Host.idleUntil("page 3 again", () -> pagesAsked().toString().equals("[2, 2, 3, 2, 3]"));

        // The goods tapped come from page 2, so the detail opens from an appended row.
        Host.tap("机甲公仔 No.43");
        waitFor("价格: ￥40.9");
    }

    /** The pages asked for after the first one. */
    private java.util.List<Integer> pagesAsked() {
        // Keeps the server's log order, so the result reads as the paging history.
        java.util.List<Integer> pages = new java.util.ArrayList<>();
        for (String r : server.getRequests()) {
            // Requests for page 1 are matched by "page=1&" and left out, so both the first load
            // and the refreshed one are skipped.
            if (r.startsWith("GET /subject/1/products?page=") && !r.contains("page=1&")) {
                // The greedy ".*" keeps the digits after the last "page=": "GET
                // /subject/1/products?page=2&size=10" gives 2.
                pages.add(Integer.valueOf(r.replaceAll(".*page=(\\d+).*", "$1")));
            }
        }
        return pages;
    }
}
