/*
 * Lists orders fetched with 1 as the first argument of getOrderListData and draws each row from
 * its status and delivery status, with buttons to ship an order or to recover it. initViews sets
 * up the vlayout list, builds the adapter and pull listeners in setUI, takes an OrderListViewModel
 * and loads page one. The view model's pageNum is the paging state that reloadData, getData and
 * load-more share. The send button opens ShipActivity with the order's fields as string extras,
 * and the recovery button opens RecoveryByNowDialog, whose success reloads the list. onResume also
 * reloads when TokenUtils reports this page's name.
 */
package com.sylelin.lsb.fragment.trending;

import android.content.Intent;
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
import com.sylelin.lsb.databinding.WaitingOrderFragmentBinding;
import com.sylelin.lsb.fragment.home.ProductDetailFragment;
import com.sylelin.lsb.fragment.trending.logistics.ShipActivity;
import com.sylelin.lsb.utils.ClickUtil;
import com.sylelin.lsb.utils.TokenUtils;
import com.sylelin.lsb.utils.XToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Page(name = "WaitingOrderFragment")
public class WaitingOrderFragment extends BaseFragment<WaitingOrderFragmentBinding> {

    VirtualLayoutManager virtualLayoutManager;

    /**
     * Cleared by reloadData and again in getData's success, then filled by loadMore from each
     * page.
     */
    SimpleDelegateAdapter orderListAdapter;

    private OrderListViewModel viewModel;

