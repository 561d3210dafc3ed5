/*
 * Wraps one ordered goods record and its position as a list cell. The cell gives the list an
 * identity string and a content string, names its layout, and creates a view holder that inflates
 * the row binding. The holder loads the product picture, turns the product level into a tier
 * label, and shows the product name with a fixed quantity.
 */
package com.sylelin.lsb.fragment.trending.cell;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.RecyclerSupport;
import com.sylelin.lsb.adapter.base.VbBaseVH;
import com.sylelin.lsb.adapter.base.VbItemCell;
import com.sylelin.lsb.core.http.entity.OrderGoodsInfo;
import com.sylelin.lsb.databinding.OrderDetailListGoodsCellBinding;
import com.sylelin.lsb.fragment.trending.OrderItemcell;

import java.util.List;

public class OrderDetailGoodsCell implements VbItemCell {

    private OrderGoodsInfo goodsInfo;

    private int index;

    public OrderGoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(OrderGoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public OrderDetailGoodsCell(OrderGoodsInfo goodsInfo, int index) {
        this.goodsInfo = goodsInfo;
        this.index = index;
    }

    @Override
    public String itemId() {
        // Prefixing the position gives two rows that hold the same goods record distinct ids, for
        // example "0…" and "1…"; the rest of the id comes from goodsInfo's toString.
        return index+goodsInfo.toString();
    }

    @Override
    public String itemContent() {
        // The content string is only the goods id, so other fields of the record do not change it.
        return String.valueOf(goodsInfo.getId());
    }

    @Override
    public VbBaseVH onCreateViewHolder(ViewGroup parent, RecyclerSupport support) {
        return new OrderCellVH(OrderDetailListGoodsCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),support);

    }
    @Override
    public int layoutResId() {
        return R.layout.order_detail_list_goods_cell;
    }

    private static class OrderCellVH extends VbBaseVH<OrderDetailListGoodsCellBinding, OrderItemcell> {
        private RequestManager requestManager ;
        public OrderCellVH(OrderDetailListGoodsCellBinding binding, RecyclerSupport support) {
            super(binding, support);
            // Each holder gets one Glide request manager, tied to the context of its inflated row.
            requestManager =  Glide.with(binding.getRoot().getContext());
        }
        public void bind(OrderDetailGoodsCell data, List<Object> payloads) {
            OrderGoodsInfo product = data.goodsInfo;
            requestManager.load(product.getProductPic()).into(binding.goodsPic);
            String stateText="";
            // Each later line overrides the text only when its level matches, so levels 1 to 5
            // give one of five labels and any other level leaves the text empty. For example,
            // level 3 passes the first two checks unchanged and takes the third label.
            stateText= product.getProductLevel()==1?"传说款":"";
            stateText= product.getProductLevel()==2?"史诗款":stateText;
            stateText= product.getProductLevel()==3?"稀有款":stateText;
            stateText= product.getProductLevel()==4?"尊贵款":stateText;
            stateText= product.getProductLevel()==5?"常规款":stateText;
            binding.goodsStyleImv.setText(stateText);
            binding.goodsNameTv.setText(String.valueOf(product.getProductName()));
            // The quantity is always shown as one, whatever the record holds.
            binding.goodsCountTv.setText("x1");
        }

    }
}
