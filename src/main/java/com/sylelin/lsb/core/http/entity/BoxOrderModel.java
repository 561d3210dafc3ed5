/*
 * Data holder for one box-cabinet order item: the box, the product drawn from it, the money
 * amounts and the order status codes. Only some fields have setters, so the rest can only be
 * filled by reflection, as JSON binding does. Amounts are BigDecimal, so prices and refunds keep
 * exact decimal values. Every numeric field is a wrapper type and stays null when no value was
 * given.
 */
package com.sylelin.lsb.core.http.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of the box cabinet order lists.
 */
public class BoxOrderModel {

    /**
     * 订单项id
     */
    private Long id;

    /**
     * 订单id
     */
    private Long orderId;

    /**
     * 订单编号
     */
    private String orderSn;

    /**
     * 盒子id
     */
    private Long boxId;

    /**
     * 盒子名称
     */
    private String boxName;

    /**
     * 盒子图片
     */
    private String boxPic;

    /**
     * 盒子价格
     */
    private BigDecimal boxPrice;

    /**
     * 回收金额
     */
    private BigDecimal boxRefundMoney;

    /**
     * 商品id
     */
    private Long productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 商品图片
     */
    private String productPic;

    /**
     * 商品价格
     */
    private BigDecimal productPrice;

    /**
     * 商品等级 1..5
     */
    private Integer productLevel;

    /**
     * 下单时间
     */
    private Date createTime;

    /**
     * 订单状态
     */
    private Integer status;

    /**
     * 支付状态 0/1/2
     */
    private Integer payStatus;

    /**
     * 发货状态
     */
    private Integer deliverStatus;

    /**
     * 订单类型，0 = 盲盒订单
     */
    private Integer orderType;

    /**
     * 运费
     */
    private BigDecimal freightAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getBoxPic() {
        return boxPic;
    }

    /**
     * Compare amounts with compareTo, not equals, because equals also compares scale: 2.0 and 2.00
     * are not equal under equals but compareTo gives 0.
     */
    public BigDecimal getBoxPrice() {
        return boxPrice;
    }

    public BigDecimal getBoxRefundMoney() {
        return boxRefundMoney;
    }

    public void setBoxRefundMoney(BigDecimal boxRefundMoney) {
        this.boxRefundMoney = boxRefundMoney;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPic() {
        return productPic;
    }

    public void setProductPic(String productPic) {
        this.productPic = productPic;
    }

    public BigDecimal getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(BigDecimal productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * There is no getter for the level, so a value set here can only be read back through the
     * field itself, for example by serialization.
     */
    public void setProductLevel(Integer productLevel) {
        this.productLevel = productLevel;
    }

    /**
     * When this is parsed or written with BaseActivity's shared Gson, the date uses the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns an Integer, and unboxing a null status into an int throws NullPointerException, so
     * check for null or compare with equals.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Integer getDeliverStatus() {
        return deliverStatus;
    }

    /**
     * Check for null before comparing with 0, the blind-box type, because unboxing null throws.
     */
    public Integer getOrderType() {
        return orderType;
    }

    /**
     * May be null when no freight was given, so check it before adding it to a total.
     */
    public BigDecimal getFreightAmount() {
        return freightAmount;
    }
}
