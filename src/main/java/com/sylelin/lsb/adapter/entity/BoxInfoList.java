package com.sylelin.lsb.adapter.entity;

import java.util.List;

/**
 * A page of boxes.
 */
public class BoxInfoList {

    /**
     * 盒子
     */
    private List<BoxInfo> list;

    /**
     * Null when the page has no list. Callers should check before iterating.
     */
    public List<BoxInfo> getList() {
        return list;
    }
}
