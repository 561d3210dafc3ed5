// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (not served here).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that refreshes on pull down and loads more at the end of its list.
 */
public interface RefreshLayout {

    /** Ends the refresh in progress (hides the refresh indicator). */
    void finishRefresh();

    /** Ends the load-more in progress; the next end of the list loads more again. */
    void finishLoadMore();

    /** Ends the load-more in progress; no more loads until the next refresh. */
    void finishLoadMoreWithNoMoreData();

    /** Shows the refresh indicator and calls the refresh listener. */
    void autoRefresh();

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
