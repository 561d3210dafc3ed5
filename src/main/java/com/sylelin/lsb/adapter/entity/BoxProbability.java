package com.sylelin.lsb.adapter.entity;

/**
 * Hit rate of one level, parsed from BoxInfo.hitProbability.
 */
public class BoxProbability {

    /**
     * 等级 1..5
     */
    private int level;

    /**
     * 概率（百分数）
     */
    private String probability;

    public int getLevel() {
        return level;
    }

    /**
     * The percentage stays text. Convert it before doing any arithmetic.
     */
    public String getProbability() {
        return probability;
    }
}
