package com.sylelin.lsb.adapter.entity;

import com.sylelin.lsb.core.http.entity.OrderModel;

/**
 * Groups the Alipay payResponse with its order and payCode. Every field may be null until set.
 */
public class AlipayInfo {
    /**
     * payResponse
     */
    private AlipayEntity payResponse;

    /**
     * 获取payResponse.
     *
     * @return payResponse
     */
    public AlipayEntity getPayResponse() {
        return payResponse;
    }

    /**
     * 设置payResponse.
     *
     * @param payResponse payResponse.
     */
    public void setPayResponse(AlipayEntity payResponse) {
        this.payResponse = payResponse;
    }

    /**
     * order
     */
    private OrderModel order;

    /**
     * 获取order.
     *
     * @return order
     */
    public OrderModel getOrder() {
        return order;
    }

    /**
     * 设置order.
     *
     * @param order order.
     */
    public void setOrder(OrderModel order) {
        this.order = order;
    }

    /**
     * payCode
     */
    private Integer payCode;

    /**
     * 获取payCode.
     *
     * @return payCode
     */
    public Integer getPayCode() {
        return payCode;
    }

    /**
     * 设置payCode.
     *
     * @param payCode payCode.
     */
    public void setPayCode(Integer payCode) {
        this.payCode = payCode;
    }

}
