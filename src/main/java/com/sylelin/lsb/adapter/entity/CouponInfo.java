/*
 * Coupon data that is read-only except for status, the only field with a setter, so status is the
 * one thing code can change after creation.
 */
package com.sylelin.lsb.adapter.entity;

import java.math.BigDecimal;

/**
 * A coupon.
 */
public class CouponInfo {

    /**
     * 优惠券id
     */
    private Long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 面额
     */
    private BigDecimal amount;

    /**
     * 使用门槛
     */
    private BigDecimal minPoint;

    /**
     * 0 未领取/未选中，1 已领取/选中
     */
    private int status;

    /**
     * 说明
     */
    private String note;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * amount and minPoint are BigDecimal, so comparisons need compareTo, since equals also
     * compares the scale, e.g. 5.0 and 5.00 are not equal.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getMinPoint() {
        return minPoint;
    }

    /**
     * A primitive int, so a coupon never given a status reads 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    /**
     * Start and end times are kept as strings; nothing here parses them.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
