/*
 * Shows a bottom sheet reporting a finished recovery with the order's refund figure, and notifies
 * the caller when the user taps done.
 */
package com.sylelin.lsb.fragment.trending;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sylelin.lsb.R;
import com.sylelin.lsb.core.BaseFragment;
import com.sylelin.lsb.core.http.callback.TipCallBack;
import com.sylelin.lsb.core.http.entity.BoxOrderModel;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import java.math.BigDecimal;

/**
 * 订单回收完成 Bottom Sheet 工具类
 */
public class RecoveryDoneDialog {

    /**
     * Set by each show call. The done button's listener reads it when tapped.
     */
    TipCallBack<String> callBack;
    Context context;
    public RecoveryDoneDialog(Context context){
        this.context = context;

    }

    /**
     * The sheet is built on the fragment's context, and a new sheet is made on each call.
     */
    public void show(BaseFragment fragment, BoxOrderModel model, TipCallBack<String> callBack){
        this.callBack  = callBack;
        BottomSheet bottomSheet = new BottomSheet(fragment.getContext());
        bottomSheet.setContentView(R.layout.order_recovery_done_view);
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
        // As in the confirm sheet, touching outside is turned off after show, so the sheet closes
        // by its icon or its done button.
        bottomSheet.setCanceledOnTouchOutside(false);
        priceTextView = bottomSheet.findViewById(R.id.recovery_price_tv);
        // Same conversion as the confirm sheet: the money is multiplied by 100 and any fraction is
        // dropped, so 3.5 gives 350.
        Integer num = model.getBoxRefundMoney().multiply(new BigDecimal("100")).intValue();
        priceTextView.setText(""+num);
        doneButton = bottomSheet.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping done closes the sheet, then tells the caller with an empty response.
                // Errors thrown by the callback go to its onError. Closing with the icon does not
                // notify the caller.
                bottomSheet.dismiss();
                try {
                    callBack.onSuccess("");
                } catch (Throwable e) {
                    callBack.onError(new ApiException(e));
                }
            }
        });


    }
    TextView priceTextView;
    TextView doneButton;

}
