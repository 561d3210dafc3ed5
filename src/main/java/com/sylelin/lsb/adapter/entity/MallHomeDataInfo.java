/*
 * Data for the mall home screen: the integration multiple plus lists of banners, hot-selling goods
 * and subjects. Each has a plain getter and setter with no checks.
 */
package com.sylelin.lsb.adapter.entity;

import java.util.List;

public class MallHomeDataInfo {
    //积分倍数
    private Integer integrationMultiple = 300;

    /**
     * Returns 300 unless setIntegrationMultiple has replaced it. Being an Integer, it can also
     * hold null.
     */
    public Integer getIntegrationMultiple() {
        return integrationMultiple;
    }

    /**
     * No range check is made, so zero, negative values or null pass through unchanged.
     */
    public void setIntegrationMultiple(Integer integrationMultiple) {
        this.integrationMultiple = integrationMultiple;
    }

    /**
     * 轮播广告
     */
    private List<BannerInfo> advertiseList;

    /**
     * 获取轮播广告.
     *
     * @return banner列表
     */
    public List<BannerInfo> getAdvertiseList() {
        // The lists start null and stay null until set, so callers must handle null as well as
        // empty.
        return advertiseList;
    }

    /**
     * 设置轮播广告.
     *
     * @param advertiseList banner列表.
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
     * @return 热销商品列表
     */
    public List<GoodsInfo> getHotProductList() {
        return hotProductList;
    }

    /**
     * 设置热销商品.
     *
     * @param hotProductList 热销商品列表.
     */
    public void setHotProductList(List<GoodsInfo> hotProductList) {
        this.hotProductList = hotProductList;
    }

    /**
     * 专题
     */
    private List<SubjectInfo> subjectList;

    /**
     * 获取专题.
     *
     * @return 专题列表
     */
    public List<SubjectInfo> getSubjectList() {
        return subjectList;
    }

    /**
     * 设置专题.
     *
     * @param subjectList 专题列表.
     */
    public void setSubjectList(List<SubjectInfo> subjectList) {
        this.subjectList = subjectList;
    }

}
