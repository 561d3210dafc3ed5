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

    public void setBoxId(Long boxId) {
        this.boxId = boxId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getSale() {
        return sale;
    }

    public void setSale(Integer sale) {
        this.sale = sale;
    }

    public String getHitProbability() {
        return hitProbability;
    }

    public void setHitProbability(String hitProbability) {
        this.hitProbability = hitProbability;
    }

    public List<GoodsInfo> getProductList() {
        return productList;
    }

    public void setProductList(List<GoodsInfo> productList) {
        this.productList = productList;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }
}
