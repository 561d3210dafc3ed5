/*
 * Shows a paged list of orders fetched with status 2 in a vlayout-driven RecyclerView, with
 * pull-to-refresh and pull-up loading. initViews sets the layout manager, then setUI creates the
 * row adapter and wires the refresh listeners, and only then may reloadData run, since it clears
 * the adapter made there. Paging state is OrderListViewModel.pageNum: the first-page path
 * (reloadData, getData) sets it to 1 and the load-more path advances it. Both paths append rows
 * with loadMore, so a full reload relies on clearing the adapter first. Tapping a cover image
 * opens ProductDetailFragment for that order's product.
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
import com.sylelin.lsb.databinding.AllOrderFragmentBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AllOrderFragment extends BaseFragment<AllOrderFragmentBinding> {
    /**
     * Single-column row adapter; both the first-page and the load-more callbacks append to it, and
     * only reloadData empties it.
     */
    SimpleDelegateAdapter orderListAdapter;

    VirtualLayoutManager virtualLayoutManager;

    /**
     * Scoped to this fragment through ViewModelProvider(this), so this screen keeps its own page
     * counter apart from other order lists.
     */
    private OrderListViewModel viewModel;


    @Override
    protected AllOrderFragmentBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return AllOrderFragmentBinding.inflate(inflater, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        setUI();
        // Created after setUI but before reloadData: the listeners from setUI touch viewModel only
        // when they fire later, while reloadData uses it at once.
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        reloadData();
    }

    public void setUI() {
        // One column with no gaps and 16 of top padding, so rows stack flush like a plain vertical
        // list.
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
                    // The listener is replaced on every bind, so a recycled row opens the product
                    // of the order it now shows; the id is passed under the key productId.
                    holder.findViewById(R.id.cover_icon).setOnClickListener(v -> {
                        openNewPage(ProductDetailFragment.class, "productId", item.getProductId());
                    });
                    //订单标题
                    holder.text(R.id.order_title, item.getProductName());
                    //发货、回收按钮
                    Button sendGoodsButton = holder.getButton(R.id.send_goods_now_bt);
                    Button recoveryGoodsButton = holder.getButton(R.id.recovery_goods_now_bt);
                    // The state text is the same fixed string for every row of this list, whatever
                    // the item holds.
                    holder.getTextView(R.id.state_tv).setText("已发货");
                    // INVISIBLE keeps the send button's space in the row while GONE removes the
                    // other button from layout; both are set on each bind so recycled rows start
                    // from the same state.
                    sendGoodsButton.setVisibility(View.INVISIBLE);
                    recoveryGoodsButton.setVisibility(View.GONE);
                    recoveryGoodsButton.setText("查看物流");
                    //创建时间
                    holder.text(R.id.time_tv, getDateStr(item.getCreateTime()));
                    //价格
                    String priceStr = "￥" + item.getProductPrice();
                    SpannableString priceText = new SpannableString(priceStr);
                    // The span ends are fixed offsets: index 0 is the currency sign at size 13,
                    // and size 24 covers the amount from index 1, so "￥12.5" shows "12.5" large.
                    priceText.setSpan(new AbsoluteSizeSpan(13, true),
                            0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    priceText.setSpan(new AbsoluteSizeSpan(24, true),
                            1, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.text(R.id.price_tv,priceText);
                }

            }
        };
        // Built on the same VirtualLayoutManager that initViews put on the RecyclerView, so the
        // grid helper above lays out these rows.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(orderListAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // reloadData also sets pageNum to 1; the spinner is stopped here at once and again by
            // getData's callback when the request ends.
            viewModel.pageNum=1;
            reloadData();
            refreshLayout.finishRefresh();
        });
        //上拉加载
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and set back when it fails, so the next
            // pull asks for that page again.
            viewModel.pageNum++;
            viewModel.getOrderListData(2, new TipCallBack<OrderListBean>() {
                @Override
                public void onSuccess(OrderListBean res) throws Throwable {
                    // The footer is stopped before the result is looked at, so it ends whether or
                    // not rows came back.
                    binding.refreshLayout.finishLoadMore();
                    List<BoxOrderModel> dataList = res.getList();
                    if(dataList!=null && dataList.size()>0) {
                        orderListAdapter.loadMore(dataList);
                    } else {
                        // A null or empty page appends nothing and only shows a toast.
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

    /**
     * Loads one page with status 2. An empty result hides the list and shows the empty-state text;
     * rows show the list again.
     */
    public void getData(){
        viewModel.getOrderListData(2, new TipCallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean res) throws Throwable {
                binding.refreshLayout.finishRefresh();
                List<BoxOrderModel> dataList = res.getList();
                if(dataList!=null && dataList.size()>0) {
                    // loadMore appends rather than replaces, which is why reloadData clears the
                    // adapter before this request.
                    orderListAdapter.loadMore(dataList);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                } else {
                    // INVISIBLE hides the rows but keeps the list's place in the layout while the
                    // empty-state text is shown.
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure the rows and visibilities stay as they were; only the refresh
                // indicator is stopped.
                binding.refreshLayout.finishRefresh();
                e.printStackTrace();
            }
        });
    }

    /**
     * Must run after setUI, which creates orderListAdapter; clearing first keeps the appended
     * first page from landing after old rows.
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
        // A new formatter on each call, using the default locale and time zone; the pattern gives
        // a 24-hour year-month-day hour:minute:second string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void onItemClick(int position) {
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }


}
