package com.sylelin.lsb.adapter.banner;

/**
 * The type of GoodsListFragment's banner adapter field, which that page never fills.
 */
public class RecyclerViewBannerAdapter {
}
