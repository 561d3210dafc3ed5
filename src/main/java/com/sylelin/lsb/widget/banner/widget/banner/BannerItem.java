package com.sylelin.lsb.widget.banner.widget.banner;

/**
 * One picture of a banner.
 */
public class BannerItem {

    /**
     * 图片地址
     */
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns this, so setters chain, e.g. new BannerItem().setImgUrl(url).
     */
    public BannerItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }
}
