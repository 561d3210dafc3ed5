/*
 * Read-only blind-box data, except for the sale count and the selection flag, the only two fields
 * with setters. Money is a BigDecimal, and the level probabilities stay a single string here.
 */
package com.sylelin.lsb.adapter.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * A blind box.
 */
public class BoxInfo {

    /**
     * 盒子id
     */
    private Long boxId;

    /**
     * 名称
     */
    private String name;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 描述
     */
    private String description;

    /**
     * 图片
     */
    private String pic;

    /**
     * 备注图片
     */
    private String remark1;

    /**
     * 价格
     */
    private BigDecimal price;

    /**
     * 已售/打开数
     */
    private Integer sale;

    /**
     * 各等级概率，BoxProbability 数组的 JSON 文本
     */
    private String hitProbability;

    /**
     * 盒内商品
     */
    private List<GoodsInfo> productList;

    /**
     * 客户端选中标记 0/1
     */
    private int deleteStatus;

    public Long getBoxId() {
        return boxId;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public String getRemark1() {
        return remark1;
    }

    public BigDecimal getPrice() {
        return price;
    }

    /**
     * An Integer, so it is null when never set, and callers that unbox it must check for null
     * first.
     */
    public Integer getSale() {
        return sale;
    }

    public void setSale(Integer sale) {
        this.sale = sale;
    }

    public String getHitProbability() {
        return hitProbability;
    }

    /**
     * Returns the stored list itself, not a copy, and null when none was set.
     */
    public List<GoodsInfo> getProductList() {
        return productList;
    }

    /**
     * A primitive int, so a box never marked reads 0.
     */
    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
