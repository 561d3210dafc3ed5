/*
 * Product data with two identifiers, id and productId, of which only id can be set. Name,
 * subtitle, image and original price also have setters, while price, level and sale count are
 * read-only.
 */
package com.sylelin.lsb.adapter.entity;

import java.math.BigDecimal;

/**
 * A product inside a box, or a hot product.
 */
public class GoodsInfo {

    /**
     * id
     */
    private Long id;

    /**
     * 商品id
     */
    private Long productId;

    /**
     * 名称
     */
    private String name;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 图片
     */
    private String pic;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 原价
     */
    private BigDecimal originalPrice;

    /**
     * 等级 0..5
     */
    private int level;

    /**
     * 销量
     */
    private Integer sale;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * There is no setter, unlike originalPrice, so the current price cannot be changed after
     * creation.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    /**
     * A primitive int, so a missing level reads 0, the lowest value the field comment allows.
     */
    public int getLevel() {
        return level;
    }

    /**
     * An Integer, so it is null when never set.
     */
    public Integer getSale() {
        return sale;
    }
}
