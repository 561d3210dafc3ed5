/*
 * Shows a paged list of orders and draws every row as recycled, in a one-column vlayout list
 * inside a pull-to-refresh layout. initViews sets up the layout manager, builds the adapter and
 * both pull listeners in setUI, takes an OrderListViewModel and then loads page one. The view
 * model's pageNum is the paging state shared by all requests: reloadData resets it to 1 and clears
 * the adapter before getData fetches, while load-more raises it first and lowers it again on
 * error. Both requests pass 6 as the first argument of getOrderListData and append rows with
 * loadMore.
 */
package com.sylelin.lsb.fragment.trending;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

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
import com.sylelin.lsb.databinding.RecycledOrderFragmentBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.utils.XToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecycledOrderFragment extends BaseFragment<RecycledOrderFragmentBinding> {

    /**
     * Created in initViews before setUI runs, because setUI hands it to the DelegateAdapter.
     */
    VirtualLayoutManager virtualLayoutManager;

    /**
     * Holds the BoxOrderModel rows; reloadData clears it and both fetch callbacks append to it.
     */
    SimpleDelegateAdapter orderListAdapter;

    /**
     * Owns pageNum, the page number that the next getOrderListData call asks for.
     */
    private OrderListViewModel viewModel;

    @Override
    protected RecycledOrderFragmentBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return RecycledOrderFragmentBinding.inflate(inflater, container, false);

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

        // ViewModelProvider 会创建新的实例或使用现有实例
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);

        // reloadData reads viewModel.pageNum, so it must follow the ViewModelProvider call; the
        // listeners set in setUI touch viewModel only when they fire, so they can be registered
        // earlier.
        reloadData();
    }

    public void setUI(){

        // One span per row, so each order fills the full width, with 16 of top padding above the
        // first row and no gaps between rows.
        GridLayoutHelper gridHelper = new GridLayoutHelper(1);
        gridHelper.setPadding(0, 16, 0, 0);
        gridHelper.setVGap(0);
        gridHelper.setHGap(0);
        orderListAdapter = new SimpleDelegateAdapter<BoxOrderModel>(R.layout.order_list_item_cell, gridHelper) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, BoxOrderModel model) {
                // A null model leaves the reused row views as they were.
                if (model != null) {
                    // The header joins the order serial and the record id, so serial A1 and id 7
                    // give "订单号：A1 # 7".
                    holder.text(R.id.order_no_tv,"订单号："+model.getOrderSn()+" # "+model.getId());
                    holder.image(R.id.cover_icon,model.getProductPic());
                    // Tapping the cover opens the product detail page and passes the product id
                    // under "productId".
                    holder.findViewById(R.id.cover_icon).setOnClickListener((view)->{
                        openNewPage(ProductDetailFragment.class,"productId",model.getProductId());
                    });
                    holder.text(R.id.order_title,model.getProductName());

                    Button sendGoodsButton = holder.getButton(R.id.send_goods_now_bt);
                    Button recoveryGoodsButton = holder.getButton(R.id.recovery_goods_now_bt);
                    TextView stateTv = holder.getTextView(R.id.state_tv);

                    // Every row in this list gets the fixed recycled status text; the send button
                    // keeps its space but is hidden, and the recovery button takes no space.
                    stateTv.setText("已回收");
                    sendGoodsButton.setVisibility(View.INVISIBLE);
                    recoveryGoodsButton.setVisibility(View.GONE);

                    holder.text(R.id.time_tv, getDateStr(model.getCreateTime()));

                    String price = "￥" + model.getProductPrice();
                    Spannable sp = new SpannableString(price);
                    // The yuan sign at index 0 is drawn at 13dp and the amount from index 1 at
                    // 24dp: for "￥12.5", "12.5" is enlarged.
                    sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(24, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.text(R.id.price_tv, sp);

                }

            }
        };


        //创建适配器，并且设置到recyclerView上
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(orderListAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        // The refresh indicator is closed right away, and getData closes it again when its request
        // returns.
        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {

            reloadData();
            refreshLayout.finishRefresh();
        });

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // The page number is advanced before the request and set back when it fails, so the
            // next pull requests that page again.
            viewModel.pageNum = viewModel.pageNum + 1;
            viewModel.getOrderListData(6, new TipCallBack<OrderListBean>() {
                @Override
                public void onSuccess(OrderListBean orderList) throws Throwable {
                    binding.refreshLayout.finishLoadMore();

                    List<BoxOrderModel> list = orderList.getList();
                    // An empty or null page only shows a "no more data" toast, and pageNum keeps
                    // the raised value.
                    if (list != null && list.size() > 0) {
                        orderListAdapter.loadMore(list);
                    } else {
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

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    public void getData(){
        viewModel.getOrderListData(6, new TipCallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderList) throws Throwable {
                binding.refreshLayout.finishRefresh();

                List<BoxOrderModel> list = orderList.getList();
                if (list != null && list.size() > 0) {
                    // reloadData cleared the adapter before this request, so loadMore here fills
                    // an empty list with page one.
                    orderListAdapter.loadMore(list);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                } else {
                    // An empty first page hides the list and shows the empty text.
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(ApiException e) {
                // On error the adapter stays empty and the list and empty-text views keep the
                // visibility they had.
                e.printStackTrace();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    public void reloadData() {
        // Clearing first and resetting pageNum to 1 makes getData fetch the first page into an
        // empty adapter.
        orderListAdapter.clear();
        viewModel.pageNum = 1;
        getData();

    }

    /**
     * The pattern gives a 24-hour year-month-day hour:minute:second string in the device's default
     * time zone, and a new formatter is built on each call.
     */
    public static String getDateStr(Date date) {

        // 使用 SimpleDateFormat 进行日期格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 格式化日期并输出
        return sdf.format(date);
    }

    public void onItemClick(int pos) {
    }
}
