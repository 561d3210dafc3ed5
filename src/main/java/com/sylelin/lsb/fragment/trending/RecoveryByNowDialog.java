/*
 * Builds and shows a bottom sheet that asks the user to confirm recovering one box order, then
 * performs the recovery. The constructor keeps a context, a title and the caller's callback, and
 * show stores the fragment and the order before init wires the sheet. The sheet's list is a
 * vlayout DelegateAdapter with a header row for the order and one goods row converted from the
 * same order, and the refund amount is shown below it. Confirming dismisses the sheet and posts
 * the recovery through the fragment's OrderListViewModel. On success it opens RecoveryDoneDialog
 * with the caller's callback.
 */
package com.sylelin.lsb.fragment.trending;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.base.delegate.SimpleDelegateAdapter;
import com.sylelin.lsb.adapter.base.delegate.SingleDelegateAdapter;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.BoxOrderModel;
import com.sylelin.lsb.core.http.entity.OrderGoodsInfo;
import com.sylelin.lsb.utils.XToastUtils;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;

/**
 * 订单立即回收 Bottom Sheet 工具类
 */
public class RecoveryByNowDialog {

    String title;
    BaseFragment fragment;
    /**
     * Raw TipCallBack from the caller. It is not called here but is handed on to
     * RecoveryDoneDialog after a successful recovery.
     */
    TipCallBack callback;

    BoxOrderModel model;
    OrderListViewModel viewModel;
    Context context;
    public RecoveryByNowDialog(Context context,String title, TipCallBack callback){
        this.title = title;
        this.callback = callback;
        this.context = context;
    }

    /**
     * init reads both fields, so they must be set before it runs. Each call builds a new sheet.
     */
    public void show(BaseFragment fragment, BoxOrderModel model){
        this.fragment = fragment;
        this.model = model;
        init();
    }

    private void init(){
        // ViewModelProvider keyed on the fragment returns that fragment's instance, so this dialog
        // shares state such as pageNum with the fragment's other uses of it.
        viewModel = new ViewModelProvider(fragment).get(OrderListViewModel.class);
        BottomSheet bottomSheet = new BottomSheet(fragment.getContext());
        bottomSheet.setContentView(R.layout.order_recovery_view);
        View closeIcon = bottomSheet.findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
                bottomSheet.cancel();
            }
        });
        //显示
        bottomSheet.show();
        // Touching outside no longer closes the sheet, which leaves the close icon and the confirm
        // button to do it.
        bottomSheet.setCanceledOnTouchOutside(false);
        //initRecyclerView
        mRecyclerView = bottomSheet.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(context);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        //view pool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // View type 0 keeps at most two recycled views in this pool.
        viewPool.setMaxRecycledViews(0,2);
        SingleDelegateAdapter mHeaderAdapter = new SingleDelegateAdapter(R.layout.order_detail_list_header_view) {
            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                holder.text(R.id.order_title_tv,"商品详情");
                // Inside this adapter, model means the dialog's BoxOrderModel field. In the goods
                // adapter, a parameter of the same name shadows it.
                holder.image(R.id.product_pic,model.getProductPic());
                holder.text(R.id.product_name_tv,model.getProductName());

                String str  = "￥"+model.getProductPrice();
                Spannable span = new SpannableString(str);
                // As in the list cell, the sign is small and the amount from index 1 on is large.
                span.setSpan(new AbsoluteSizeSpan(13,true),0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(24,true),1,str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                //编辑完spannable需要再重新赋值
                holder.text(R.id.price_tv,span);
                // The creation time uses the same pattern as OrderItemcell.getDateStr, with a new
                // formatter built on each bind.
                holder.text(R.id.post_time_tv,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(model.getCreateTime()));

            }
        };
        // One-column grid with top padding 16, a gap of 5 between rows and no horizontal gap.
        GridLayoutHelper singleLayoutHelper = new GridLayoutHelper(1);
        singleLayoutHelper.setPadding(0,16,0,0);
        singleLayoutHelper.setVGap(5); //垂直间隔
        singleLayoutHelper.setHGap(0); //水平间隔

        // The goods row is the order item's product, read from the item's fields of the same
        // names.
        SimpleDelegateAdapter goodsAdapter = new SimpleDelegateAdapter<OrderGoodsInfo>(R.layout.order_detail_list_goods_cell,singleLayoutHelper) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, OrderGoodsInfo model) {
                if (model !=  null){
                    holder.image(R.id.goods_pic,model.getProductPic());
                    //goodsStyle_imv
                    int level = model.getProductLevel();
                    String levelText = "";
                    if (level == 1){
                        levelText = "传说款";
                    }else if (level == 2){
                        levelText = "史诗款";
                    }else if (level == 3){
                        levelText = "稀有款";
                    }else if (level == 4){
                        levelText = "尊贵款";
                    }else if (level == 5){
                        levelText = "常规款";
                    }
                    holder.text(R.id.goodsStyle_imv,levelText);
                    holder.text(R.id.goods_name_tv,model.getProductName());
                    // The quantity is always shown as x1, since the list holds one item per order.
                    holder.text(R.id.goods_count_tv,"x" + 1);
                }

            }
        };

        //关联View和Adapter
        DelegateAdapter mDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        // The header is added first, so it lies above the goods row.
        mDelegateAdapter.addAdapter(mHeaderAdapter);
        mDelegateAdapter.addAdapter(goodsAdapter);
        mRecyclerView.setAdapter(mDelegateAdapter);
        // The goods list is a single element built from the order. The header needs no data list
        // because it binds from the model field.
        goodsAdapter.refresh(Collections.singletonList(fragment.deserializeObject(fragment.serializeObject(model), OrderGoodsInfo.class)));
        //sure_recovery_btn
        byNowRecovery = bottomSheet.findViewById(R.id.sure_recovery_btn);
        byNowRecovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the request, so a failure is shown only by a toast with
                // the error message. Success opens the done sheet for the same order.
                bottomSheet.dismiss();
                bottomSheet.cancel();
                viewModel.recoveryByNow(model.getId(), new TipCallBack<String>() {

                    @Override
                    public void onSuccess(String response) throws Throwable {
                        RecoveryDoneDialog recoveryDoneDialog = new RecoveryDoneDialog(context);
                        // Passes on the caller's callback so the done sheet can report back when
                        // its button is tapped.
                        recoveryDoneDialog.show(fragment,model,callback);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        XToastUtils.toast(e.getMessage());
                    }

                });


            }
        });
        priceTextView = bottomSheet.findViewById(R.id.price_num_tv);
        // The refund money is multiplied by 100, then intValue drops any fraction: 12.345 becomes
        // 1234.5 and then 1234. The result is shown as plain digits.
        String str = "" + model.getBoxRefundMoney().multiply(new BigDecimal("100")).intValue();
        Spannable span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(24, true), 0, str.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        priceTextView.setText(span);

    }
    RecyclerView mRecyclerView;
    Button byNowRecovery;
    TextView priceTextView;

}
