/*
 * Wraps a list of box orders in the field list, with a plain getter and setter.
 */
package com.sylelin.lsb.adapter.entity;

import com.sylelin.lsb.core.http.entity.BoxOrderModel;

import java.util.List;

public class OrderListBean {
    List<BoxOrderModel> list;

    public List<BoxOrderModel> getList() {
        return list;
    }

    public void setList(List<BoxOrderModel> list) {
        this.list = list;
    }
}
