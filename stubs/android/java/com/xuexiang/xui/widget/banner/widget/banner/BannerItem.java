/*
 * Stand-in for XUI's BannerItem (com.xuexiang.xui.widget.banner.widget.banner): only the members this project calls.
 */
package com.xuexiang.xui.widget.banner.widget.banner;

/**
 * One banner entry: a picture and a title.
 */
public class BannerItem {

    private String imgUrl;
    private String title;

    public BannerItem setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public BannerItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
