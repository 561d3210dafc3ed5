/*
 * Stand-in for XUI's DiskCacheStrategyEnum (com.xuexiang.xui.widget.imageview.strategy): only the constants this project uses.
 */
package com.xuexiang.xui.widget.imageview.strategy;

/**
 * Disk cache choice of an image load; mapped onto Glide's DiskCacheStrategy by ImageLoader.
 */
public enum DiskCacheStrategyEnum {
    /** Keep the decoded picture on disk. */
    RESOURCE,
    /** No disk cache. */
    NONE
}
