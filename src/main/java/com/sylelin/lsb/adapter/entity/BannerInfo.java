/*
 * Read-only banner data: name, image and link have getters but no setters, so a banner made with
 * new stays all null.
 */
package com.sylelin.lsb.adapter.entity;

/**
 * An advertisement banner.
 */
public class BannerInfo {

    /**
     * 名称
     */
    private String name;

    /**
     * 图片
     */
    private String pic;

    /**
     * 链接
     */
    private String url;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
