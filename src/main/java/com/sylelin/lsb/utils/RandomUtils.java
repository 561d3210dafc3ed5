package com.sylelin.lsb.utils;

import java.util.Random;

/**
 * Random numbers.
 */
public class RandomUtils {

    private static final Random RANDOM = new Random();

    /**
     * A random int from 0 to max, both included.
     */
    public static int getRandom(int max) {
        // The bound is exclusive, hence the +1. A negative max, or Integer.MAX_VALUE (which
        // overflows), throws.
        return RANDOM.nextInt(max + 1);
    }
}
