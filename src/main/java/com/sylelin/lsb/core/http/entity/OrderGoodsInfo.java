/*
 * Read-only view of one order item: the ids that link it to its order and box, the product shown,
 * and the refund amount offered for recovery. It is the element type of OrderModel's item list.
 */
package com.sylelin.lsb.core.http.entity;

import java.math.BigDecimal;

/**
 * One item of an order.
 */
public class OrderGoodsInfo {

    /**
     * 订单项id
     */
    private Long id;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 盒子id
     */
    private Long boxId;

    /**
     * 商品图片
     */
    private String productPic;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 商品价格
     */
    private BigDecimal productPrice;

    /**
     * 商品等级 1..5
     */
    private int productLevel;

    /**
     * 回收金额
     */
    private BigDecimal boxRefundMoney;

    public Long getId() {
        return id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getBoxId() {
        return boxId;
    }

    public String getProductPic() {
        return productPic;
    }

    public String getProductName() {
        return productName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    /**
     * A primitive, so an item with no level reads 0, which is outside the 1..5 range. Code that
     * picks a style by level must handle 0.
     */
    public int getProductLevel() {
        return productLevel;
    }

    public BigDecimal getBoxRefundMoney() {
        return boxRefundMoney;
    }
}
