/*
 * Shows one box order as a RecyclerView row and turns taps on the row into callbacks. The cell
 * holds the order and its index, and onCreateViewHolder inflates the row binding and wraps it in
 * OrderCellVH together with the RecyclerSupport listeners. Each bind reads the cell's model to
 * pick the cover image and title, set the status text and which action buttons show, and style the
 * price. getDateStr formats the creation time for the row.
 */
package com.sylelin.lsb.fragment.trending;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.RecyclerSupport;
import com.sylelin.lsb.adapter.base.VbBaseVH;
import com.sylelin.lsb.adapter.base.VbItemCell;
import com.sylelin.lsb.core.http.entity.BoxOrderModel;
import com.sylelin.lsb.databinding.OrderListItemCellBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderItemcell implements VbItemCell {

    private BoxOrderModel model;
    private int index;

    public OrderItemcell(BoxOrderModel model, int index) {
        this.model = model;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public BoxOrderModel getModel() {
        return model;
    }


    @Override
    public String itemId() {
        // Joins the index and the model's string form, so index 3 gives "3" followed by
        // model.toString(). The same order at two indexes therefore yields two distinct ids.
        return index+model.toString();
    }

    @Override
    public String itemContent() {
        // Content is only the order id as text, so changes to other fields of the model do not
        // alter it.
        return String.valueOf(model.getId());
    }

    @Override
    public VbBaseVH onCreateViewHolder(ViewGroup parent, RecyclerSupport support) {
        // Inflates with attachToParent false because RecyclerView adds the row itself. The support
        // object carries the callbacks wired in the holder.
        return new OrderCellVH(OrderListItemCellBinding.inflate(LayoutInflater.from(parent.getContext())
                ,parent,false),support);
    }

    private static class OrderCellVH extends VbBaseVH<OrderListItemCellBinding,OrderItemcell>{
        /**
         * Glide request manager tied to the row's context. It is created once per holder and
         * reused by every bind.
         */
        private RequestManager requestManager;


        public OrderCellVH(OrderListItemCellBinding binding, RecyclerSupport holderListeners) {
            super(binding, holderListeners);
            requestManager = Glide.with(binding.getRoot().getContext());
            // A row tap reports the adapter position through the simple callback, if one is set.
            // The position is read at tap time, so it can be RecyclerView.NO_POSITION (-1) when
            // the holder is not bound.
            binding.getRoot().setOnClickListener((v)->{
                if (holderListeners.getSimpleCallback()!=null){
                    holderListeners.getSimpleCallback().callback(getBindingAdapterPosition());
                }
            });

            // Both buttons go through the click callback with an action code: 1 for the send
            // button and 2 for the recovery button. The listener must tell them apart by that
            // code.
            binding.sendGoodsNowBt.setOnClickListener((v)->{
                if (holderListeners.getClickCallback()!=null){
                    holderListeners.getClickCallback().callback(getBindingAdapterPosition(),1);
                }
            });

            binding.recoveryGoodsNowBt.setOnClickListener((v)->{
                if (holderListeners.getClickCallback()!=null){
                    holderListeners.getClickCallback().callback(getBindingAdapterPosition(),2);
                }
            });
        }

        @Override
        public void bind(OrderItemcell data, List<Object> payloads) {
            BoxOrderModel model = data.model;
            // With a non-empty product picture the row shows it and the product name. Otherwise it
            // shows the box picture and a fixed placeholder title.
            if (model.getProductPic() != null && !model.getProductPic().isEmpty()){
                requestManager.load(model.getProductPic()).into(binding.coverIcon);
                binding.orderTitle.setText(String.valueOf(model.getProductName()));
            }else {
                requestManager.load(model.getBoxPic()).into(binding.coverIcon);
                binding.orderTitle.setText("未知内容");
            }
            // Holders are reused, so the recovery text is reset on every bind before a status
            // branch may change it. Status values outside 0 to 6 change neither the state text nor
            // the buttons, which then keep what the last bind set.
            binding.recoveryGoodsNowBt.setText("立即回收");
            // For status 0 the pay status replaces the default text; pay status values outside 0
            // to 2 keep the default. An unpaid order has nothing to ship or recover.
            if (model.getStatus() == 0){
                binding.stateTv.setText("待付款");
                // The send button is made INVISIBLE and keeps its space in the layout, while the
                // recovery button is GONE and takes none.
                binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                binding.recoveryGoodsNowBt.setVisibility(View.GONE);
                if (model.getPayStatus() == 0) {
                    binding.stateTv.setText("待支付");
                }else if(model.getPayStatus() == 1) {
                    binding.stateTv.setText("已支付");
                }else if(model.getPayStatus() == 2){
                    binding.stateTv.setText("支付失败");
                }

            }else if(model.getStatus() == 1){
                binding.stateTv.setText("待发货");
                // For status 1, delivery status 0 shows the send button, and shows the recovery
                // button only for order type 0. Delivery status 1 swaps the state text. Delivery
                // values outside 0 to 2 leave button visibility as it was.
                if (model.getDeliverStatus() == 0){
                    binding.sendGoodsNowBt.setVisibility(View.VISIBLE);
                    if (model.getOrderType()==0){
                        binding.recoveryGoodsNowBt.setVisibility(View.VISIBLE);
                    }else {
                        binding.recoveryGoodsNowBt.setVisibility(View.GONE);
                    }
                }else if (model.getDeliverStatus() == 1){
                    binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                    binding.recoveryGoodsNowBt.setVisibility(View.GONE);
                    binding.stateTv.setText("待确认");

                }else if (model.getDeliverStatus() == 2){
                    binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                    binding.recoveryGoodsNowBt.setVisibility(View.GONE);
                    binding.recoveryGoodsNowBt.setText("查看物流");

                }

            }else if(model.getStatus() == 2){
                binding.stateTv.setText("已发货");
                binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                binding.recoveryGoodsNowBt.setVisibility(View.GONE);
                binding.recoveryGoodsNowBt.setText("查看物流");
            }else if(model.getStatus() == 3){
                binding.stateTv.setText("已完成");
                binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                binding.recoveryGoodsNowBt.setVisibility(View.GONE);
            }else if(model.getStatus() == 4){
                binding.stateTv.setText("已关闭");
                binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                binding.recoveryGoodsNowBt.setVisibility(View.GONE);
            } else if(model.getStatus() == 5){
                binding.stateTv.setText("无效订单");
                binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                binding.recoveryGoodsNowBt.setVisibility(View.GONE);
            }
            else if(model.getStatus() == 6){
                binding.stateTv.setText("已回收");
                binding.sendGoodsNowBt.setVisibility(View.INVISIBLE);
                binding.recoveryGoodsNowBt.setVisibility(View.GONE);
            }
            // The creation time is shown in 24-hour form; see getDateStr.
            binding.timeTv.setText(getDateStr(model.getCreateTime()));
            String str  = "￥"+model.getProductPrice();
            Spannable span = new SpannableString(str);
            // The first size span covers only the currency sign at index 0. The second covers the
            // amount from index 1: for "￥12.5", "12.5" is 24dp.
            span.setSpan(new AbsoluteSizeSpan(13,true),0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(24,true),1,str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            //编辑完spannable需要再重新赋值
            binding.priceTv.setText(span);


        }
    }

    /**
     * Makes a fresh formatter on each call, using the default locale and time zone. Month, day,
     * hour, minute and second are padded to two digits, and hours run 00 to 23.
     */
    public static String getDateStr(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }


    @Override
    public int layoutResId() {
        // Layout id of the same row layout that onCreateViewHolder inflates through
        // OrderListItemCellBinding.
        return R.layout.order_list_item_cell;
    }


}
