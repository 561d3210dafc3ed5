/*
 * Order as answered by the order-detail call, with its items held as OrderGoodsInfo entries.
 * status and orderType are primitives, so a missing value reads 0, and for orderType that is the
 * same as the blind-box code.
 */
package com.sylelin.lsb.core.http.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A paid (or pending) order with its items.
 */
public class OrderModel {

    /**
     * 订单id
     */
    private Long id;

    /**
     * 订单状态，1 = 已支付
     */
    private int status;

    /**
     * 支付金额
     */
    private BigDecimal payAmount;

    /**
     * 订单项
     */
    private List<OrderGoodsInfo> orderItemList;

    /**
     * 下单时间
     */
    private Date createTime;

    /**
     * 订单类型，0 = 盲盒订单
     */
    private int orderType;

    public Long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    /**
     * Null when no item list was filled, so check for null before iterating.
     */
    public List<OrderGoodsInfo> getOrderItemList() {
        return orderItemList;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getOrderType() {
        return orderType;
    }
}
