package com.sylelin.lsb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylelin.lsb.adapter.entity.AddressInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

/** The small rules the box draws and the shipping page rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void randomBoundIsIncluded() {
        Set<Integer> drawn = new TreeSet<>();
        for (int i = 0; i < 300; i++) {
            drawn.add(RandomUtils.getRandom(2));
        }
        assertEquals("[0, 1, 2]", drawn.toString());
        assertEquals(0, RandomUtils.getRandom(0));
    }

    @Test
    public void defaultAddressStoredWithItsKeyIsReadWithoutAndTheMultipleKeepsItsLast() {
        assertNull(TokenUtils.getDefaultAddress());
        AddressInfo address = new AddressInfo();
        address.setId(9L);
        address.setName("李四");
        TokenUtils.setDefaultAddress("default_address", address);
        assertEquals(Long.valueOf(9L), TokenUtils.getDefaultAddress().getId());
        assertEquals("李四", TokenUtils.getDefaultAddress().getName());

        assertEquals(300, TokenUtils.getIntegrationMultiple());
        TokenUtils.setIntegrationMultiple(500);
        TokenUtils.setIntegrationMultiple(null);
        assertEquals(500, TokenUtils.getIntegrationMultiple());
    }
}
