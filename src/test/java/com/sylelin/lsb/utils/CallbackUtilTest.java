/*
 * Checks CallbackUtil.buildData for each channel by writing the CHANNEL meta-data into the
 * package's application info before each call. The same application Context is reused throughout,
 * so each call sees the channel most recently written.
 */
package com.sylelin.lsb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.sylelin.lsb.adapter.entity.CallbackData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/** The attribution callback's amount and event type per channel (the build's CHANNEL meta-data). */
@RunWith(RobolectricTestRunner.class)
public class CallbackUtilTest {

    private static CallbackData paid(String channel, String amount) {
        Context context = RuntimeEnvironment.getApplication();
        // Writes to Robolectric's mutable package info, so buildData reads the new channel without
        // a reinstall; each call overwrites the one before.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData.putString("CHANNEL", channel);
        return CallbackUtil.buildData(context, amount == null ? null : new BigDecimal(amount));
    }

    @Test
    public void toutiaoGetsCentsOthersTheRawAmount() {
        CallbackData toutiao = paid("toutiao", "19.999");
        assertEquals("toutiao", toutiao.getChannel());
        // 19.999 × 100 is 1999.9, but the result must equal 1999 at scale 0, so the fraction of a
        // cent is dropped rather than rounded up.
        assertEquals(new BigDecimal("1999"), toutiao.getAmount());
        assertEquals(Integer.valueOf(2), toutiao.getEventType());

        CallbackData kuaishou = paid("kuaishou", "19.90");
        // BigDecimal.equals also compares scale, so 19.90 must keep both of its decimal places.
        assertEquals(new BigDecimal("19.90"), kuaishou.getAmount());
        assertEquals(Integer.valueOf(3), kuaishou.getEventType());

        CallbackData official = paid("official", "89.70");
        assertEquals(new BigDecimal("89.70"), official.getAmount());
        assertEquals(Integer.valueOf(2), official.getEventType());

        CallbackData noPayment = paid("toutiao", null);
        // With no amount, both the amount and the event type stay null, even for toutiao.
        assertNull(noPayment.getAmount());
        assertNull(noPayment.getEventType());
    }
}
