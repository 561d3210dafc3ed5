package com.sylelin.lsb.fragment.shop;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylelin.lsb.Host;
import com.sylelin.lsb.JobTest;
import com.sylelin.lsb.adapter.entity.BoxInfo;
import com.sylelin.lsb.core.BaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The confirm sheet's price: one box at its whole units, five at 4.5 × the price with the full price struck out. */
public class BoxPayLabelTest extends JobTest {

    @Test
    public void fiveBoxesCostFourAndAHalfWithTheFullPriceStruckOut() {
        Activity host = launch(new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
        String[][] cases = {{"19.9", "1", "确认支付￥19"}, {"19.9", "5", "确认支付￥89 ￥99"},
                {"10", "5", "确认支付￥45 ￥50"}, {"9.9", "5", "确认支付￥44 ￥49"}, {"69.0", "5", "确认支付￥310 ￥345"}};
        for (String[] c : cases) {
            BoxInfo box = new Gson().fromJson("{\"boxId\":1,\"name\":\"盒\",\"price\":" + c[0] + "}", BoxInfo.class);
            BoxPayDialog dialog = new BoxPayDialog(host);
            int num = Integer.parseInt(c[1]);
            dialog.show(box, num);
            Host.settle();
            CharSequence label = ((TextView) Host.find("btn_confirm")).getText();
            assertEquals(c[2], label.toString());
            assertEquals("￥" + c[0] + " x " + num, ((TextView) Host.find("total_price")).getText().toString());
            assertEquals(num > 1, Host.find("discount_icon") != null);
            if (num == 5) {
                Spanned spanned = (Spanned) label;
                StrikethroughSpan strike = spanned.getSpans(0, label.length(), StrikethroughSpan.class)[0];
                assertEquals(c[2].lastIndexOf('￥'), spanned.getSpanStart(strike));
            }
            dialog.close();
            Host.settle();
        }
    }
}
