/*
 * Stand-in for XUI's ImageLoader (com.xuexiang.xui.widget.imageview): only the members this project calls; Glide does the work.
 */
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * Loads pictures into ImageViews through Glide.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    /**
     * This stub always calls Glide directly, while XUI routes loads through its configurable
     * image-load strategy, which uses Glide by default.
     */
    public void loadImage(ImageView imageView, Object path) {
        Glide.with(imageView).load(path).into(imageView);
    }

    public void loadImage(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(strategy == DiskCacheStrategyEnum.NONE ? DiskCacheStrategy.NONE : DiskCacheStrategy.RESOURCE);
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }
}
