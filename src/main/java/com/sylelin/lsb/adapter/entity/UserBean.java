/*
 * Holds the user's points, frozen points and cabinet box count. integration is a primitive and
 * reads 0 when never set, while the Integer fields read null instead.
 */
package com.sylelin.lsb.adapter.entity;

/**
 * The user profile.
 */
public class UserBean {

    /**
     * 趣豆
     */
    private int integration;

    /**
     * 冻结的趣豆
     */
    private Integer lockIntegration;

    /**
     * 盒柜中的盒子数
     */
    private Integer boxNum;

    public int getIntegration() {
        return integration;
    }

    public Integer getLockIntegration() {
        return lockIntegration;
    }

    public void setLockIntegration(Integer lockIntegration) {
        this.lockIntegration = lockIntegration;
    }

    public Integer getBoxNum() {
        return boxNum;
    }
}
