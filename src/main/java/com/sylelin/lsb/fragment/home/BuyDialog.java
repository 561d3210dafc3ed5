package com.sylelin.lsb.fragment.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sylelin.lsb.R;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.databinding.DialogBuyBinding;
import com.sylelin.lsb.utils.Utils;
import com.sylelin.lsb.utils.XToastUtils;

/**
 * Dialog choosing how many of a box to buy: a count field with minus/plus, buy the count, five or
 * ten, and the buyer notice that must be ticked. The chosen count goes to the listener.
 */
public class BuyDialog extends Dialog implements View.OnClickListener {
    private BoxInfo boxInfo;
    private DialogBuyBinding binding;
    private OnClickListener mOnClickListener;

    public BuyDialog(@NonNull Context context, BoxInfo boxInfo) {
        super(context, R.style.DialogTheme);
        this.boxInfo = boxInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A null box only skips the image; the dialog still opens and reports a count.
        if (boxInfo != null) {
            Glide.with(getContext()).load(boxInfo.getPic()).into(binding.productImage);
        }
        // Starts at 1, the smallest count getBuyNum returns.
        binding.buyNum.setText("1");
        binding.minusBtn.setOnClickListener(this);
        binding.plusBtn.setOnClickListener(this);
        binding.buyOneBtn.setOnClickListener(this);
        binding.buyFiveBtn.setOnClickListener(this);
        binding.buyTeenBtn.setOnClickListener(this);
        binding.buyProtocolBtn.setOnClickListener(this);
        binding.closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.minus_btn:
                // Never below 1.
                binding.buyNum.setText(String.valueOf(Math.max(1, getBuyNum() - 1)));
                break;
            case R.id.plus_btn:
                // There is no upper bound. At Integer.MAX_VALUE the sum overflows to a negative
                // number, which the next read turns into 1.
                binding.buyNum.setText(String.valueOf(getBuyNum() + 1));
                break;
            case R.id.buy_one_btn:
                buy(getBuyNum());
                break;
            case R.id.buy_five_btn:
                // The five and ten buttons ignore the count in the field.
                buy(5);
                break;
            case R.id.buy_teen_btn:
                buy(10);
                break;
            case R.id.buy_protocol_btn:
                Utils.goWeb(v.getContext(), "http://docs.example/protocal/lucky_star/buy_protocol.html");
                break;
            case R.id.close_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The count typed in the field; an empty, unreadable or too small entry counts as 1.
     */
    private int getBuyNum() {
        try {
            // Trimmed so surrounding spaces still parse: " 3 " gives 3, while "0" or "-2" gives 1.
            return Math.max(1, Integer.parseInt(binding.buyNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void buy(int count) {
        // Same rule and message as BoxPayDialog: the buyer notice must be ticked.
        if (!binding.checkBox.isChecked()) {
            XToastUtils.info("请勾选同意买家须知");
            return;
        }
        // The count is reported only after the notice check passes, and the dialog is already
        // closed when the listener runs.
        dismiss();
        // Without a listener the chosen count is dropped with no message.
        if (mOnClickListener != null) {
            mOnClickListener.onClick(count);
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onClick(int buyCount);
    }
}
