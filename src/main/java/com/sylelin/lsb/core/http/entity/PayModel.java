/*
 * Request body for creating an order through aliPay or wechatPay. The setters describe what is
 * bought (a box or a product), the unit and total price, the quantity, the points spent and an
 * optional coupon. The class computes nothing, so total is sent exactly as set and is not derived
 * from price and quantity.
 */
package com.sylelin.lsb.core.http.entity;

import java.math.BigDecimal;

/**
 * Request body of aliPay / wechatPay.
 */
public class PayModel {

    /**
     * 1 支付宝，2 微信
     */
    private int payType;

    /**
     * 盒子id
     */
    private Long boxId;

    /**
     * 商品id
     */
    private Long productId;

    /**
     * 单价
     */
    private BigDecimal price;

    /**
     * 总价
     */
    private BigDecimal total;

    /**
     * 使用的趣豆
     */
    private Integer integration;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 1 盒子，2 商品
     */
    private int productType;

    /**
     * 优惠券id
     */
    private Long couponId;

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    /**
     * Unlike the primitive fields, which default to 0, a null leaves the points value unset.
     */
    public void setIntegration(Integer integration) {
        this.integration = integration;
    }

    /**
     * A primitive, so it stays 0 if never set.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Leave this null when no coupon is used.
     */
    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }
}
