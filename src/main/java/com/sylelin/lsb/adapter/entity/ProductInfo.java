/*
 * Mall product data with getters for id, name, price, album pictures and detail HTML. Only
 * productId and integration can be set, and neither of them has a getter.
 */
package com.sylelin.lsb.adapter.entity;

import java.math.BigDecimal;

/**
 * A mall product; also the exchange request body.
 */
public class ProductInfo {

    /**
     * 商品id
     */
    private Long id;

    /**
     * 兑换的商品id
     */
    private Long productId;

    /**
     * 名称
     */
    private String name;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 相册图片，逗号分隔
     */
    private String albumPics;

    /**
     * 详情 HTML
     */
    private String detailMobileHtml;

    /**
     * 兑换所需趣豆
     */
    private Integer integration;

    public Long getId() {
        return id;
    }

    /**
     * Kept apart from id; this class offers no way to read it back.
     */
    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getAlbumPics() {
        return albumPics;
    }

    public String getDetailMobileHtml() {
        return detailMobileHtml;
    }

    /**
     * Write-only here, like productId: there is no getter for it.
     */
    public void setIntegration(Integer integration) {
        this.integration = integration;
    }
}