    @Override
    protected WaitingOrderFragmentBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return WaitingOrderFragmentBinding.inflate(inflater, container, false);

    }


    @Override
    protected void initViews() {
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        setUI();

        // ViewModelProvider 会创建新的实例或使用现有实例
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);

        // reloadData needs viewModel for pageNum, so it runs only after the view model is
        // obtained.
        reloadData();
    }

    public void setUI(){

        GridLayoutHelper gridHelper = new GridLayoutHelper(1);
        gridHelper.setPadding(0, 16, 0, 0);
        gridHelper.setVGap(0);
        gridHelper.setHGap(0);
        orderListAdapter = new SimpleDelegateAdapter<BoxOrderModel>(R.layout.order_list_item_cell, gridHelper) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, BoxOrderModel model) {
                if (model != null) {
                    // No spaces surround the "#" here, so serial A1 and id 7 give "订单号：A1#7".
                    holder.text(R.id.order_no_tv,"订单号："+model.getOrderSn()+"#"+model.getId());
                    holder.image(R.id.cover_icon,model.getProductPic());
                    holder.findViewById(R.id.cover_icon).setOnClickListener((view)->{
                        openNewPage(ProductDetailFragment.class,"productId",model.getProductId());
                    });
                    holder.text(R.id.order_title,model.getProductName());
                    // Default status text; the code below replaces it only when status is 1.
                    holder.text(R.id.state_tv,"立即回收");
                    Button sendGoodsButton = holder.getButton(R.id.send_goods_now_bt);
                    Button recoveryGoodsButton = holder.getButton(R.id.recovery_goods_now_bt);
                    TextView stateTv = holder.getTextView(R.id.state_tv);

                    // Status 1 sets "待发货". Within it, delivery status 0 shows the send button, 1
                    // shows "待确认" and 2 shows "查看物流", and both 1 and 2 hide both buttons. For any
                    // other status or delivery status, button visibility is not changed here.
                    if (model.getStatus() == 1){
                        stateTv.setText("待发货");
                        if (model.getDeliverStatus() == 0){
                            sendGoodsButton.setVisibility(View.VISIBLE);
                            // The recovery button is shown only for order type 0, the same type
                            // that byNowButtonTap accepts for recovery.
                            if (model.getOrderType() == 0){
                                recoveryGoodsButton.setVisibility(View.VISIBLE);
                            }else {
                                recoveryGoodsButton.setVisibility(View.GONE);
                            }
                            //待发货 + 可发货

                        }else {
                            if (model.getDeliverStatus() == 1){
                                sendGoodsButton.setVisibility(View.INVISIBLE);
                                recoveryGoodsButton.setVisibility(View.GONE);
                                stateTv.setText("待确认");
                            }else if (model.getDeliverStatus() == 2){
                                sendGoodsButton.setVisibility(View.INVISIBLE);
                                recoveryGoodsButton.setVisibility(View.GONE);
                                stateTv.setText("查看物流");
                            } 

                        }
                    }
                    holder.text(R.id.time_tv, getDateStr(model.getCreateTime()));

                    String price = "￥" + model.getProductPrice();
                    Spannable sp = new SpannableString(price);
                    sp.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    sp.setSpan(new AbsoluteSizeSpan(24, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    holder.text(R.id.price_tv, sp);

                    // Type 1 goes to shipping and type 2 to recovery in byNowButtonTap; a tap is
                    // passed on only when ClickUtil.isNotFastClick() returns true.
                    holder.click(R.id.send_goods_now_bt,(view)->{
                        if (ClickUtil.isNotFastClick()) {
                            byNowButtonTap(model,1);
                        }
                    });

                    holder.click(R.id.recovery_goods_now_bt,(view)->{
                        if (ClickUtil.isNotFastClick()) {
                            byNowButtonTap(model,2);
                        }
                    });

                }

            }
        };


        //创建适配器，并且设置到recyclerView上
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(orderListAdapter);
        binding.recyclerView.setAdapter(delegateAdapter);

        binding.refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {

            reloadData();
            refreshLayout.finishRefresh();
        });

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // pageNum is raised before the request so that getOrderListData asks for the next
            // page.
            viewModel.pageNum = viewModel.pageNum + 1;
            viewModel.getOrderListData(1, new TipCallBack<OrderListBean>() {
                @Override
                public void onSuccess(OrderListBean orderList) throws Throwable {
                    binding.refreshLayout.finishLoadMore();

                    List<BoxOrderModel> list = orderList.getList();
                    if (list != null && list.size() > 0) {
                        orderListAdapter.loadMore(list);
                    } else {
                        // An empty or null page keeps the raised pageNum and only shows a toast.
                        XToastUtils.info("没有更多数据");
                    }
                }

                @Override
                public void onError(ApiException e) {
                    // The page goes back, so the next pull asks for it again.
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
        viewModel.getOrderListData(1, new TipCallBack<OrderListBean>() {
            @Override
            public void onSuccess(OrderListBean orderList) throws Throwable {
                binding.refreshLayout.finishRefresh();
                // Clearing here as well means that when two getData calls both succeed, page one
                // appears only once in the list.
                orderListAdapter.clear();

                List<BoxOrderModel> list = orderList.getList();
                if (list != null && list.size() > 0) {
                    orderListAdapter.loadMore(list);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.noDataTv.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.INVISIBLE);
                    binding.noDataTv.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(ApiException e) {
                // On error the adapter, already cleared by reloadData, stays empty.
                binding.refreshLayout.finishRefresh();
                e.printStackTrace();
            }
        });
    }

    /**
     * Type 1 starts shipping and type 2 starts recovery; any other value does nothing.
     */
    public void byNowButtonTap(BoxOrderModel model, int type) {

        if (type == 2){

            // Recovery applies only to order type 0; other types get a toast and no dialog.
            if (model.getOrderType() == 0){
                new RecoveryByNowDialog(getContext(), "", new TipCallBack() {
                    @Override
                    public void onSuccess(Object o) throws Throwable {
                        // After a successful recovery, the list is fetched again from page one.
                        reloadData();

                    }
                }).show(this,model);
            }else {
                XToastUtils.toast("非盲盒订单，不能回收");
            }

        }else if (type == 1){


            if (model!=null){
                Intent intent = new Intent(requireContext(), ShipActivity.class);

                intent.putExtra("goods_cover", model.getProductPic());
                intent.putExtra("goods_name", model.getProductName());
                intent.putExtra("order_time", getDateStr(model.getCreateTime()));
                // Numbers are passed as strings by appending "", so ShipActivity must read these
                // extras as strings, the id included.
                intent.putExtra("price",  model.getProductPrice()+"");
                intent.putExtra("freightAmount",  model.getFreightAmount()+"");
                intent.putExtra("id",  model.getId()+"");

                startActivity(intent);
            }else {
                XToastUtils.error("数据错误");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // TokenUtils holds the name of a page marked for refresh; when it equals this page's @Page
        // name, the list is fetched again from page one.
        String needFromWhere = TokenUtils.getNeedRefresh();

        if (needFromWhere.equals("WaitingOrderFragment")){
            reloadData();
        }
    }


    public void reloadData() {
        orderListAdapter.clear();
        viewModel.pageNum = 1;
        getData();

    }

    /**
     * Gives a 24-hour year-month-day hour:minute:second string in the device's default time zone,
     * with a new formatter built on each call.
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
