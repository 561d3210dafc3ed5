/*
 * Builds and shows a bottom sheet with one order's details: a header row with the box picture,
 * name, price and creation time, then a goods list. show does all the work on each call, inflating
 * the sheet and stacking a single-row header adapter and a one-column goods adapter in a vlayout
 * DelegateAdapter. The goods list always gets exactly one entry, made by converting the
 * BoxOrderModel into an OrderGoodsInfo through the fragment's serialize and deserialize helpers.
 * The constructor's context drives the layout managers, while the sheet itself uses the fragment's
 * context.
 */
package com.sylelin.lsb.fragment.trending;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.entity.BoxOrderModel;
import com.sylelin.lsb.core.http.entity.OrderGoodsInfo;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class OrderDetailDialog {

    RecyclerView mRecyclerView;
    /**
     * The goods of the shown order item: its product, read from the item's fields of the same
     * names.
     */
    private ArrayList<OrderGoodsInfo> dataList = new ArrayList<>();
    String title;
    Context context;

    public OrderDetailDialog(Context context, String title) {
        this.title = title;
        this.context = context;
    }

    /**
     * Each call creates a new sheet and new adapters; only dataList and mRecyclerView are kept on
     * the instance between calls.
     */
    public void show(BaseFragment fragment,BoxOrderModel model) {
        BottomSheet bs = new BottomSheet(fragment.getContext());
        bs.setContentView(R.layout.order_detail_content_view);
        bs.findViewById(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bs.dismiss();
                bs.cancel();
            }
        });
        bs.show();
        // Set after show so a tap outside the sheet does not close it; the close icon wired above
        // is the way out provided here.
        bs.setCanceledOnTouchOutside(false);

        // Looked up after setContentView, since the view only exists once the sheet's layout is
        // inflated.
        mRecyclerView = bs.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        // This manager is the one the DelegateAdapter below is built on, so the two must be the
        // same instance.
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // Caps pooled views of view type 0 at two.
        viewPool.setMaxRecycledViews(0, 2);

        //title 头部
        SingleDelegateAdapter adapter = new SingleDelegateAdapter(R.layout.order_detail_list_header_view) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.order_title_tv,"商品详情");
                // A null or empty box name shows the fallback text; the picture is set the same
                // way in both branches.
                if (model.getBoxName()==null || model.getBoxName().isEmpty()){
                    holder.image(R.id.product_pic,model.getBoxPic());
                    holder.text(R.id.product_name_tv,"未知");
                } else {
                    holder.image(R.id.product_pic, model.getBoxPic());
                    holder.text(R.id.product_name_tv,model.getBoxName());
                }
                //价格
                String priceStr = "￥"+model.getBoxPrice();
                SpannableString priceText = new SpannableString(priceStr);
                priceText.setSpan(new AbsoluteSizeSpan(13, true),
                        0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // Index 0 is small and size 24 covers the amount from index 1.
                priceText.setSpan(new AbsoluteSizeSpan(24, true),
                        1, priceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                holder.text(R.id.price_tv,priceText);
                //创建时间
                String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(model.getCreateTime());
                holder.text(R.id.post_time_tv, dateStr);
            }
        };

        //list 列表
        GridLayoutHelper helper = new GridLayoutHelper(1);
        helper.setPadding(0, 16, 0, 0);
        helper.setVGap(5); // 垂直间距
        helper.setHGap(0);
        SimpleDelegateAdapter<OrderGoodsInfo> orderDetailListAdapter = new SimpleDelegateAdapter<OrderGoodsInfo>(R.layout.order_detail_list_goods_cell, helper) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, OrderGoodsInfo item) {
                if (item != null) {
                    holder.image(R.id.goods_pic,item.getProductPic());
                    // Levels 1 to 5 map to fixed labels; any other level shows an empty string.
                    holder.text(R.id.goodsStyle_imv,
                            item.getProductLevel() == 1 ? "传说款" :
                            (item.getProductLevel() == 2 ? "史诗款" :
                            (item.getProductLevel() == 3 ? "稀有款" :
                            (item.getProductLevel() == 4 ? "尊贵款" :
                            (item.getProductLevel() == 5 ? "常规款" : ""))))
                    );
                    holder.text(R.id.goods_name_tv,item.getProductName());
                    // The count is fixed at one, matching the single entry the list is filled with
                    // below.
                    holder.text(R.id.goods_count_tv,"x1");

                }

            }
        };
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // Adapters are laid out in the order added, so the header sits above the goods list.
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.addAdapter(orderDetailListAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
        // dataList is an instance field, so it is cleared first to keep exactly one entry when
        // show is called again.
        dataList.clear();
        // The order is serialized and read back as OrderGoodsInfo, so the goods entry takes its
        // values from the order's matching fields.
        dataList.add((OrderGoodsInfo) fragment.deserializeObject(fragment.serializeObject(model), OrderGoodsInfo.class));
        orderDetailListAdapter.refresh(dataList);
    }

}
