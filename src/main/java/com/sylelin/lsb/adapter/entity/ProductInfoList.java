package com.sylelin.lsb.adapter.entity;

import java.util.List;

/**
 * A page of products of a subject.
 */
public class ProductInfoList {

    /**
     * 商品
     */
    private List<GoodsInfo> list;

    /**
     * Items are GoodsInfo, not ProductInfo.
     */
    public List<GoodsInfo> getList() {
        return list;
    }
}
