package com.sylelin.lsb.adapter.entity;

import java.util.List;

/**
 * Home screen data: the banners, hot products and box list. Each list stays null until set, so
 * callers should check for null.
 */
public class HomeDataInfo {

    /**
     * 轮播广告
     */
    private List<BannerInfo> advertiseList;

    /**
     * 获取广告.
     *
     * @return 广告
     */
    public List<BannerInfo> getAdvertiseList() {
        return advertiseList;
    }

    /**
     * 设置广告.
     *
     * @param advertiseList 广告
     */
    public void setAdvertiseList(List<BannerInfo> advertiseList) {
        this.advertiseList = advertiseList;
    }

    /**
     * 热销商品
     */
    private List<GoodsInfo> hotProductList;

    /**
     * 获取热销商品.
     *
     * @return 热销商品
     */
    public List<GoodsInfo> getHotProductList() {
        return hotProductList;
    }

    /**
     * 设置热销商品.
     *
     * @param hotProductList 热销商品
     */
    public void setHotProductList(List<GoodsInfo> hotProductList) {
        this.hotProductList = hotProductList;
    }

    /**
     * 盒子列表
     */
    private List<BoxInfo> boxList;

    /**
     * 获取盒子列表.
     *
     * @return 盒子列表
     */
    public List<BoxInfo> getBoxList() {
        return boxList;
    }

    /**
     * 设置盒子列表.
     *
     * @param boxList 盒子列表
     */
    public void setBoxList(List<BoxInfo> boxList) {
        this.boxList = boxList;
    }

}
