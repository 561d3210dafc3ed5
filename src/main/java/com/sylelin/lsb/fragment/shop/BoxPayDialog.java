/*
 * Shows the order confirmation for a box purchase in a bottom sheet: a single goods row describing
 * the box, then a payment section with a purchase-agreement checkbox and a total. The confirm
 * button's label shows the price, with a struck-through original price when num is 5. Pressing
 * confirm hands mPayType to the registered listener, but only while the agreement checkbox, held
 * in isChecked, is ticked. The checkbox's click handler in the payment row and the confirm button
 * share isChecked, so untoggling it blocks confirmation.
 */
package com.sylelin.lsb.fragment.shop;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.adapter.entity.GoodsInfo;
import com.sylelin.lsb.utils.Utils;
import com.sylelin.lsb.utils.WeixinUtil;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BoxPayDialog {

    private Activity context;
    private BottomSheet bs;

    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * The agreement starts as accepted; the checkbox toggles it and the confirm button reads it.
     */
    private boolean isChecked = true;
    private ImageView alipayCheckView = null;
    private ImageView wechatPayCheckView = null;

    boolean isPayChecked = true;
    /**
     * Handed unchanged to OnConfirmClickListener.onClick; the shown code never changes it from 1.
     */
    private int mPayType = 1;
    private boolean isInstallWechat = true;

    public BoxPayDialog(Activity context) {
        this.context = context;
        // Checked once, when the dialog is constructed.
        isInstallWechat = WeixinUtil.isWxAppInstalledAndSupported(context);
    }

    public void show(BoxInfo boxInfo, int num) {
        bs = new BottomSheet(context);
        bs.setContentView(R.layout.dialog_box_pay_view);

        bs.findViewById(R.id.iv_close).setOnClickListener(v -> {
            bs.cancel();
            bs.dismiss();
        });
        bs.findViewById(R.id.iv_close).setOnClickListener(v -> close());

        TextView btnConfirm = bs.findViewById(R.id.btn_confirm);
        // Without a listener, a confirm with the agreement ticked does nothing.
        btnConfirm.setOnClickListener(v -> {
            if (!isChecked) {
                XToastUtils.info("请勾选同意买家须知");
                return;
            }
            if(mOnConfirmClickListener != null ) {
                mOnConfirmClickListener.onClick(mPayType);
            }
        });

        if (num == 5) {
            // Five boxes are charged at 4.5 times the unit price (5 × 0.9). For a price of 39,
            // that is 175.5, shown as 175 after rounding down.
            BigDecimal finalPrice = boxInfo.getPrice().multiply(new BigDecimal(num * 0.9));

            btnConfirm.setText("确认支付￥" + finalPrice.setScale(0, RoundingMode.DOWN));

            //计算折扣后原价
            String priceOld = "￥" + boxInfo.getPrice().multiply(new BigDecimal(num)).setScale(0, RoundingMode.DOWN).toString();
            // The label becomes "确认支付￥175 ￥195", and the original price is the last
            // priceOld.length() characters.
            String priceNew = btnConfirm.getText().toString().trim() + " " + priceOld;
            SpannableString spannableString = new SpannableString(priceNew);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Only the trailing original price gets the 12dp size, the translucent white colour
            // (alpha 0x88) and the strikethrough.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - priceOld.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //RGB与透明度
            int color = Color.parseColor("#88FFFFFF");
            spannableString.setSpan(new ForegroundColorSpan(color), spannableString.length() - priceOld.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //删除线样式
            spannableString.setSpan(strikethroughSpan, spannableString.length() - priceOld.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            btnConfirm.setText(spannableString);
        } else {
            // Any num other than 5 shows the single-box price rounded down, e.g. 39.9 shows as
            // "确认支付￥39".
            btnConfirm.setText("确认支付￥" + boxInfo.getPrice().setScale(0, RoundingMode.DOWN));
        }


        bs.show();

        RecyclerView recyclerView = bs.findViewById(R.id.recycler_view);
        //创建VirtualLayoutManager对象
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        //设置给RecyclerView
        recyclerView.setLayoutManager(layoutManager);
        //设置回收池
        //RecycledViewPool有利于Item中含有多个RecyclerView时的效率提升
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        //设置缓存池大小
        viewPool.setMaxRecycledViews(0, 4);

        // One column, so the single box row spans the full width.
        GridLayoutHelper productLayoutHelper = new GridLayoutHelper(1);
        productLayoutHelper.setPadding(0, 16, 0, 0);
        productLayoutHelper.setVGap(5);
        productLayoutHelper.setHGap(0);
        SimpleDelegateAdapter productAdapter = new SimpleDelegateAdapter<GoodsInfo>(R.layout.adapter_box_pay_goods_item, productLayoutHelper) {
            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, GoodsInfo item) {
                if (item != null) {

                    holder.image(R.id.iv_goods_image, item.getPic());
                    holder.text(R.id.tv_goods_name, item.getName());
                    holder.text(R.id.tv_goods_subtitle, item.getSubTitle());
                    // intValue() drops the fraction, e.g. 39.9 shows as "39".
                    holder.text(R.id.tv_goods_price, ""+item.getOriginalPrice().intValue());

                    // The discount icon appears for any quantity above 1, not only for 5.
                    if (num > 1) {
                        holder.findViewById(R.id.discount_icon).setVisibility(View.VISIBLE);
                        holder.text(R.id.tv_goods_price, ""+item.getOriginalPrice().intValue());
                    } else {
                        holder.findViewById(R.id.discount_icon).setVisibility(View.GONE);
                    }
                }
            }
        };
        // The box is wrapped as a one-item GoodsInfo list so the goods row layout can show it; the
        // id is the box id.
        GoodsInfo goodsInfo = new GoodsInfo();
        goodsInfo.setId(boxInfo.getBoxId());
        goodsInfo.setName(boxInfo.getName());
        goodsInfo.setSubTitle(boxInfo.getSubTitle());
        goodsInfo.setPic(boxInfo.getPic());
        goodsInfo.setOriginalPrice(boxInfo.getPrice());
        List<GoodsInfo> list = new ArrayList<>();
        list.add(goodsInfo);
        productAdapter.refresh(list);


        SingleDelegateAdapter payAdapter = new SingleDelegateAdapter(R.layout.dialog_box_pay_alipay_item) {
            @Override
            public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
                // The Alipay check view is captured on every bind.
                alipayCheckView = holder.findViewById(R.id.alipay_pay_check_btn);
                ImageView checkBox = holder.findViewById(R.id.cb_checkbox);
                checkBox.setOnClickListener(v -> {
                    // Only the drawable changes here; the icon at first bind comes from the
                    // layout, not from isChecked.
                    isChecked = !isChecked;
                    if (isChecked) {
                        checkBox.setImageResource(R.drawable.blue_checked);
                    } else {
                        checkBox.setImageResource(R.drawable.blue_unchecked);
                    }
                });

                TextView totalPriceText = holder.findViewById(R.id.total_price);
                // Shows the unit price and the count, e.g. "￥39 x 5", not the computed total.
                totalPriceText.setText("￥" + boxInfo.getPrice() + " x " + num);

                holder.findViewById(R.id.tv_protocol).setOnClickListener(v -> {
                    Utils.goWeb(v.getContext(), "http://docs.example/protocal/lucky_star/buy_protocol.html");
                });
            }
        };

        //2.创建DelegateAdapter
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        // The goods row is placed above the payment section.
        delegateAdapter.addAdapter(productAdapter);
        delegateAdapter.addAdapter(payAdapter);
        recyclerView.setAdapter(delegateAdapter);

    }


    public void close() {
        // bs exists only after show(), so close() must follow a show() call.
        if (bs.isShowing()) {
            bs.dismiss();
        }
    }

    /**
     * Returns this so the setter can be chained onto the constructor before show().
     */
    public BoxPayDialog setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
        return this;
    }


    /**
     * Called with the current mPayType when the agreement is ticked and confirm is pressed.
     */
    public interface OnConfirmClickListener {
        void onClick(int payType);
    }

}
