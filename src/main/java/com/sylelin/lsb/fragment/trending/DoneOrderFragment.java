/*
 * Shows a paged list of orders fetched with status 3 in a vlayout-driven RecyclerView, with
 * pull-to-refresh and pull-up loading. initViews sets the layout manager, then setUI builds the
 * row adapter and the refresh listeners, and only afterwards does reloadData clear that adapter
 * and request the first page. OrderListViewModel.pageNum carries the paging state: the first-page
 * path sets it to 1 and the load-more path advances it, rolling back on error. Both callbacks
 * append rows, so reloads depend on the clear in reloadData. A cover tap opens
 * ProductDetailFragment with the order's product id.
 */
package com.sylelin.lsb.fragment.trending;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.OrderListBean;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.BoxOrderModel;
import com.sylelin.lsb.databinding.DoneOrderFragmentBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DoneOrderFragment extends BaseFragment<DoneOrderFragmentBinding> {
    /**
     * Row adapter shared by the first-page and load-more callbacks; reloadData is the only place
     * that empties it.
     */
    SimpleDelegateAdapter orderListAdapter;

    VirtualLayoutManager virtualLayoutManager;

    /**
     * Fragment-scoped through ViewModelProvider(this), so this list's page counter is separate
     * from the other order screens.
     */
    private OrderListViewModel viewModel;

    @Override
    protected DoneOrderFragmentBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return DoneOrderFragmentBinding.inflate(inflater, container, false);
    }



    @Override
    protected void initViews() {
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        setUI();
        // Assigned after setUI and before reloadData, which needs it right away; the listeners
        // from setUI read it only when they fire.
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        reloadData();
    }


    public void setUI() {
        // One column, no gaps, 16 of top padding: rows stack flush like a plain vertical list.
        GridLayoutHelper helper = new GridLayoutHelper(1);
        helper.setPadding(0, 16, 0, 0);
        helper.setVGap(0); // 垂直间距
        helper.setHGap(0);
        orderListAdapter = new SimpleDelegateAdapter<BoxOrderModel>(R.layout.order_list_item_cell, helper) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, BoxOrderModel item) {
                if (item != null) {
                    //订单号
                    holder.text(R.id.order_no_tv, "订单号：" + item.getOrderSn() + "#" + item.getId());
                    //封面图片
                    holder.image(R.id.cover_icon, item.getProductPic());
                    // Rebound on each bind so a recycled row opens the product of its current
                    // order, sent under the key productId.
                    holder.findViewById(R.id.cover_icon).setOnClickListener(v -> {
                        openNewPage(ProductDetailFragment.class, "productId", item.getProductId());
                    });
                    //订单标题
                    holder.text(R.id.order_title, item.getProductName());
                    //发货、回收按钮
                    Button sendGoodsButton = holder.getButton(R.id.send_goods_now_bt);
                    Button recoveryGoodsButton = holder.getButton(R.id.recovery_goods_now_bt);
                    // Every row of this list shows the same fixed state text, whatever the item
                    // holds.
                    holder.getTextView(R.id.state_tv).setText("已完成");
                    // Both buttons are set on every bind: INVISIBLE keeps the send button's space,
                    // GONE drops the other from layout, and recycled rows never keep an old state.
                    sendGoodsButton.setVisibility(View.INVISIBLE);
                    recoveryGoodsButton.setVisibility(View.GONE);
                    //创建时间
                    holder.text(R.id.time_tv, getDateStr(item.getCreateTime()));
                    //价格
                    String priceStr = "￥" + item.getProductPrice();
                    SpannableString priceText = new SpannableString(priceStr);
                    // Fixed offsets: index 0 (the currency sign) is small, and size 24 covers the
                    // amount from index 1.
                    priceText.setSpan(new AbsoluteSizeSpan(13, true),
                            0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    priceText.setSpan(new AbsoluteSizeSpan(24, true),
                            1, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.text(R.id.price_tv,priceText);
                }

            }
        };
        // Uses the same VirtualLayoutManager as the RecyclerView so the grid helper lays out these
        // rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(orderListAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // reloadData sets pageNum to 1 as well; the spinner is stopped here at once and again
            // when getData's request ends.
            viewModel.pageNum=1;
            reloadData();
            refreshLayout.finishRefresh();
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum is increased before the request and rolled back if the request fails.
            viewModel.pageNum++;
            viewModel.getOrderListData(3, new TipCallBack<OrderListBean>() {
                @Override
                public void onSuccess(OrderListBean res) throws Throwable {
                    // The footer is stopped before the result is checked, so it ends whether rows
                    // came back or not.
                    binding.refreshLayout.finishLoadMore();
                    List<BoxOrderModel> dataList = res.getList();
                    if(dataList!=null && dataList.size()>0) {
                        orderListAdapter.loadMore(dataList);
                    } else {
                        // A null or empty page appends nothing; the user only sees a toast.
                        XToastUtils.info("没有更多数据");
                    }
                }

                @Override
                public void onError(ApiException e) {
                    viewModel.pageNum--;
                    binding.refreshLayout.finishLoadMore();
                    e.printStackTrace();
                }
            });
        });
    }

    public void getData(){
        // Only the first page is loaded here. An empty result switches to the no-data view, rows
        // switch back.
        viewModel.getOrderListData(3, new TipCallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean res) throws Throwable {
                binding.refreshLayout.finishRefresh();
                List<BoxOrderModel> dataList = res.getList();
                if(dataList!=null && dataList.size()>0) {
                    // loadMore appends, so this relies on reloadData having cleared the adapter
                    // before the request.
                    orderListAdapter.loadMore(dataList);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the list's place in the layout while the empty-state text
                    // replaces it.
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed first page leaves rows and visibilities unchanged; only the refresh
                // indicator is stopped.
                e.printStackTrace();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Callable only after setUI has created orderListAdapter; the clear keeps the new first page
     * from following stale rows.
     */
    public void reloadData(){
        orderListAdapter.clear();
        viewModel.pageNum=1;
        getData();
    }


    /**
     * 根据时间对象，转化为格式化日期字符串
     * @param date 时间对象
     * @return 日期字符串
     */
    public static String getDateStr(Date date) {
        // A fresh formatter per call, in the default locale and time zone, giving a 24-hour
        // year-month-day hour:minute:second string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    public void onItemClick(int position) {
    }
}
