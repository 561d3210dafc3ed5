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

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getBoxId() {
        return boxId;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    public int getProductLevel() {
        return productLevel;
    }

    public void setProductLevel(int productLevel) {
        this.productLevel = productLevel;
    }

    public BigDecimal getBoxRefundMoney() {
        return boxRefundMoney;
    }

    public void setBoxRefundMoney(BigDecimal boxRefundMoney) {
        this.boxRefundMoney = boxRefundMoney;
    }
}
