package com.sylelin.lsb.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The one-second guard that every buy and open button rests on. */
public class ClickUtilTest {

    @Test
    public void secondClickWithinASecondIsRejectedAndDoesNotRestartTheWindow() throws Exception {
        Thread.sleep(ClickUtil.DELAY + 50);
        assertTrue(ClickUtil.isNotFastClick());
        assertFalse(ClickUtil.isNotFastClick());
        Thread.sleep(ClickUtil.DELAY / 2 + 50);
        assertFalse(ClickUtil.isNotFastClick());
        Thread.sleep(ClickUtil.DELAY / 2 + 50);
        assertTrue(ClickUtil.isNotFastClick());
    }
}
